package cursors;

import android.database.Cursor;

/** Closes cursors without failing. */
public final class ClassRef {
    private ClassRef() {
    }

    /** A null cursor is ignored; a failure while closing is dropped. */
    public static void closeQuietly(Cursor cursor) {
        if (cursor == null) {
            return;
        }
        try {
            // Only runtime exceptions are dropped; Errors still propagate.
            cursor.close();
        } catch (RuntimeException e) {
            // nothing to do: the cursor is given up either way.
        }
    }
}
