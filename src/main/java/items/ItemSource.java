package items;

import android.database.Cursor;
import android.net.Uri;

/** A content provider to query (a fonts provider client) and release when done. */
public interface ItemSource {
    /**
     * The returned Cursor is the caller's to close once read.
     */
    Cursor queryProvider(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
