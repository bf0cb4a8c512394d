package loading;

import android.net.Uri;

/** Loads what a Uri points to (app.handler.MultiTaskRunnable kind 16, run by async.AsyncLoader). */
public interface LoadTask {
    Object load(Uri uri) throws Exception;

    /**
     * This receives what load returned.
     */
    void onLoaded(Object result);
}
