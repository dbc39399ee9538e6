// Stand-in for the Play services Tasks: the task of a callable run on an executor.
package n2;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import q5.r_2;

public final class f_2 {

    private f_2() {
    }

    public static r_2 e(Executor executor, Callable<?> callable) {
        r_2 task = new r_2();
        executor.execute(() -> {
            try {
                task.complete(callable.call(), null);
            } catch (Exception e) {
                task.complete(null, e);
            }
        });
        return task;
    }
}
