package storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.SystemClock;

import actions.DatabaseAction;
import clock.Clock;
import functions.ErrorConsumer;
import locking.DatabaseProvider;

/** The database of events waiting to be synced. */
public final class DatabaseHelper extends SQLiteOpenHelper implements DatabaseProvider {

    /**
     * Not final, so tests can shift time; EventStore reads it for both stamps and clean-up.
     */
    public Clock clock = System::currentTimeMillis;

    /**
     * A locked database is waited for up to one second.
     */
    public final Config config = new Config(1000L);

    public DatabaseHelper(Context context) {
        // Version 1: a changed table needs this number raised, since onCreate runs only for a new
        // file.
        super(context, "events.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(EventStore.CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public SQLiteDatabase getDatabase() {
        return getWritableDatabase();
    }

    /**
     * Runs the action in a transaction. A locked begin is retried every 50 ms; past the lock
     * timeout it fails with a SyncException.
     */
    public void runLocked(DatabaseAction action) {
        SQLiteDatabase database = getDatabase();
        // Read once, so swapping the clock during the wait does not change this loop.
        Clock time = clock;
        long startTime = time.getTime();
        while (true) {
            try {
                database.beginTransaction();
                break;
            } catch (SQLiteDatabaseLockedException e) {
                // With 1000 ms and 50 ms sleeps, this is about 20 retries before failing.
                if (time.getTime() >= config.lockTimeout + startTime) {
                    // apply always throws, so the loop ends here rather than sleeping again.
                    new ErrorConsumer(6).apply(e);
                }
                SystemClock.sleep(50L);
            }
        }
        try {
            action.run(database);
            // Marked successful only if the action returns; a throw leaves it unmarked, and
            // endTransaction rolls back.
            database.setTransactionSuccessful();
        } finally {
            // Always ends the transaction begun above, whether or not the action threw.
            database.endTransaction();
        }
    }

    public static final class Config {

        /** How long a locked database is waited for, in milliseconds. */
        public final long lockTimeout;

        Config(long lockTimeout) {
            this.lockTimeout = lockTimeout;
        }
    }
}
