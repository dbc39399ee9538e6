// Stand-in for the remote-config activate step: the fetched values become the activated ones.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.CompletableTask;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class ActivateStep implements Continuation {

    private final FirebaseRemoteConfig config;

    public ActivateStep(FirebaseRemoteConfig config) {
        this.config = config;
    }

    @Override
    public Task then(Task task) {
        synchronized (config) {
            config.activated.clear();
            config.activated.putAll(config.fetchHandler.fetchedConfigsCache.values);
        }
        // Always true, unlike the library, which gives false when nothing newer was fetched.
        return CompletableTask.of(true);
    }
}
