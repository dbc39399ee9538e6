/*
 * Forwards a button tap on ProDressActivity to its openSeason method, passing the stored tab name
 * and a number picked from the button position. The number is not the position itself. Positions
 * 0, 1 and 2 send 4, 5 and 6, positions 3 and 4 send 1 and 2, and any other position sends 3.
 */
package app.ui;

import android.view.View;

import com.alteto.fff_skin.ProDressActivity;

import kotlin.jvm.internal.Intrinsics;

/** Click handler for the buttons of {@link ProDressActivity}. */
public final class ProDressClickListener implements View.OnClickListener {

    public final String tabName;

    public final ProDressActivity activity;

    public final int position;

    /**
     * Position, activity and tab name are all fixed at construction. A null tab name is accepted
     * here but fails its checkNotNull at the first click.
     */
    public ProDressClickListener(ProDressActivity dress, String tabs, int pos) {
        position = pos;
        activity = dress;
        tabName = tabs;
    }

    @Override
    public final void onClick(View v) {
        switch (position) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The tab name is passed to Intrinsics.checkNotNull before use on every path.
                Intrinsics.checkNotNull(tabName);
                activity.openSeason(4, tabName);
                return;

            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNull(tabName);
                activity.openSeason(5, tabName);
                return;

            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNull(tabName);
                activity.openSeason(6, tabName);
                return;

            case 3:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNull(tabName);
                activity.openSeason(1, tabName);
                return;

            case 4:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNull(tabName);
                activity.openSeason(2, tabName);
                return;

            // Covers position 5 and every value outside 0 to 4, negatives included. For example,
            // position 9 calls openSeason(3, tabName).
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNull(tabName);
                activity.openSeason(3, tabName);
        }
    }
}
