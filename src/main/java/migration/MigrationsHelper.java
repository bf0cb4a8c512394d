package migration;

import android.database.sqlite.SQLiteDatabase;

/** Reads and writes the settings values that storage migrations work on. */
public interface MigrationsHelper {
    /**
     * Reads the value stored under key in the database the caller passes.
     */
    String readValue(SQLiteDatabase database, String key);

    void writeValue(SQLiteDatabase database, String key, String value);
}
