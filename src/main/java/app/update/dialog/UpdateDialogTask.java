/*
 * Shows the update dialog in two steps: a mode 0 task posts a mode 1 copy of itself to the UI
 * thread, and the mode 1 task builds the dialog there. Building stores the dialog and its title,
 * description, update and skip views on the shared holder. The two click listeners it attaches use
 * that holder to dismiss the same dialog and interrupt the holder's thread. The skip button gets a
 * DialogClickListener in skip mode and the update button an UpdateClickListener.
 */
package app.update.dialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.elitepass.fskin.R;
import com.alteto.fff_skin.Ads.model.UpdateModel;
import com.alteto.fff_skin.Splash;

import java.util.Objects;

import app.ui.SplashUpdate;
import update.UpdateDialogHolder;

public final class UpdateDialogTask implements Runnable {
    public final int mode;
    public final Context context;
    public final UpdateDialogHolder owner;
    public final boolean showSkip;
    public final UpdateModel responseData;
    public final SplashUpdate listener;

    /**
     * Takes the splash Activity so run can post to its UI thread; this constructor sets mode 0.
     */
    public UpdateDialogTask(Splash context, UpdateDialogHolder owner, boolean showSkip, UpdateModel responseData, SplashUpdate listener) {
        this.mode = 0;
        this.context = context;
        this.owner = owner;
        this.showSkip = showSkip;
        this.responseData = responseData;
        this.listener = listener;
    }

    /**
     * Mode 1 constructor, used from run to do the building on the UI thread.
     */
    public UpdateDialogTask(UpdateDialogHolder owner, Context context, boolean showSkip, UpdateModel responseData, SplashUpdate listener) {
        this.mode = 1;
        this.owner = owner;
        this.context = context;
        this.showSkip = showSkip;
        this.responseData = responseData;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Build the dialog on the UI thread
                ((Activity) context).runOnUiThread(new UpdateDialogTask(owner, context, showSkip, responseData, listener));
                return;
            default:
                TextView skipButton;
                // The dialog goes on the holder first, because both click listeners reach it
                // through getDialog.
                try {
                    owner.dialog = new ProgressDialog(context);
                    owner.getDialog().show();
                    owner.getDialog().setContentView(R.layout.dialog_update_layout);
                    Window window = owner.getDialog().getWindow();
                    // A transparent colour removes the default window background behind the custom
                    // layout.
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    owner.getDialog().setIndeterminate(true);
                    owner.getDialog().setCancelable(false);
                    owner.getDialog().setCanceledOnTouchOutside(false);
                    owner.txtName = owner.getDialog().findViewById(R.id.txtName);
                    owner.txtDes = owner.getDialog().findViewById(R.id.txtDes);
                    owner.btnUpdate = owner.getDialog().findViewById(R.id.btnUpdate);
                    skipButton = owner.getDialog().findViewById(R.id.btnSkip);
                    owner.btnSkip = skipButton;
                } catch (Exception e) {
                    e.printStackTrace();
                    // Returning here is required: the second block reads skipButton, which is
                    // assigned only if every step above succeeded.
                    return;
                }
                try {
                    if (!this.showSkip) {
                        // GONE, so the hidden skip button also takes no space.
                        skipButton.setVisibility(View.GONE);
                    }
                    // Empty text keeps the layout's own value; title and description are made
                    // visible only when text is given.
                    if (!Objects.equals(responseData.getTitle(), "")) {
                        owner.txtName.setText(responseData.getTitle());
                        owner.txtName.setVisibility(View.VISIBLE);
                    }
                    if (!responseData.getDescription().equals("")) {
                        owner.txtDes.setText(responseData.getDescription());
                        owner.txtDes.setVisibility(View.VISIBLE);
                    }
                    // Button labels follow the same rule: an empty string keeps the layout's
                    // label, and any non-empty value replaces it.
                    if (!Objects.equals(responseData.getButtonName(), "")) {
                        owner.btnUpdate.setText(responseData.getButtonName());
                    }
                    if (!Objects.equals(responseData.getButtonSkip(), "")) {
                        owner.btnSkip.setText(responseData.getButtonSkip());
                    }
                    // Skip-mode listener: it saves the update through the splash reference,
                    // dismisses the dialog and interrupts the holder's thread.
                    owner.btnSkip.setOnClickListener(new DialogClickListener(listener, 0, owner));
                    owner.btnUpdate.setOnClickListener(new UpdateClickListener(responseData, context, owner));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
        }
    }
}
