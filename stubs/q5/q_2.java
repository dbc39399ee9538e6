// Stand-in for the Play services task-on-stop callback: cancels its listeners when the activity
// stops.
package q5;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import w4.g_2;

public final class q_2 extends LifecycleCallback {

    public final List<WeakReference<o_2>> o = new ArrayList<>();

    public q_2(g_2 fragment) {
        super(fragment);
        fragment.a("TaskOnStopCallback", this);
    }

    @Override
    public void onStop() {
        synchronized (o) {
            for (WeakReference<o_2> entry : o) {
                o_2 listener = entry.get();
                if (listener != null) {
                    listener.cancel();
                }
            }
            o.clear();
        }
    }
}
