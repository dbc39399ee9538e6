/*
 * Dispatches taps on HomeActivity by a fixed position. 0 opens StartActivity, 1 opens the store
 * listing, 2 shares the app, and any other value opens ProDressActivity on its trending section.
 * Only the two in-app navigations report an analytics event, each after startActivity has been
 * called.
 */
package app.ui;

import analytics.Analytics;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.alteto.fff_skin.HomeActivity;
import com.alteto.fff_skin.ProDressActivity;
import com.alteto.fff_skin.StartActivity;

import kotlin.jvm.internal.Intrinsics;

import tracking.AnalyticsEvent;

/** Routes tap events in {@link HomeActivity} to their corresponding destinations. */
public final class HomeClickListener implements View.OnClickListener {

    public final HomeActivity activity;

    public final int position;

    public HomeClickListener(HomeActivity home, int pos) {
        position = pos;
        activity = home;
    }

    @Override
    public final void onClick(View v) {
        switch (position) {
            case 0:
                // Throws if the activity reference is null, before any navigation starts. The same
                // check opens every branch.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, StartActivity.class));
                Analytics.getInstance(activity).onNavigate(new AnalyticsEvent(10));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                try {
                    // Open the store listing, fall back to the web page if no market app handles it.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id="
                                    + activity.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    // This web-link fallback sits outside the try, so if nothing resolves it the
                    // exception leaves onClick.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id="
                                    + activity.getPackageName())));
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ShareHelper.shareApp(activity);
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The extras are keyed by the strings DataTypes and From, so renaming either key
                // here changes what the target receives.
                Intent intent = new Intent(activity, ProDressActivity.class);
                intent.putExtra("DataTypes", "TRENDING");
                intent.putExtra("From", "Home");
                activity.startActivity(intent);
                Analytics.getInstance(activity).onNavigate(new AnalyticsEvent(11));
        }
    }
}
