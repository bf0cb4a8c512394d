/*
 * Runs one of two bulk database jobs over a collection of items, chosen by the variant given at
 * construction. Both jobs pass the items, a converter and a ChunkAction bound to the database to
 * ChatComposables.forEach.
 */
package app.data.db;

import app.pagecache.suspend.DatabaseAction;

import android.database.sqlite.SQLiteDatabase;

import java.util.Collection;
import java.util.LinkedHashMap;

import kotlin.jvm.internal.Ref;

public final class DatabaseQueryTask implements DatabaseAction {
    public final int variant;
    public final Collection items;

    public DatabaseQueryTask(int i, Collection collection) {
        this.variant = i;
        this.items = collection;
    }

    @Override // app.pagecache.suspend.DatabaseAction
    public final Object execute(SQLiteDatabase sQLiteDatabase) {
        switch (this.variant) {
            case 0: {
                // Variant 0 returns a Boolean that starts as true. The value returned is whatever
                // ChunkAction leaves in this shared reference.
                Ref.BooleanRef result = new Ref.BooleanRef();
                result.element = true;
                ItemKeyConverter itemKeyConverter = ItemKeyConverter.INSTANCE;
                ChunkAction chunkAction = new ChunkAction(result, sQLiteDatabase);
                ChatComposables.forEach(this.items, itemKeyConverter, chunkAction);
                return result.element;
            }
            default: {
                // Every variant other than 0 converts items with LongToStringConverter and returns
                // the LinkedHashMap that ChunkAction fills, in insertion order.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                LongToStringConverter longToStringConverter = LongToStringConverter.TO_STRING;
                ChunkAction chunkAction = new ChunkAction(sQLiteDatabase, linkedHashMap, 2);
                ChatComposables.forEach(this.items, longToStringConverter, chunkAction);
                return linkedHashMap;
            }
        }
    }
}
