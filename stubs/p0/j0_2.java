// Stand-in for AndroidX's ViewCompat: hands on to the platform view.
package p0;

import android.view.View;

public final class j0_2 {

    private j0_2() {
    }

    public static void setOnApplyWindowInsetsListener(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
