// Stand-in for the Play services Task continuation: makes the next task from a finished one.
package com.google.android.gms.tasks;

public interface Continuation {

    Task then(Task task) throws Exception;
}
