package lazy;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/**
 * A provider that is given its value later (firebase-components' OptionalProvider, package-private there):
 * until then delegate is EMPTY and handler holds what waits for it.
 */
public final class OptionalProvider<T> implements Provider<T> {
    /**
     * Returns null on every get().
     */
    public static final Provider EMPTY = () -> null;

    public Deferred.DeferredHandler<T> handler;
    /**
     * volatile so that a delegate set on one thread is seen by get() on another. It must never be
     * null, because get() calls it unchecked.
     */
    public volatile Provider<T> delegate;

    public OptionalProvider(Deferred.DeferredHandler<T> handler, Provider<T> delegate) {
        this.handler = handler;
        this.delegate = delegate;
    }

    @Override
    public T get() {
        return delegate.get();
    }
}
