package app.ui;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/** Play Now on ActiveNow (mode 4) and ProDress (mode 5): goes back as the back key does. */
public final class BackClickListener implements View.OnClickListener {

    public final int mode;

    public final AppCompatActivity activity;

    public BackClickListener(int mode, AppCompatActivity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Goes through the dispatcher, so the activity's registered back callbacks run just as for
        // the back key.
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
