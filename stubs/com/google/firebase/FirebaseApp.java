// Stand-in for FirebaseApp: the default app of this process, which hands out the remote-config
// component.
package com.google.firebase;

import android.app.ActivityThread;
import android.content.Context;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

public final class FirebaseApp {

    private static FirebaseApp instance;

    private final Context context;
    private final RemoteConfigComponent remoteConfig;

    private FirebaseApp(Context context) {
        this.context = context;
        remoteConfig = new RemoteConfigComponent(context);
    }

    /** The default app, made again when the process's application changes. */
    public static synchronized FirebaseApp getInstance() {
        Context app = ActivityThread.currentApplication();
        // Made on demand; Firebase throws if never initialized.
        if (instance == null || instance.context != app) {
            instance = new FirebaseApp(app);
        }
        return instance;
    }

    public <T> T get(Class<T> component) {
        return component.cast(component == RemoteConfigComponent.class ? remoteConfig : null);
    }
}
