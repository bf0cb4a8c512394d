package sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/** A database that runs [SqlQuery]s. */
public class SqlDatabase {
    public final SQLiteDatabase db;

    public SqlDatabase(SQLiteDatabase db) {
        this.db = db;
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    /**
     * Rolls back unless setTransactionSuccessful ran after beginTransaction.
     */
    public void endTransaction() {
        db.endTransaction();
    }

    public Cursor query(SqlQuery query) {
        // Each argument binds as a string to its placeholder, in order.
        return db.rawQuery(query.sql, query.args);
    }
}
