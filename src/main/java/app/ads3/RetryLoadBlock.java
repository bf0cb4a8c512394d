package app.ads3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The coroutine body that loads a failed native-ad placement again, one retry more. */
public final class RetryLoadBlock implements Function2<Object, Continuation<? super Unit>, Object> {
    public final LoadWrapper wrapper;
    public final Continuation<?> completion;

    public RetryLoadBlock(LoadWrapper wrapper, Continuation<?> completion) {
        this.wrapper = wrapper;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        // The count is raised before loadAd, so this load already sees its own attempt number.
        wrapper.retryCount++;
        AdLoader2.loadAd(wrapper);
        // Returns Unit without suspending.
        return Unit.INSTANCE;
    }
}
