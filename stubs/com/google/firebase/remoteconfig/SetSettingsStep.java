// Stand-in for the remote-config set-settings step: writes the settings into the fetch metadata.
package com.google.firebase.remoteconfig;

import java.util.concurrent.Callable;


public final class SetSettingsStep implements Callable<Void> {

    private final FirebaseRemoteConfig config;
    private final FirebaseRemoteConfigSettings settings;

    public SetSettingsStep(FirebaseRemoteConfig config, int step, FirebaseRemoteConfigSettings settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.fetchHandler.metadataClient.settings.edit()
                .putLong("fetch_timeout_in_seconds", settings.fetchTimeoutInSeconds)
                .putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalInSeconds)
                .commit();
        return null;
    }
}
