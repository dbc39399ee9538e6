package app.ui;

import com.alteto.fff_skin.Ads.model.UpdateModel;
import com.alteto.fff_skin.Splash;

/** Pairs the splash screen with update data. */
public final class SplashUpdate {

    /**
     * Both references are final and only set in the constructor.
     */
    public final Splash splash;

    public final UpdateModel update;

    public SplashUpdate(Splash splash1, UpdateModel update1) {
        splash = splash1;
        update = update1;
    }
}
