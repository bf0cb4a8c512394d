package app.transport;

/*
 * Stand-in for Google datatransport's runtime internals (not served): SQLiteEventStore over the events, log_event_dropped and global_log_event_state tables.
 */
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.params.Param;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventStore implements EventStoreHolder, EventCleanup {
    public final SQLiteDatabase database;
    public final Clock clock;
    public final State state;
    public final Map<String, Long> dropped = new HashMap<>();

    public EventStore(SQLiteDatabase database, Clock clock, long eventMaxAgeMs) {
        this.database = database;
        this.clock = clock;
        this.state = new State(eventMaxAgeMs);
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /** Runs the function over the cursor and closes it. */
    public static Object readRows(Cursor cursor, RowFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** The backends and priorities that have stored events. */
    public List<Param> loadActiveContexts() {
        List<Param> contexts = new ArrayList<>();
        try (Cursor cursor = database.rawQuery("SELECT distinct backend_name, priority FROM transport_contexts", new String[0])) {
            while (cursor.moveToNext()) {
                contexts.add(new Param(cursor.getString(0), cursor.getInt(1)));
            }
        }
        return contexts;
    }

    /** Adds count dropped events of a transport. */
    public void recordDropped(String transportName, long count) {
        // Kept in memory only, not written to the log_event_dropped table as Crashlytics' store
        // does.
        dropped.merge(transportName, count, Long::sum);
    }

    /** A function over a query's cursor. */
    public interface RowFunction {
        Object apply(Cursor cursor);
    }

    /** The store's clock. */
    public interface Clock {
        long currentTimeMillis();
    }

    /** The store's configuration: how long an event is kept. */
    public static final class State {
        public final long lastUpload;

        public State(long lastUpload) {
            this.lastUpload = lastUpload;
        }
    }
}
