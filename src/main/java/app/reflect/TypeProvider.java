/*
 * Immutable pair of a class and a ValueProvider, both fixed when constructed.
 */
package app.reflect;

import providers.ValueProvider;

public final class TypeProvider {

    public final Class type;

    public final ValueProvider provider;

    public TypeProvider(Class cls, ValueProvider valueProvider) {
        this.type = cls;
        this.provider = valueProvider;
    }
}
