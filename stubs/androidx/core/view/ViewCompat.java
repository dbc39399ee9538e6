// Stand-in for AndroidX's ViewCompat: hands on to the platform view.
package androidx.core.view;

import android.view.View;

public final class ViewCompat {

    private ViewCompat() {
    }

    /**
     * Takes the platform listener; AndroidX takes its WindowInsetsCompat one.
     */
    public static void setOnApplyWindowInsetsListener(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
