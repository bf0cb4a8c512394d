package accounts;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.pagecache.suspend.DatabaseAction;
import app.pagecache.suspend.Objects2;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/**
 * Kind 16: writes one stored attachment part's data (message_parts, by id) to a stream, on the
 * local store's task queue (app.pagecache.suspend.SessionState, the attachment source of an OpenPGP
 * call). A missing part writes nothing. The stream is closed afterwards unless [keepOpen].
 */
public final class AccountRef implements DatabaseAction {
    public final int kind;
    public final Objects2 store;
    public final String partId;
    public final OutputStream out;
    public final boolean keepOpen;

    public AccountRef(int kind, Objects2 store, String partId, OutputStream out, boolean keepOpen) {
        this.kind = kind;
        this.store = store;
        this.partId = partId;
        this.out = out;
        this.keepOpen = keepOpen;
    }

    @Override
    public Object execute(SQLiteDatabase db) {
        try (Cursor c = db.rawQuery("SELECT data FROM message_parts WHERE id = ?", new String[]{partId})) {
            // No row, or a null data column, writes nothing but still closes the stream.
            if (c.moveToFirst() && !c.isNull(0)) {
                out.write(c.getBlob(0));
            }
            if (!keepOpen) {
                out.close();
            }
        } catch (IOException e) {
            // execute cannot declare IOException, so it is rethrown unchecked.
            throw new UncheckedIOException(e);
        }
        // The result is always null; the output is what was written to the stream.
        return null;
    }
}
