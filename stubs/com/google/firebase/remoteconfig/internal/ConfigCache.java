// Stand-in for the remote-config cache of fetched values, kept in memory.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.CompletableTask;

import java.util.Collections;
import java.util.Map;

public final class ConfigCache {

    public volatile Map<String, String> values = Collections.emptyMap();

    public CompletableTask get() {
        return CompletableTask.of(values);
    }
}
