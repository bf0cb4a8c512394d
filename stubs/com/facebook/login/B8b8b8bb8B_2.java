package com.facebook.login;

/*
 * Stand-in for Google datatransport's runtime internals (not served): the row function of SQLiteEventStore's clean-up that records old events as dropped (decompiled under this name).
 */
import android.database.Cursor;

import app.transport.EventStore;

public final class B8b8b8bb8B_2 implements EventStore.RowFunction {
    public final EventStore store;

    public B8b8b8bb8B_2(EventStore store) {
        this.store = store;
    }

    @Override
    public Object apply(Cursor cursor) {
        while (cursor.moveToNext()) {
            store.recordDropped(cursor.getString(1), cursor.getInt(0));
        }
        return null;
    }
}
