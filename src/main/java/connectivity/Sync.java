package connectivity;

import android.database.sqlite.SQLiteDatabase;

/**
 * A batch of message ids worked on in slices (app.auth.AccountTask kinds 2 and 3): the ids, the
 * database work on one slice's "IN (?, ?, ...)" condition with its arguments, and what follows
 * once every slice is done.
 */
public interface Sync {
    int size();

    String getIdAt(int index);

    /**
     * msgIds is one slice's ids, matching the ? placeholders in threadCondition one for one.
     */
    void markMessages(SQLiteDatabase db, String threadCondition, String[] msgIds);

    void clearSession();
}
