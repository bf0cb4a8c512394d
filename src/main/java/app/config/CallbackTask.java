package app.config;

import results.ResultSink;
import results.ResultChannel;
import app.util.CommonUtils;

public final class CallbackTask implements Action {
    public final ResultSink callback;
    public final String key;
    public final MailboxSession store;

    public CallbackTask(MailboxSession store, String key, ResultSink callback) {
        this.store = store;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Account resolved = this.store.get(this.key);
        if (resolved != null) {
            CommonUtils.resolveAndCast(this.callback, resolved);
        } else {
            ((ResultChannel) this.callback).close(null);
        }
    }
}
