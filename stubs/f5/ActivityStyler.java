// Stand-in for the ad service's per-screen placement: no ad network is linked, so it places
// nothing.
package f5;

import android.app.Activity;

public final class ActivityStyler {

    private ActivityStyler() {
    }

    public static void apply(Activity activity) {
    }
}
