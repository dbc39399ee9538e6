// Stand-in for the remote-config fetch metadata: settings and last fetch time.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public final class ConfigMetadataClient {

    public final SharedPreferences settings;

    public ConfigMetadataClient(SharedPreferences settings) {
        this.settings = settings;
    }
}
