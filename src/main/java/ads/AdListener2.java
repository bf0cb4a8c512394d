package ads;

import listeners.AdLoadCallback;

/** An ad's load listener: its subclasses say what a load or a failure does. */
public abstract class AdListener2 implements AdLoadCallback {
    @Override
    public abstract void onLoaded();

    @Override
    public void onFailed(String errorText) {
    }
}
