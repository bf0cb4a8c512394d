package futures;

import java.util.concurrent.CompletableFuture;

/** A future completed from outside: set, setException or cancel. */
public final class ResolvableFuture<V> extends CompletableFuture<V> {
    public boolean set(V value) {
        // False when already completed, failed or cancelled; the first outcome stays.
        return complete(value);
    }

    public boolean setException(Throwable throwable) {
        return completeExceptionally(throwable);
    }
}
