// Stand-in for the ad service's per-screen placement: no ad network is linked, so it places
// nothing.
package f5;

import android.app.Activity;

public final class ActivityBinder {

    private ActivityBinder() {
    }

    public static void bind(Activity activity) {
    }
}
