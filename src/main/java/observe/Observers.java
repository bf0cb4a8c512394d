package observe;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import kotlin.jvm.functions.Function1;

/** Observes a LiveData for an owner's lifetime with a function. */
public final class Observers {
    private Observers() {
    }

    public static void observe(LiveData liveData, LifecycleOwner owner, Function1 onChanged) {
        // The observer stays until the owner is destroyed, when LiveData removes it.
        liveData.observe(owner, onChanged::invoke);
    }
}
