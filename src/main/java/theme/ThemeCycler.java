package theme;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/** Reads and writes one stored setting (a key and its value) in the given database's settings table. */
public class ThemeCycler {
    public String readSetting(SQLiteDatabase db, String key) {
        // The key is passed as a bound argument, so it is never parsed as SQL; a missing row gives
        // null.
        Cursor cursor = db.rawQuery("SELECT value FROM settings WHERE name = ?", new String[]{key});
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    public void writeSetting(SQLiteDatabase db, String key, String value) {
        ContentValues values = new ContentValues();
        values.put("name", key);
        values.put("value", value);
        // An existing row is overwritten only where name has a unique constraint; without one, a
        // second row is added.
        db.insertWithOnConflict("settings", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
