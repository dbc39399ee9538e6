package functions;

import locking.SyncException;

/** Turns an error into the sync's failure; mode 6: the database stayed locked. */
public final class ErrorConsumer {

    public final int mode;

    public ErrorConsumer(int mode) {
        this.mode = mode;
    }

    /**
     * Always throws, whatever the mode, so the caller's wait loop ends here.
     */
    public void apply(Throwable error) {
        throw new SyncException("timed out opening the database", error);
    }
}
