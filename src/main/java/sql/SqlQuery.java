package sql;

import java.util.ArrayList;
import java.util.List;

/** A query and its bound arguments (bound by 1-based index). */
public final class SqlQuery {
    public final String sql;
    public final String[] args;

    private SqlQuery(int argCount, String sql) {
        this.sql = sql;
        this.args = new String[argCount];
    }

    public static SqlQuery acquire(int argCount, String sql) {
        return new SqlQuery(argCount, sql);
    }

    public void bindNull(int index) {
        // Indexes are 1-based like SQL placeholders; 0 or a number past argCount throws
        // ArrayIndexOutOfBoundsException.
        args[index - 1] = null;
    }

    public void bindString(int index, String value) {
        args[index - 1] = value;
    }

    /**
     * There is nothing to free, so release has no effect.
     */
    public void release() {
    }
}
