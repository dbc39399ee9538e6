package actions;

import android.database.sqlite.SQLiteDatabase;

import storage.EventStore;

/** Work done in the database's transaction; mode 3 is the event store's clean-up. */
public final class DatabaseAction {

    public final int mode;
    public final Object target;

    public DatabaseAction(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    public void run(SQLiteDatabase db) {
        // Only mode 3 acts, and then target must be an EventStore; other modes run nothing.
        if (mode == 3) {
            ((EventStore) target).cleanUp(db);
        }
    }
}
