/*
 * Looks up one account by its key in a mailbox session and reports it through a producer channel.
 * When the account is found it is sent into the channel; otherwise the channel is closed.
 */
package app.config;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.channels.ChannelsKt;

public final class CallbackTask implements Action {
    public final ProducerScope callback;
    public final String key;
    public final MailboxSession store;

    public CallbackTask(MailboxSession store, String key, ProducerScope callback) {
        this.store = store;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Account2 resolved = this.store.getAccountById(this.key);
        if (resolved != null) {
            // Blocks this thread until the channel accepts the account or is closed.
            ChannelsKt.trySendBlocking(this.callback, resolved);
        } else {
            ((SendChannel) this.callback).close(null);
        }
    }
}
