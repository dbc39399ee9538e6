package app.ui;

import android.view.View;

import com.alteto.fff_skin.ReferActivity;

import kotlin.jvm.internal.Intrinsics;

/** Click handler for the buttons of {@link ReferActivity}. */
public final class ReferClickListener implements View.OnClickListener {

    public final ReferActivity activity;

    public final int idx;

    public ReferClickListener(ReferActivity refer, int position) {
        idx = position;
        activity = refer;
    }

    @Override
    public final void onClick(View v) {
        // Index 0 shares the app; every other index presses back through the back dispatcher.
        switch (idx) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ShareHelper.shareApp(activity);
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
