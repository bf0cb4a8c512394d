/*
 * Maps a key made of three classes to an Adapter, writing under a lock taken on the lock object,
 * which also holds the entries. The cache reference is not used by register.
 */
package app.reflect;

import keys.Dispatcher;

import maps.RetrofitUtilsKt;

import slots.LambdaSlot;

import adapters.Adapter;
import adapters.AdapterEntry;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class AdapterRegistry {

    public final RetrofitUtilsKt lock = new RetrofitUtilsKt(0, 0);

    public final AtomicReference cache = new AtomicReference();

    /**
     * A catch-all Adapter keyed on Object for all three classes, with one entry that has an empty
     * list; register stores it in place of a null adapter.
     */
    public static final Adapter defaultAdapter = new Adapter(Object.class, Object.class, Object.class, Collections.singletonList(new AdapterEntry(Object.class, Object.class, Object.class, Collections.emptyList(), new LambdaSlot(0), null)), null);

    public final void register(Class cls, Class cls2, Class cls3, Adapter adapter) {
        synchronized (this.lock) {
            // a missing adapter is stored as the shared default
            this.lock.put(new Dispatcher(cls, cls2, cls3), adapter == null ? defaultAdapter : adapter);
        }
    }
}
