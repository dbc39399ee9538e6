/*
 * Checks the analytics pipeline end to end under Robolectric. Screen clicks and back presses store
 * events, and attempts on the single worker thread post them to AnalyticsServer, whose received
 * list the tests read. Accepted events leave the store. Offline runs keep their events and depend
 * on the doubling back-off, and an attempt drops week-old rows.
 */
package com.alteto.fff_skin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.NetworkInfo;
import android.os.Looper;

import com.elitepass.fskin.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import analytics.Analytics;
import app.event.TrackEvent;
import app.update.dialog.ErrorDialogTask;
import clock.Clock;
import server.AnalyticsServer;
import storage.DatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class EventSyncTest {

    private Analytics analytics;

    @Before
    public void setUp() {
        // received is static, so it is cleared to keep one test's posts out of the next.
        AnalyticsServer.received.clear();
        analytics = Analytics.getInstance(RuntimeEnvironment.getApplication());
    }

    private static List<String> described(List<TrackEvent> events) {
        List<String> texts = new ArrayList<>();
        for (TrackEvent event : events) {
            texts.add(event.code + " " + event.label);
        }
        return texts;
    }

    private List<String> stored() {
        return described(analytics.connection.eventStore.load(analytics.request));
    }

    private void awaitAttempts() throws Exception {
        // The worker runs one task at a time, in order, so waiting on an empty task returns once
        // every attempt queued before it has ended.
        analytics.worker.submit(() -> { }).get();
    }

    /** Home's Start Now, Start's Gun Skins, then back on the section screen and on Start. */
    private void browse() {
        Robolectric.buildActivity(HomeActivity.class).setup().get().findViewById(R.id.startNow).performClick();
        Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.findViewById(R.id.imgGunSkins).performClick();
        Robolectric.buildActivity(ProDressActivity.class).setup().get().onBackPressed();
        start.onBackPressed();
    }

    @Test
    public void eventsReachTheServerAndLeaveTheStore() throws Exception {
        browse();
        awaitAttempts();
        // The server's order follows the clicks and back presses in browse.
        assertEquals(List.of("10 navigate", "22 navigate", "14 exit", "25 exit"), described(AnalyticsServer.received));
        assertEquals(List.of(), stored());
    }

    @Test
    public void offlineEventsStayAndAttempt2SendsThemOnceTheNetworkIsBack() throws Exception {
        NetworkInfo network = LaunchFlowTest.connectivity().getActiveNetworkInfo();
        shadowOf(LaunchFlowTest.connectivity()).setActiveNetworkInfo(null);
        Robolectric.buildActivity(HomeActivity.class).setup().get().findViewById(R.id.startNow).performClick();
        awaitAttempts();
        // The offline attempt leaves the event stored, and a refused post schedules attempt 2
        // through the handler.
        assertEquals(List.of("10 navigate"), stored());
        shadowOf(LaunchFlowTest.connectivity()).setActiveNetworkInfo(network);
        // Attempt 2 waits its back-off, 4 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
        awaitAttempts();
        assertEquals(List.of(), AnalyticsServer.received);
        // The last 100 ms reaches 4000 ms; the post hands attempt 2 to the worker, and that
        // attempt sends the event.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        awaitAttempts();
        assertEquals(List.of("10 navigate"), described(AnalyticsServer.received));
        assertEquals(List.of(), stored());
    }

    @Test
    public void eachAttemptDropsWeekOldEventsAndEndsWithOnFinished() throws Exception {
        DatabaseHelper database = (DatabaseHelper) analytics.connection.databaseProvider;
        Clock clock = database.clock;
        // Stamps the next row eight days back, past the seven-day limit, then restores the real
        // clock for the second row.
        database.clock = () -> clock.getTime() - Duration.ofDays(8).toMillis();
        analytics.connection.eventStore.add(analytics.request, new TrackEvent(1, "old"));
        database.clock = clock;
        analytics.connection.eventStore.add(analytics.request, new TrackEvent(2, "new"));
        NetworkInfo network = LaunchFlowTest.connectivity().getActiveNetworkInfo();
        shadowOf(LaunchFlowTest.connectivity()).setActiveNetworkInfo(null);
        int[] finished = {0};
        Runnable onFinished = () -> finished[0]++;
        // Runs on the test thread; while offline, the test expects the old row dropped, the new
        // one kept and onFinished called once.
        new ErrorDialogTask(analytics.connection, analytics.request, 1, onFinished, 2).run();
        assertEquals(List.of("2 new"), stored());
        assertEquals(1, finished[0]);
        shadowOf(LaunchFlowTest.connectivity()).setActiveNetworkInfo(network);
        new ErrorDialogTask(analytics.connection, analytics.request, 1, onFinished, 2).run();
        assertEquals(2, finished[0]);
        assertEquals(List.of(), stored());
    }
}
