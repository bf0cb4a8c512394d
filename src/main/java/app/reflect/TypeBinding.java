/*
 * Immutable holder pairing a key class and a value class with a Sync factory.
 */
package app.reflect;

import providers.Sync;

public final class TypeBinding {

    public final Class keyType;

    public final Sync factory;

    public final Class valueType;

    public TypeBinding(Class cls, Class cls2, Sync factory) {
        this.keyType = cls;
        this.valueType = cls2;
        this.factory = factory;
    }
}
