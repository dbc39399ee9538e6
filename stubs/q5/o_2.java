// Stand-in for the Play services completion listener entry: runs the listener on its executor
// unless cancelled first.
package q5;

import java.util.concurrent.Executor;

public final class o_2 {

    private final Executor executor;
    private OnCompleteListener listener;

    public o_2(Executor executor, OnCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void run(i_2 task) {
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
