// Stand-in for FirebaseApp: the default app of this process, which hands out the remote-config
// component.
package r6;

import android.app.ActivityThread;
import android.content.Context;

import f8.i_2;

public final class g_2 {

    private static g_2 instance;

    private final Context context;
    private final i_2 remoteConfig;

    private g_2(Context context) {
        this.context = context;
        remoteConfig = new i_2(context);
    }

    /** The default app, made again when the process's application changes. */
    public static synchronized g_2 c() {
        Context app = ActivityThread.currentApplication();
        if (instance == null || instance.context != app) {
            instance = new g_2(app);
        }
        return instance;
    }

    public Object b(Class<?> component) {
        return component == i_2.class ? remoteConfig : null;
    }
}
