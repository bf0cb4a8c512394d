package app.rows;

/*
 * Stand-in for Google datatransport's runtime internals (not served): the row function that collects the dropped-event counts into ClientMetrics.
 */
import android.database.Cursor;

import app.holder.UriTaskHolder;
import app.metrics.LogConstants;
import app.transport.EventStore;

import java.util.HashMap;
import java.util.Map;

public final class RowCallback implements EventStore.RowFunction {
    public final EventStore store;
    public final Map<String, Map<Integer, Long>> bySource;
    public final UriTaskHolder builder;
    public final int kind;

    public RowCallback(EventStore store, Map bySource, UriTaskHolder builder, int kind) {
        this.store = store;
        this.bySource = bySource;
        this.builder = builder;
        this.kind = kind;
    }

    /**
     * kind and store are not read here.
     */
    @Override
    public Object apply(Cursor cursor) {
        while (cursor.moveToNext()) {
            bySource.computeIfAbsent(cursor.getString(0), k -> new HashMap<>()).merge(cursor.getInt(1), cursor.getLong(2), Long::sum);
        }
        builder.entries.addAll(bySource.entrySet());
        return new LogConstants(bySource);
    }
}
