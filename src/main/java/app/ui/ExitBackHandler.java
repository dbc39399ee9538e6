/*
 * Back-press callback for ProDressActivity that may open StartActivity, then reports an exit event
 * and closes the activity.
 */
package app.ui;

import analytics.Analytics;

import android.content.Intent;

import androidx.activity.OnBackPressedCallback;

import com.alteto.fff_skin.ProDressActivity;
import com.alteto.fff_skin.StartActivity;

import tracking.AnalyticsEvent;

/** Back handler for {@link ProDressActivity}. */
public final class ExitBackHandler extends OnBackPressedCallback {

    public final String payload;

    public final ProDressActivity activity;

    public ExitBackHandler(String from, ProDressActivity proDress) {
        // True enables the callback as soon as it is registered.
        super(true);
        payload = from;
        activity = proDress;
    }

    @Override
    public final void handleOnBackPressed() {
        // An empty payload skips StartActivity and only logs and finishes.
        if (payload.length() > 0) activity.startActivity(new Intent(activity, StartActivity.class));
        Analytics.getInstance(activity).sendOnExit(new AnalyticsEvent(14));
        activity.finish();
    }
}
