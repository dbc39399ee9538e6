// Stand-in for the Play services lifecycle callback: told when its activity stops.
package com.google.android.gms.common.api.internal;

import w4.f_2;
import w4.g_2;

public abstract class LifecycleCallback {

    protected final g_2 fragment;

    protected LifecycleCallback(g_2 fragment) {
        this.fragment = fragment;
    }

    /** The activity's callback holder, added to it on first use. */
    public static g_2 getFragment(f_2 activity) {
        return g_2.of(activity.a);
    }

    public void onStop() {
    }
}
