package j9;

import android.content.Context;

import com.alteto.fff_skin.Ads.model.UpdateModel;
import com.alteto.fff_skin.MyApplication;

import c8.NextStepCallback;

import k7.AnalyticsEvent;

/** One per process: the saved remote config and the app's navigation and exit events. */
public final class Analytics {

    private static Analytics instance;

    private final Context context;

    /** The config that the splash saved, read again on each getInstance. */
    public UpdateModel config;

    private Analytics(Context context) {
        this.context = context;
    }

    /** Made again when the application changes, so that it never keeps an old context. */
    public static synchronized Analytics getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new Analytics(app);
        }
        instance.config = MyApplication.loadUpdateModel(app);
        return instance;
    }

    /** No ad network is linked, so there is no splash ad to wait for: the next step runs now. */
    public void onSplashFinished(NextStepCallback next) {
        next.proceed();
    }

    public void onNavigate(AnalyticsEvent event) {
    }

    public void sendOnExit(AnalyticsEvent event) {
    }
}
