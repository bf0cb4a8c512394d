package app.callback;

import android.content.IntentSender;

import app.pagecache.suspend.FetchResult;

/** The compose screen's side of a fetch: its result, an invalid id, or an intent sender to start. */
public interface ResultCallback {
    void handleResult(FetchResult result);

    /**
     * Two invalid-id paths: the toast takes the result, the error does not.
     */
    void showInvalidIdToast(FetchResult result);

    void showInvalidIdError();

    boolean startIntentSender(IntentSender intentSender);
}
