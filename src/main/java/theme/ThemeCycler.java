package theme;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/** Reads and writes one stored setting in the settings store's preferences_storage table. */
public class ThemeCycler {
    public String readSetting(SQLiteDatabase db, String key) {
        Cursor cursor = db.rawQuery("SELECT value FROM preferences_storage WHERE primkey = ?", new String[]{key});
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    public void writeSetting(SQLiteDatabase db, String key, String value) {
        ContentValues values = new ContentValues();
        values.put("primkey", key);
        values.put("value", value);
        db.insertWithOnConflict("preferences_storage", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
