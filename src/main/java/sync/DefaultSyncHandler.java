package sync;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import app.update.dialog.ErrorDialogTask;
import transport.SyncRequest;

/** Runs each scheduled attempt on the background worker, after a back-off. */
public final class DefaultSyncHandler implements SyncHandler {

    private static final long BACKOFF_MS = 1000L;

    private final Executor worker;
    private final Runnable onFinished;

    /** Set once the connection that this handler serves is made. */
    public ConnectionContext connection;

    public DefaultSyncHandler(Executor worker, Runnable onFinished) {
        this.worker = worker;
        this.onFinished = onFinished;
    }

    /** The back-off doubles with each attempt; a forced attempt has none. */
    @Override
    public void schedule(SyncRequest request, int attempt, boolean force) {
        // 1000 ms shifted left by the attempt, capped at 10: attempt 2 waits 4000 ms, attempt 10
        // and above 1,024,000 ms.
        long delay = force ? 0 : BACKOFF_MS << Math.min(attempt, 10);
        ErrorDialogTask task = new ErrorDialogTask(connection, request, attempt, onFinished, 2);
        // The delay runs on the main looper, then the attempt goes to the worker, one at a time.
        new Handler(Looper.getMainLooper()).postDelayed(() -> worker.execute(task), delay);
    }
}
