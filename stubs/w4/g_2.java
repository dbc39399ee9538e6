// Stand-in for the Play services lifecycle fragment: a headless fragment that holds the
// activity's callbacks by tag and tells them when the activity stops.
package w4;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("deprecation")
public final class g_2 extends Fragment {

    private static final String TAG = "LifecycleFragment";

    private final Map<String, LifecycleCallback> callbacks = new HashMap<>();

    public static g_2 of(Activity activity) {
        FragmentManager manager = activity.getFragmentManager();
        g_2 fragment = (g_2) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new g_2();
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    public <T extends LifecycleCallback> T d(Class<T> type, String tag) {
        return type.cast(callbacks.get(tag));
    }

    public void a(String tag, LifecycleCallback callback) {
        callbacks.put(tag, callback);
    }

    @Override
    public void onStop() {
        super.onStop();
        for (LifecycleCallback callback : callbacks.values()) {
            callback.onStop();
        }
    }
}
