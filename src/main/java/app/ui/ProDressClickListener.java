package app.ui;

import android.view.View;

import com.alteto.fff_skin.ProDressActivity;

import x4.b_2;

/** Click handler for the buttons of {@link ProDressActivity}. */
public final class ProDressClickListener implements View.OnClickListener {

    public final String tabName;

    public final ProDressActivity activity;

    public final int position;

    public ProDressClickListener(ProDressActivity dress, String tabs, int pos) {
        position = pos;
        activity = dress;
        tabName = tabs;
    }

    @Override
    public final void onClick(View v) {
        // Positions 0, 1 and 2 open seasons 4, 5 and 6; positions 3 and 4 open seasons 1 and 2;
        // every other position opens season 3.
        switch (position) {
            case 0:
                int i = ProDressActivity.defaultIndex;
                b_2.f(activity, "this$0");
                // The tab name is passed to b_2.c before use on every path.
                b_2.c(tabName);
                activity.openSeason(4, tabName);
                return;

            case 1:
                int de = ProDressActivity.defaultIndex;
                b_2.f(activity, "this$0");
                b_2.c(tabName);
                activity.openSeason(5, tabName);
                return;

            case 2:
                int de1 = ProDressActivity.defaultIndex;
                b_2.f(activity, "this$0");
                b_2.c(tabName);
                activity.openSeason(6, tabName);
                return;

            case 3:
                int d = ProDressActivity.defaultIndex;
                b_2.f(activity, "this$0");
                b_2.c(tabName);
                activity.openSeason(1, tabName);
                return;

            case 4:
                int default1 = ProDressActivity.defaultIndex;
                b_2.f(activity, "this$0");
                b_2.c(tabName);
                activity.openSeason(2, tabName);
                return;

            default:
                int def = ProDressActivity.defaultIndex;
                b_2.f(activity, "this$0");
                b_2.c(tabName);
                activity.openSeason(3, tabName);
        }
    }
}
