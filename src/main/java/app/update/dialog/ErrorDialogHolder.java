package app.update.dialog;

import android.app.ProgressDialog;

import app.ui.SplashRef;

import com.alteto.fff_skin.Splash;

/** The splash's error dialog with Retry, shown from a thread of its own. */
public final class ErrorDialogHolder {

    public ProgressDialog dialog;
    public Thread thread;

    public ErrorDialogHolder(Splash splash, int errorCode, SplashRef ref) {
        // Mode 0 of the task, on an unnamed thread; its default name starts with Thread-, which
        // LaunchFlowTest.settle joins.
        Thread worker = new Thread(new ErrorDialogTask(splash, this, errorCode, ref, 0));
        thread = worker;
        worker.start();
    }
}
