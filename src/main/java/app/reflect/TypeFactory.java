/*
 * Immutable pair of a class and a Factory, both fixed in the constructor.
 */
package app.reflect;

import providers.Factory;

public final class TypeFactory {

    public final Class type;

    public final Factory factory;

    public TypeFactory(Class cls, Factory factory) {
        this.type = cls;
        this.factory = factory;
    }
}
