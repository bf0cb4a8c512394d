package app.contacts

import android.database.Cursor

object ContactCursors {
    /** Closes the cursor if there is one, ignoring what close throws. */
    @JvmStatic
    fun closeQuietly(cursor: Cursor?) {
        // A null cursor does nothing; anything close throws is dropped.
        try { cursor?.close() } catch (_: Exception) {}
    }
}
