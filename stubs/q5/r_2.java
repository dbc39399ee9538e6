// Stand-in for the Play services Task implementation. The executors of the remote-config chain
// are direct, so each task is finished before the next step reads it.
package q5;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class r_2 extends i_2 {

    /** The completion listeners, told by p() once the task is finished. */
    public final Listeners b = new Listeners();

    private boolean complete;
    private Object result;
    private Exception exception;

    public static r_2 of(Object result) {
        r_2 task = new r_2();
        task.complete(result, null);
        return task;
    }

    public synchronized void complete(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
        complete = true;
    }

    @Override
    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    @Override
    public synchronized Object getResult() {
        return result;
    }

    @Override
    public synchronized Exception getException() {
        return exception;
    }

    @Override
    public r_2 e(Executor executor, Continuation continuation) {
        return then(executor, continuation, false);
    }

    /** The task of the continuation, which runs only on success; a failure passes on. */
    public r_2 j(Executor executor, Continuation continuation) {
        return then(executor, continuation, true);
    }

    private r_2 then(Executor executor, Continuation continuation, boolean onSuccessOnly) {
        r_2 next = new r_2();
        executor.execute(() -> {
            if (onSuccessOnly && getException() != null) {
                next.complete(null, getException());
                return;
            }
            try {
                i_2 task = continuation.then(this);
                next.complete(task.getResult(), task.getException());
            } catch (Exception e) {
                next.complete(null, e);
            }
        });
        return next;
    }

    /** Tells the listeners once the task is finished. */
    public void p() {
        if (complete) {
            b.flush(this);
        }
    }

    public static final class Listeners {

        private final List<o_2> entries = new ArrayList<>();

        public synchronized void l(o_2 entry) {
            entries.add(entry);
        }

        synchronized void flush(i_2 task) {
            for (o_2 entry : entries) {
                entry.run(task);
            }
            entries.clear();
        }
    }
}
