package futures;

import androidx.concurrent.futures.AbstractResolvableFuture;

/** A future completed from outside: with a value or a failure. */
public final class ResultFuture extends AbstractResolvableFuture<Object> {
    public boolean push(Object value) {
        // True only for the first completion; later values or failures are dropped.
        return set(value);
    }

    public boolean setFailure(Throwable throwable) {
        return setException(throwable);
    }
}
