package app.ui;

import com.alteto.fff_skin.Splash;

/** Holds a reference to the splash screen. */
public final class SplashRef {

    /**
     * The single reference is final and set once in the constructor.
     */
    public final Splash splash;

    public SplashRef(Splash activity) {
        splash = activity;
    }
}
