// Stand-in for the analytics server: receives the app's events and keeps them. Like any server,
// it can't be reached without a connected network.
package server;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.event.TrackEvent;

public final class AnalyticsServer {

    public static final List<TrackEvent> received = Collections.synchronizedList(new ArrayList<>());

    private AnalyticsServer() {
    }

    /** Whether the server accepted the events. */
    public static boolean post(Context context, List<TrackEvent> events) {
        if (!RemoteConfigServer.isReachable(context)) {
            return false;
        }
        received.addAll(events);
        return true;
    }
}
