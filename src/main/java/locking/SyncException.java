package locking;

/** A sync attempt that could not get at its database. */
public final class SyncException extends RuntimeException {

    /**
     * Unchecked, so it passes up through runLocked and the sync without throws clauses.
     */
    public SyncException(String message, Throwable cause) {
        super(message, cause);
    }
}
