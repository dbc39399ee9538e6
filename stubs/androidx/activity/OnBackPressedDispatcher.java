// Stand-in for AndroidX's OnBackPressedDispatcher: the last added enabled callback takes the back
// press; with none, the activity finishes.
package androidx.activity;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public final class OnBackPressedDispatcher {

    private final Activity activity;
    private final List<OnBackPressedCallback> callbacks = new ArrayList<>();

    public OnBackPressedDispatcher(Activity activity) {
        this.activity = activity;
    }

    /**
     * Owner ignored; AndroidX ties callback to owner's lifecycle.
     */
    public void addCallback(Activity owner, OnBackPressedCallback callback) {
        callbacks.add(callback);
    }

    /** Handles a back press. */
    public void onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            if (callbacks.get(i).enabled) {
                callbacks.get(i).handleOnBackPressed();
                return;
            }
        }
        activity.finish();
    }
}
