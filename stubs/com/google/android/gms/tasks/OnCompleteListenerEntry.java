// Stand-in for the Play services completion listener entry: runs the listener on its executor
// unless cancelled first.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public final class OnCompleteListenerEntry {

    private final Executor executor;
    private OnCompleteListener listener;

    public OnCompleteListenerEntry(Executor executor, OnCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void run(Task task) {
        executor.execute(() -> {
            OnCompleteListener current;
            synchronized (this) {
                current = listener;
            }
            if (current != null) {
                current.onComplete(task);
            }
        });
    }

    public synchronized void cancel() {
        listener = null;
    }
}
