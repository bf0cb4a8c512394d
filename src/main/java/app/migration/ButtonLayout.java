package app.migration;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/** LiveData helpers. */
public final class ButtonLayout {
    private ButtonLayout() {
    }

    /** Observes liveData for as long as owner's lifecycle is at least started. */
    public static void setLocalOwner(LiveData liveData, LifecycleOwner owner, Observer observer) {
        liveData.observe(owner, observer);
    }

    /** The same as setLocalOwner, the name the message list calls it by. */
    public static void observe(LiveData liveData, LifecycleOwner owner, Observer observer) {
        setLocalOwner(liveData, owner, observer);
    }
}
