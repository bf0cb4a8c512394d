package observers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The ticking side of app.pagecache.suspend.MessageDeleteOperation's interval: each run hands the
 * observer the next count (0, 1, 2, ...) until it is disposed; the scheduled task it runs on is
 * set into it once (RxJava's own interval observer is package-private).
 */
public final class SafeObserver extends AtomicReference<Disposable> implements Disposable, Runnable {
    /**
     * Only run touches count, and it runs on the scheduled task's thread, so the field is neither
     * volatile nor atomic.
     */
    private final Observer<? super Long> downstream;
    private long count;

    public SafeObserver(Observer<? super Long> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void run() {
        // Once disposed the tick is skipped, so no value reaches downstream after dispose.
        if (get() != DisposableHelper.DISPOSED) {
            // Post-increment: the first run sends 0, the next 1, and so on.
            downstream.onNext(count++);
        }
    }

    @Override
    public void dispose() {
        // Swaps in DISPOSED and disposes the task held before, stopping later ticks.
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
}
