package futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** The future handed out for a Completer; cancelling it also resolves the completer's cancellation future. */
public final class SafeFuture<V> implements Future<V> {
    public final Completer<V> completer;
    /**
     * All result state lives here; this class only adds the cancellation hook.
     */
    public final ResolvableFuture<V> delegate = new ResolvableFuture<>();

    public SafeFuture(Completer<V> completer) {
        this.completer = completer;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Cancel the delegate first; only a cancel that took effect resolves the cancellation
        // future.
        boolean cancelled = delegate.cancel(mayInterruptIfRunning);
        // With no cancellation future attached, there is nothing more to resolve.
        if (cancelled && completer.cancellationFuture != null) {
            completer.cancellationFuture.set(null);
        }
        return cancelled;
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }

    @Override
    public String toString() {
        // The tag is read at call time, so a tag set after creation still shows.
        return "SafeFuture@[tag=[" + completer.tag + "], " + delegate + "]";
    }
}
