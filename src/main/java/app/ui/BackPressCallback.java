package app.ui;

import analytics.Analytics;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

import tracking.AnalyticsEvent;

/** Back handler of the screens that only close: records the exit, then finishes. */
public final class BackPressCallback extends OnBackPressedCallback {

    /** Exit event codes by mode: 1 ActiveNow, 2 Refer, 3 Season, 4 Start. */
    private static final int[] EXIT_CODES = {0, 7, 16, 20, 25};

    public final Activity activity;

    public final int mode;

    public BackPressCallback(Activity activity, int mode) {
        // Enabled from the start, so it takes back presses as soon as it is added.
        super(true);
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void handleOnBackPressed() {
        // Mode indexes EXIT_CODES directly, so it must be 0 to 4; for example, mode 4 (Start)
        // sends exit 25.
        Analytics.getInstance(activity).sendOnExit(new AnalyticsEvent(EXIT_CODES[mode]));
        activity.finish();
    }
}
