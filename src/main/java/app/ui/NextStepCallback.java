/*
 * Starts HomeActivity from the splash, then finishes the splash; the stored code is kept, but
 * proceed never reads it.
 */
package app.ui;

import android.content.Intent;

import com.alteto.fff_skin.HomeActivity;
import com.alteto.fff_skin.Splash;

/** The splash's next step: Home. */
public final class NextStepCallback {

    public final int code;
    public final Splash splash;

    public NextStepCallback(int code, Splash splash) {
        this.code = code;
        this.splash = splash;
    }

    public final void proceed() {
        splash.startActivity(new Intent(splash, HomeActivity.class));
        splash.finish();
    }
}
