package analytics;

import android.content.Context;
import android.util.Log;

import app.event.TrackEvent;
import app.ui.NextStepCallback;
import app.update.dialog.ErrorDialogTask;

import com.alteto.fff_skin.Ads.model.UpdateModel;
import com.alteto.fff_skin.MyApplication;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import storage.DatabaseHelper;
import storage.EventStore;

import sync.ConnectionContext;
import sync.DefaultSyncHandler;

import tracking.AnalyticsEvent;

import transport.SyncRequest;

/**
 * One per process: the saved remote config, and the app's navigation and exit events, stored and
 * synced to the analytics server.
 */
public final class Analytics {

    private static Analytics instance;

    private final Context context;

    /** The config that the splash saved, read again on each getInstance. */
    public UpdateModel config;

    /**
     * Every event of this instance is stored and synced under this one request name.
     */
    public final SyncRequest request = new SyncRequest("analytics");

    /** The background thread that the sync attempts run on, one at a time. */
    public final ExecutorService worker = Executors.newSingleThreadExecutor();

    public final ConnectionContext connection;

    private final Runnable onFinished = () -> Log.d("Analytics", "sync attempt finished");

    private Analytics(Context context) {
        this.context = context;
        DatabaseHelper database = new DatabaseHelper(context);
        DefaultSyncHandler syncHandler = new DefaultSyncHandler(worker, onFinished);
        connection = new ConnectionContext(context, syncHandler, database, new EventStore(database));
        // The handler and the connection refer to each other, so the handler's field is filled in
        // once the connection exists.
        syncHandler.connection = connection;
    }

    /** Made again when the application changes, so that it never keeps an old context. */
    public static synchronized Analytics getInstance(Context context) {
        Context app = context.getApplicationContext();
        // Compared by identity: another application context makes a fresh instance with its own
        // database, worker and connection.
        if (instance == null || instance.context != app) {
            instance = new Analytics(app);
        }
        // Reloaded on every call, even when the instance is kept, so a config saved since the last
        // call is seen.
        instance.config = MyApplication.loadUpdateModel(app);
        return instance;
    }

    /** No ad network is linked, so there is no splash ad to wait for: the next step runs now. */
    public void onSplashFinished(NextStepCallback next) {
        next.proceed();
    }

    public void onNavigate(AnalyticsEvent event) {
        record(new TrackEvent(event.code, "navigate"));
    }

    public void sendOnExit(AnalyticsEvent event) {
        record(new TrackEvent(event.code, "exit"));
    }

    /** Stores the event, then sends what is stored in an attempt on the background thread. */
    private void record(TrackEvent event) {
        connection.eventStore.add(request, event);
        // Each recorded event queues its own attempt 1; the single-thread worker runs these one
        // after another.
        worker.execute(new ErrorDialogTask(connection, request, 1, onFinished, 2));
    }
}
