// Stand-in for the Play services Task completion listener.
package com.google.android.gms.tasks;

public interface OnCompleteListener {

    void onComplete(Task task);
}
