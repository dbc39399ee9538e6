// Stand-in for FirebaseRemoteConfig: its fetch handler and the activated values.
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.DirectExecutor;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class FirebaseRemoteConfig {

    public final Executor executor = DirectExecutor.INSTANCE;
    public final ConfigFetchHandler fetchHandler;

    final Map<String, String> activated = new HashMap<>();

    public FirebaseRemoteConfig(Context context) {
        fetchHandler = new ConfigFetchHandler(context);
    }

    /** The activated value of key; empty when there is none. */
    public synchronized String getString(String key) {
        String value = activated.get(key);
        return value == null ? "" : value;
    }
}
