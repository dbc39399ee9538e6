// Stand-in for the Play services lifecycle callback: told when its activity stops.
package com.google.android.gms.common.api.internal;

public abstract class LifecycleCallback {

    protected final LifecycleFragment fragment;

    protected LifecycleCallback(LifecycleFragment fragment) {
        this.fragment = fragment;
    }

    /** The activity's callback holder, added to it on first use. */
    public static LifecycleFragment getFragment(LifecycleActivity activity) {
        return LifecycleFragment.of(activity.activity);
    }

    public void onStop() {
    }
}
