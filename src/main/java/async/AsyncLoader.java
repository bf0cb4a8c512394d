package async;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import attachments.UriTaskHolder;
import loading.LoadTask;

/** Runs a holder's load task on a Uri off the main thread and hands back the result (app.handler.MultiTaskRunnable kind 16). */
public final class AsyncLoader extends AsyncTask<Uri, Void, Object> {
    private final UriTaskHolder holder;
    public final int kind;

    public AsyncLoader(UriTaskHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    protected Object doInBackground(Uri... uris) {
        // Only uris[0] is loaded; any exception is logged and turned into a null result.
        try {
            return ((LoadTask) holder.task).load(uris[0]);
        } catch (Exception e) {
            Log.w("AsyncLoader", "Load failed: " + uris[0], e);
            return null;
        }
    }

    /**
     * Runs on the main thread after doInBackground; a failed load arrives here as null.
     */
    @Override
    protected void onPostExecute(Object result) {
        ((LoadTask) holder.task).onLoaded(result);
    }
}
