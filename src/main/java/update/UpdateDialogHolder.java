/*
 * Starts a new thread that runs UpdateDialogTask with this holder, the model and the skip choice.
 * The holder itself never assigns dialog or the view fields, so getDialog returns whatever other
 * code, such as that task, has set, or null.
 */
package update;

import android.app.ProgressDialog;
import android.widget.TextView;

import com.alteto.fff_skin.Ads.model.UpdateModel;
import com.alteto.fff_skin.Splash;

import app.ui.SplashUpdate;
import app.update.dialog.UpdateDialogTask;

/** The splash's update dialog, shown from a thread of its own. */
public final class UpdateDialogHolder {

    public ProgressDialog dialog;
    public Thread thread;
    public TextView txtName;
    public TextView txtDes;
    public TextView btnUpdate;
    public TextView btnSkip;

    public UpdateDialogHolder(Splash splash, boolean showSkip, UpdateModel model, SplashUpdate listener) {
        Thread worker = new Thread(new UpdateDialogTask(splash, this, showSkip, model, listener));
        thread = worker;
        worker.start();
    }

    public ProgressDialog getDialog() {
        return dialog;
    }
}
