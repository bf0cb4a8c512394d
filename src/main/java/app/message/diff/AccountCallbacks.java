/*
 * Callbacks through which an account flow reports outcomes, errors and progress to its caller, and
 * asks the caller to launch an IntentSender.
 */
package app.message.diff;

import app.pagecache.suspend.AccountError;
import app.pagecache.suspend.Message2;

import android.content.IntentSender;

public interface AccountCallbacks {

    void onAccountAdded(Message2 intent);

    void onAccountRemoved();

    void onAccountSelected(Message2 intent);

    void onCancel();

    void onError(AccountError error);

    void onProgress(int i, int i2);

    void onRefresh();

    boolean startIntentSender(IntentSender intentSender);
}
