package locking;

import android.database.sqlite.SQLiteDatabase;

/** Gives the database that the sync works in. */
public interface DatabaseProvider {

    /**
     * DatabaseHelper gives its writable database here, opening it on first use.
     */
    SQLiteDatabase getDatabase();
}
