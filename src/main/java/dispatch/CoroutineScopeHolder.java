package dispatch;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * The coroutine context that screens hand to androidx's liveData builder: nothing added, so the
 * block runs on the main thread's dispatcher that liveData itself starts it on.
 */
public final class CoroutineScopeHolder {
    /**
     * Empty, so liveData's own dispatcher applies unchanged.
     */
    public static final CoroutineContext main = EmptyCoroutineContext.INSTANCE;

    private CoroutineScopeHolder() {
    }
}
