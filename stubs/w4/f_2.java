// Stand-in for the Play services activity wrapper.
package w4;

import android.app.Activity;

public final class f_2 {

    public final Activity a;

    public f_2(Activity activity) {
        a = activity;
    }
}
