// Stand-in for the remote-config fetch step: fetches from the server unless the last fetch is
// younger than the minimum interval, and keeps the values in the cache.
package m4;

import android.content.SharedPreferences;

import java.util.Map;

import q5.Continuation;
import q5.i_2;
import q5.r_2;
import server.RemoteConfigServer;

public final class h_2 implements Continuation {

    private final g8.i_2 handler;
    private final long minIntervalSeconds;
    private final Map<String, String> headers;

    public h_2(g8.i_2 handler, long minIntervalSeconds, Map<String, String> headers) {
        this.handler = handler;
        this.minIntervalSeconds = minIntervalSeconds;
        this.headers = headers;
    }

    @Override
    public i_2 then(i_2 cached) throws Exception {
        SharedPreferences metadata = handler.g.a;
        long now = System.currentTimeMillis();
        long lastFetch = metadata.getLong("last_fetch_time_in_millis", Long.MIN_VALUE / 2);
        if (cached.isSuccessful() && now - lastFetch < minIntervalSeconds * 1000) {
            return cached;
        }
        handler.e.values = RemoteConfigServer.fetch(handler.context, headers);
        metadata.edit().putLong("last_fetch_time_in_millis", now).apply();
        return r_2.of(handler.e.values);
    }
}
