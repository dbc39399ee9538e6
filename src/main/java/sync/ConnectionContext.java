package sync;

import android.content.Context;

import java.util.List;

import app.event.TrackEvent;
import locking.DatabaseProvider;
import server.AnalyticsServer;
import storage.EventStore;
import transport.SyncRequest;

/** What a sync attempt works with. */
public final class ConnectionContext {

    public final Context context;
    public final SyncHandler syncHandler;
    public final DatabaseProvider databaseProvider;
    public final EventStore eventStore;

    public ConnectionContext(Context context, SyncHandler syncHandler, DatabaseProvider databaseProvider,
            EventStore eventStore) {
        this.context = context;
        this.syncHandler = syncHandler;
        this.databaseProvider = databaseProvider;
        this.eventStore = eventStore;
    }

    /**
     * Sends the request's stored events to the server and deletes them once it accepts them; a
     * refusal schedules the next attempt.
     */
    public void performSync(SyncRequest request, int attempt) {
        List<TrackEvent> events = eventStore.load(request);
        // With nothing stored there is no post and no further attempt.
        if (events.isEmpty()) {
            return;
        }
        if (AnalyticsServer.post(context, events)) {
            // Only as many as were loaded are deleted; events added since stay stored.
            eventStore.delete(request, events.size());
        } else {
            // A refusal keeps the events, and the next attempt gets a longer back-off.
            syncHandler.schedule(request, attempt + 1, false);
        }
    }
}
