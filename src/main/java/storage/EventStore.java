/*
 * Keeps analytics events in the SQLite table events, each row tagged with its request's name and
 * stamped with the helper's clock when added. load reads a request's rows in _id order, delete
 * removes its lowest ids, and cleanUp expires rows by the same clock.
 */
package storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import app.event.TrackEvent;
import transport.SyncRequest;

/** The events of each sync request, kept until the server has them. */
public final class EventStore {

    /**
     * AUTOINCREMENT makes each new _id higher than any before it, so _id order is insertion order,
     * which load and delete depend on.
     */
    static final String CREATE_TABLE = "CREATE TABLE events (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
            + " request TEXT NOT NULL, code INTEGER NOT NULL, label TEXT, time INTEGER NOT NULL)";

    private static final long WEEK_MS = 7L * 24 * 60 * 60 * 1000;

    private final DatabaseHelper helper;

    public EventStore(DatabaseHelper helper) {
        this.helper = helper;
    }

    private long now() {
        return helper.clock.getTime();
    }

    public void add(SyncRequest request, TrackEvent event) {
        ContentValues values = new ContentValues();
        values.put("request", request.name);
        values.put("code", event.code);
        values.put("label", event.label);
        values.put("time", now());
        helper.getDatabase().insert("events", null, values);
    }

    /** The request's events, oldest first. */
    public List<TrackEvent> load(SyncRequest request) {
        List<TrackEvent> events = new ArrayList<>();
        try (Cursor cursor = helper.getDatabase().query("events", new String[] {"code", "label"},
                "request = ?", new String[] {request.name}, null, null, "_id")) {
            while (cursor.moveToNext()) {
                events.add(new TrackEvent(cursor.getInt(0), cursor.getString(1)));
            }
        }
        return events;
    }

    /** Deletes the request's count oldest events: those that load gave. */
    public void delete(SyncRequest request, int count) {
        // Deletes by lowest _id rather than by the loaded rows, so events added after load keep
        // their higher ids and stay for the next attempt.
        helper.getDatabase().execSQL("DELETE FROM events WHERE _id IN (SELECT _id FROM events"
                + " WHERE request = ? ORDER BY _id LIMIT ?)", new Object[] {request.name, count});
    }

    /** Drops the events older than a week. */
    public void cleanUp(SQLiteDatabase db) {
        // Example: with now at day 10, rows stamped before day 3 are deleted.
        db.execSQL("DELETE FROM events WHERE time < ?", new Object[] {now() - WEEK_MS});
    }
}
