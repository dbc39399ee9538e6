/*
 * Relays a tap on whatever view it is attached to into a programmatic click on a stored image
 * view, so that view's own click handling runs as if it had been tapped. The position is kept next
 * to the image but does not change the outcome: onClick calls performClick and returns on every
 * branch, default included. The view passed to onClick is ignored.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

/** Forwards clicks to the wrapped image view. */
public final class ClickRelay implements View.OnClickListener {

    /**
     * Public and final. Only the switch reads it, and every value there leads to the same call.
     */
    public final int position;
    public final ImageView image;

    /**
     * The arguments come image first and position second, the reverse of the field order.
     */
    public ClickRelay(ImageView img, int pos) {
        position = pos;
        image = img;
    }

    @Override
    public final void onClick(View v) {
        // Every case forwards the tap alike; the positions tell the screens apart.
        switch (position) {
            // Positions 0 to 4 are on ActiveNowActivity, 5 and 6 on HomeActivity, 7 to 11 on
            // ProDressActivity, 12 and 13 on ReferActivity, 14 and 15 on SeasonActivity, and 16
            // upward on StartActivity.
            case 0: {
                // performClick runs the image's own OnClickListener, if one is set, along with the
                // standard click sound and accessibility event. Its boolean result is discarded.
                image.performClick();
                return;
            }
            case 1: {
                image.performClick();
                return;
            }
            case 2: {
                image.performClick();
                return;
            }
            case 3: {
                image.performClick();
                return;
            }
            case 4: {
                image.performClick();
                return;
            }
            case 5: {
                image.performClick();
                return;
            }
            case 6: {
                image.performClick();
                return;
            }
            case 7: {
                image.performClick();
                return;
            }
            case 8: {
                image.performClick();
                return;
            }
            case 9: {
                image.performClick();
                return;
            }
            case 10: {
                image.performClick();
                return;
            }
            case 11: {
                image.performClick();
                return;
            }
            case 12: {
                image.performClick();
                return;
            }
            case 13: {
                image.performClick();
                return;
            }
            case 14: {
                image.performClick();
                return;
            }
            case 15: {
                image.performClick();
                return;
            }
            case 16: {
                image.performClick();
                return;
            }
            case 17: {
                image.performClick();
                return;
            }
            case 18: {
                image.performClick();
                return;
            }
            case 19: {
                image.performClick();
                return;
            }
            // Positions above 19 and negative positions land here and behave exactly like the
            // numbered cases.
            default: {
                image.performClick();
                return;
            }
        }
    }
}
