/*
 * Handles the update button: it opens either a link from the update model or this app's store
 * listing, then closes the update dialog and the current Activity.
 */
package app.update.dialog;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.alteto.fff_skin.Ads.model.UpdateModel;

import java.util.Objects;

import update.UpdateDialogHolder;

public final class UpdateClickListener implements View.OnClickListener {
    public final UpdateModel responseData;
    public final Context context;
    public final UpdateDialogHolder owner;

    public UpdateClickListener(UpdateModel responseData, Context context, UpdateDialogHolder owner) {
        this.responseData = responseData;
        this.context = context;
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        // The MOVE flag sends the user to the link in the model; any other flag, including null,
        // opens the listing for this app's own package name.
        if (Objects.equals(this.responseData.getFlag(), "MOVE")) {
            this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.responseData.getLink())));
        } else {
            String packageName = this.context.getPackageName();
            try {
                this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            } catch (ActivityNotFoundException e) {
                // No store app installed, fall back to the web page
                this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
        }
        try {
            this.owner.getDialog().dismiss();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Interrupting the holder's thread and finishing follow the dismiss even when it throws,
        // and finish requires the context to be an Activity.
        this.owner.thread.interrupt();
        ((Activity) this.context).finish();
    }
}
