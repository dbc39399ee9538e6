// Stand-in for the Play services Task: a result or a failure.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public abstract class Task {

    public abstract boolean isSuccessful();

    public abstract Object getResult();

    public abstract Exception getException();

    /** The task of the continuation, which runs whatever this task's outcome. */
    public abstract CompletableTask continueWithTask(Executor executor, Continuation continuation);
}
