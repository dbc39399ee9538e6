/*
 * Navigates from SeasonActivity by index. 0 opens ActiveNowActivity and logs event 18, and any
 * other index opens StartActivity and logs event 19.
 */
package app.ui;

import analytics.Analytics;

import android.content.Intent;
import android.view.View;

import com.alteto.fff_skin.ActiveNowActivity;
import com.alteto.fff_skin.SeasonActivity;
import com.alteto.fff_skin.StartActivity;

import kotlin.jvm.internal.Intrinsics;

import tracking.AnalyticsEvent;

/** Tap listener for {@link SeasonActivity} navigation controls. */
public final class SeasonClickListener implements View.OnClickListener {

    public final SeasonActivity activity;

    public final int idx;

    /**
     * The constructor only stores the two references. The season activity must be non-null by the
     * time of a click.
     */
    public SeasonClickListener(SeasonActivity season, int index) {
        idx = index;
        activity = season;
    }

    @Override
    public final void onClick(View vw) {
        switch (idx) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, ActiveNowActivity.class));
                // Analytics is sent only after startActivity returns, so a launch that throws
                // records no navigation event.
                Analytics.getInstance(activity).onNavigate(new AnalyticsEvent(18));
                return;
            default:
                // Every nonzero index, negative ones included, ends up here.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, StartActivity.class));
                Analytics.getInstance(activity).onNavigate(new AnalyticsEvent(19));
        }
    }
}
