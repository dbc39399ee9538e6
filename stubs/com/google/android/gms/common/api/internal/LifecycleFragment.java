// Stand-in for the Play services lifecycle fragment: a headless fragment that holds the
// activity's callbacks by tag and tells them when the activity stops.
package com.google.android.gms.common.api.internal;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("deprecation")
public final class LifecycleFragment extends Fragment {

    private static final String TAG = "LifecycleFragment";

    private final Map<String, LifecycleCallback> callbacks = new HashMap<>();

    public static LifecycleFragment of(Activity activity) {
        FragmentManager manager = activity.getFragmentManager();
        LifecycleFragment fragment = (LifecycleFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new LifecycleFragment();
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    public <T extends LifecycleCallback> T getCallbackOrNull(Class<T> type, String tag) {
        return type.cast(callbacks.get(tag));
    }

    public void addCallback(String tag, LifecycleCallback callback) {
        callbacks.put(tag, callback);
    }

    /**
     * Only stop is passed on here; the Play services fragment also forwards start, resume, state
     * saving and destroy to its callbacks.
     */
    @Override
    public void onStop() {
        super.onStop();
        for (LifecycleCallback callback : callbacks.values()) {
            callback.onStop();
        }
    }
}
