// Stand-in for the remote-config settings builder.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigSettings {

    /** Fetch timeout, in seconds. */
    public long fetchTimeoutInSeconds;

    /** Minimum fetch interval, in seconds. */
    public long minimumFetchIntervalInSeconds;
}
