package lazy;

import com.google.firebase.inject.Provider;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A set of values from providers, resolved on first use (firebase-components' LazySet, package-private there):
 * until then the providers wait in pendingProviders.
 */
public final class LazySet<T> implements Provider<Set<T>> {
    /**
     * volatile so that a reader outside the lock sees the finished set, never a half-filled one.
     */
    public volatile Set<T> values;
    public volatile Set<Provider<T>> pendingProviders;

    public LazySet(Set<Provider<T>> providers) {
        pendingProviders = Collections.newSetFromMap(new ConcurrentHashMap<>());
        pendingProviders.addAll(providers);
    }

    @Override
    public Set<T> get() {
        if (values == null) {
            synchronized (this) {
                if (values == null) {
                    Set<T> resolved = Collections.newSetFromMap(new ConcurrentHashMap<>());
                    // Each provider is asked once, under the lock, so concurrent first calls don't
                    // resolve twice.
                    for (Provider<T> provider : pendingProviders) {
                        resolved.add(provider.get());
                    }
                    // Dropped once resolved; from here on only values answers get().
                    pendingProviders = null;
                    values = resolved;
                }
            }
        }
        // Wrapped unmodifiable so callers can't change the shared set.
        return Collections.unmodifiableSet(values);
    }
}
