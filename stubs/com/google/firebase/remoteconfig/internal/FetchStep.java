// Stand-in for the remote-config fetch step: fetches from the server unless the last fetch is
// younger than the minimum interval, and keeps the values in the cache.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.CompletableTask;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.Map;

import server.RemoteConfigServer;

public final class FetchStep implements Continuation {

    private final ConfigFetchHandler handler;
    private final long minIntervalSeconds;
    private final Map<String, String> headers;

    public FetchStep(ConfigFetchHandler handler, long minIntervalSeconds, Map<String, String> headers) {
        this.handler = handler;
        this.minIntervalSeconds = minIntervalSeconds;
        this.headers = headers;
    }

    @Override
    public Task then(Task cached) throws Exception {
        SharedPreferences metadata = handler.metadataClient.settings;
        long now = System.currentTimeMillis();
        long lastFetch = metadata.getLong("last_fetch_time_in_millis", Long.MIN_VALUE / 2);
        if (cached.isSuccessful() && now - lastFetch < minIntervalSeconds * 1000) {
            return cached;
        }
        // A failing server call throws straight out here, recording no failed or throttled fetch
        // status and no backoff, unlike the library's fetch handler.
        handler.fetchedConfigsCache.values = RemoteConfigServer.fetch(handler.context, headers);
        metadata.edit().putLong("last_fetch_time_in_millis", now).apply();
        return CompletableTask.of(handler.fetchedConfigsCache.values);
    }
}
