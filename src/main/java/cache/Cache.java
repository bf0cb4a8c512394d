package cache;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The welcome screen's view model: liveData holds the step the user picked (0 add an account,
 * 1 import settings) until the screen has acted on it, then null.
 */
public final class Cache extends ViewModel {
    public final MutableLiveData<Integer> liveData = new MutableLiveData<>();

    public void choose(int step) {
        this.liveData.setValue(step);
    }

    /**
     * Clearing after handling keeps a re-observing screen from acting on the same step twice.
     */
    public void consumed() {
        this.liveData.setValue(null);
    }
}
