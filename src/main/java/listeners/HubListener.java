package listeners;

import androidx.loader.app.LoaderManager;

/** Event callbacks by id, and loader callbacks. */
public interface HubListener extends LoaderManager.LoaderCallbacks {
    void onIntEvent(int id);

    void onIntEventAlt(int id);

    /**
     * The value comes with the channel it belongs to.
     */
    void onFloatEvent(int channel, float value);
}
