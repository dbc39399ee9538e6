// Stand-in for the Play services Task: a result or a failure.
package q5;

import java.util.concurrent.Executor;

public abstract class i_2 {

    public abstract boolean isSuccessful();

    public abstract Object getResult();

    public abstract Exception getException();

    /** The task of the continuation, which runs whatever this task's outcome. */
    public abstract r_2 e(Executor executor, Continuation continuation);
}
