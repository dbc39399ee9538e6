/*
 * Maps a button index on StartActivity to an action. Four indexes hand a section value to
 * openProDress, two start other activities and log analytics, and the rest press back. This class
 * catches no exceptions, so a failure in any target call leaves onClick.
 */
package app.ui;

import analytics.Analytics;

import android.content.Intent;
import android.view.View;

import com.alteto.fff_skin.ActiveNowActivity;
import com.alteto.fff_skin.ReferActivity;
import com.alteto.fff_skin.StartActivity;

import kotlin.jvm.internal.Intrinsics;

import tracking.AnalyticsEvent;

/** Handles all main actions exposed from {@link StartActivity}. */
public final class StartClickListener implements View.OnClickListener {

    public final StartActivity activity;

    public final int idx;

    /**
     * Both fields are final, so a listener's action cannot change after construction.
     */
    public StartClickListener(StartActivity start, int index) {
        idx = index;
        activity = start;
    }

    @Override
    public final void onClick(View v) {
        // Indexes 0 to 3 open ProDress with one of the four SectionType values; 4 opens the refer
        // screen and logs event 24; 5 opens ActiveNowActivity and logs event 23; anything else
        // presses back through the back dispatcher.
        switch (idx) {
            case 0:
                // Throws if the activity is null. Every branch repeats this check before acting.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // This class makes no analytics call on the four section paths.
                activity.openProDress(SectionType.PROGRESS);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.openProDress(SectionType.RAREMOTES);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.openProDress(SectionType.GUNSKINS);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.openProDress(SectionType.TRENDING);
                return;

            case 4:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, ReferActivity.class));
                // Event 24 is logged after the refer screen is started, so a launch that throws
                // logs nothing.
                Analytics.getInstance(activity).onNavigate(new AnalyticsEvent(24));
                return;

            case 5:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, ActiveNowActivity.class));
                Analytics.getInstance(activity).onNavigate(new AnalyticsEvent(23));
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The dispatcher hands the press to enabled OnBackPressedCallbacks first, so a
                // registered callback can replace the default back behaviour.
                activity.getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
