/*
 * Handles clicks for the two dialog buttons built in this package, choosing the action by the mode
 * given at construction. Mode 0 skips the update and any other mode retries after an error. Both
 * branches close the dialog kept on a holder, interrupt the thread stored on that holder and then
 * pass control back to the splash screen.
 */
package app.update.dialog;

import android.app.Dialog;
import android.view.View;

import app.ui.SplashRef;
import app.ui.SplashUpdate;

import update.UpdateDialogHolder;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Mode 0 expects first to be a SplashUpdate and second an UpdateDialogHolder; other modes
     * expect an ErrorDialogHolder and a SplashRef, and a mismatch fails with ClassCastException on
     * click.
     */
    public final int mode;
    public final Object first;
    public final Object second;

    public DialogClickListener(Object first, int mode, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                {
                    // Skip button of the update dialog
                    SplashUpdate splashUpdate = (SplashUpdate) this.first;
                    UpdateDialogHolder updateDialogHolder = (UpdateDialogHolder) this.second;
                    splashUpdate.splash.saveUpdateAndProceed(splashUpdate.update);
                    try {
                        updateDialogHolder.getDialog().dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Still runs when dismissing failed, because the dismiss error is caught and
                    // only printed.
                    updateDialogHolder.thread.interrupt();
                    return;
                }
            default:
                {
                    // Retry button of the error dialog
                    ErrorDialogHolder errorDialog = (ErrorDialogHolder) this.first;
                    SplashRef splashRef = (SplashRef) this.second;
                    // A holder whose dialog was never created skips the dismiss and the interrupt,
                    // but the config fetch below still runs.
                    if (errorDialog.dialog != null) {
                        try {
                            Dialog dialog = errorDialog.dialog;
                            dialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        errorDialog.thread.interrupt();
                    }
                    splashRef.splash.fetchRemoteConfig();
                    return;
                }
        }
    }
}
