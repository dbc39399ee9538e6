// Stand-in for the Play services Task implementation. The executors of the remote-config chain
// are direct, so each task is finished before the next step reads it.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class CompletableTask extends Task {

    /** The completion listeners, told by flushIfComplete() once the task is finished. */
    public final ListenerQueue listeners = new ListenerQueue();

    private boolean complete;
    private Object result;
    private Exception exception;

    public static CompletableTask of(Object result) {
        CompletableTask task = new CompletableTask();
        task.complete(result, null);
        return task;
    }

    /**
     * Tells no listener; Play services runs them on completion.
     */
    public synchronized void complete(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
        complete = true;
    }

    @Override
    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    /**
     * Null when unfinished or failed; Play services throws.
     */
    @Override
    public synchronized Object getResult() {
        return result;
    }

    @Override
    public synchronized Exception getException() {
        return exception;
    }

    @Override
    public CompletableTask continueWithTask(Executor executor, Continuation continuation) {
        return then(executor, continuation, false);
    }

    /** The task of the continuation, which runs only on success; a failure passes on. */
    public CompletableTask onSuccessTask(Executor executor, Continuation continuation) {
        return then(executor, continuation, true);
    }

    private CompletableTask then(Executor executor, Continuation continuation, boolean onSuccessOnly) {
        CompletableTask next = new CompletableTask();
        // Runs now, even if unfinished; Play services waits.
        executor.execute(() -> {
            if (onSuccessOnly && getException() != null) {
                next.complete(null, getException());
                return;
            }
            try {
                Task task = continuation.then(this);
                next.complete(task.getResult(), task.getException());
            } catch (Exception e) {
                next.complete(null, e);
            }
        });
        return next;
    }

    /** Tells the listeners once the task is finished. */
    public void flushIfComplete() {
        if (complete) {
            listeners.flush(this);
        }
    }

    public static final class ListenerQueue {

        private final List<OnCompleteListenerEntry> entries = new ArrayList<>();

        public synchronized void add(OnCompleteListenerEntry entry) {
            entries.add(entry);
        }

        synchronized void flush(Task task) {
            for (OnCompleteListenerEntry entry : entries) {
                entry.run(task);
            }
            entries.clear();
        }
    }
}
