package app.ui;

import android.view.View;
import android.widget.ImageView;

import com.alteto.fff_skin.ActiveNowActivity;
import com.alteto.fff_skin.HomeActivity;
import com.alteto.fff_skin.ProDressActivity;
import com.alteto.fff_skin.ReferActivity;
import com.alteto.fff_skin.SeasonActivity;
import com.alteto.fff_skin.StartActivity;

/** Forwards clicks to the wrapped image view. */
public final class ClickRelay implements View.OnClickListener {

    public final int position;
    public final ImageView image;

    public ClickRelay(ImageView img, int pos) {
        position = pos;
        image = img;
    }

    /**
     * Whatever the position, the tap is forwarded to the wrapped image through performClick, so
     * that image's own listener runs.
     */
    @Override
    public final void onClick(View v) {
        // Every case only differs in which activity class it touches; all of them forward the tap.
        switch (position) {
            // Positions 0 to 4 read from ActiveNowActivity, 5 and 6 from HomeActivity, 7 to 11
            // from ProDressActivity, 12 and 13 from ReferActivity, 14 and 15 from SeasonActivity,
            // and 16 upward from StartActivity.
            case 0: {
                int i = ActiveNowActivity.defaultIndex;
                image.performClick();
                return;
            }
            case 1: {
                int i = ActiveNowActivity.defaultIndex;
                image.performClick();
                return;
            }
            case 2: {
                int i = ActiveNowActivity.defaultIndex;
                image.performClick();
                return;
            }
            case 3: {
                int i = ActiveNowActivity.defaultIndex;
                image.performClick();
                return;
            }
            case 4: {
                int i = ActiveNowActivity.defaultIndex;
                image.performClick();
                return;
            }
            case 5: {
                int i = HomeActivity.defaultIndex;
                image.performClick();
                return;
            }
            case 6: {
                int i = HomeActivity.defaultIndex;
                image.performClick();
                return;
            }
            case 7: {
                int i = ProDressActivity.defaultIndex;
                image.performClick();
                return;
            }
            case 8: {
                int i = ProDressActivity.defaultIndex;
                image.performClick();
                return;
            }
            case 9: {
                int i = ProDressActivity.defaultIndex;
                image.performClick();
                return;
            }
            case 10: {
                int i = ProDressActivity.defaultIndex;
                image.performClick();
                return;
            }
            case 11: {
                int i = ProDressActivity.defaultIndex;
                image.performClick();
                return;
            }
            case 12: {
                int i = ReferActivity.defaultIndex;
                image.performClick();
                return;
            }
            case 13: {
                int i = ReferActivity.defaultIndex;
                image.performClick();
                return;
            }
            case 14: {
                int i = SeasonActivity.defaultIndex;
                image.performClick();
                return;
            }
            case 15: {
                int i = SeasonActivity.defaultIndex;
                image.performClick();
                return;
            }
            case 16: {
                int i = StartActivity.defaultIndex;
                image.performClick();
                return;
            }
            case 17: {
                int i = StartActivity.defaultIndex;
                image.performClick();
                return;
            }
            case 18: {
                int i = StartActivity.defaultIndex;
                image.performClick();
                return;
            }
            case 19: {
                int i = StartActivity.defaultIndex;
                image.performClick();
                return;
            }
            default: {
                int i = StartActivity.defaultIndex;
                image.performClick();
                return;
            }
        }
    }
}
