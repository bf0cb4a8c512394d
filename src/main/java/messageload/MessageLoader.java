package messageload;

import android.os.Bundle;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

/** Loads the shown message through the fragment's loaders (loader 1), by key when there is one. */
public class MessageLoader {
    /**
     * Every load uses id 1, so each restart replaces the load already running in this loader
     * manager.
     */
    static final int LOADER_ID = 1;

    public final LoaderManager loaderManager;
    public final MessageRequest request;
    public final LoaderManager.LoaderCallbacks callbacks;

    public MessageLoader(LoaderManager loaderManager, MessageRequest request, LoaderManager.LoaderCallbacks callbacks) {
        this.loaderManager = loaderManager;
        this.request = request;
        this.callbacks = callbacks;
    }

    /**
     * This does nothing when no loader 1 exists yet.
     */
    public void cancelLoading() {
        Loader loader = loaderManager.getLoader(LOADER_ID);
        if (loader != null) {
            loader.cancelLoad();
        }
    }

    /**
     * The callbacks must read the key under the name "key".
     */
    public void loadWithKey(String key) {
        Bundle args = new Bundle();
        args.putString("key", key);
        loaderManager.restartLoader(LOADER_ID, args, callbacks);
    }

    public void loadWithoutKey() {
        // With null args, the callbacks get no key.
        loaderManager.restartLoader(LOADER_ID, null, callbacks);
    }
}
