package futures;

/** Completes its SafeFuture; tag names the work in toString. */
public final class Completer<V> {
    public Object tag;
    public SafeFuture<V> future;
    public ResolvableFuture<Void> cancellationFuture;

    public boolean set(V value) {
        // False while no future is attached, or when it is already completed.
        return future != null && future.delegate.set(value);
    }

    public boolean setException(Throwable throwable) {
        return future != null && future.delegate.setException(throwable);
    }

    /**
     * Cancels with interruption allowed; false when no future is attached or it is already done.
     */
    public boolean setCancelled() {
        return future != null && future.delegate.cancel(true);
    }
}
