/*
 * Sends the account list from an AccountStore into a coroutine channel when it is run as an
 * Action.
 */
package app.config;

import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.SendChannel;

/**
 * コンストラクタで受け取った部品を保持し、run() で
 * provider のリストを target へ渡すタスク。
 */
public final class TaskRunner implements Action {

    public final SendChannel target;
    public final AccountStore provider;

    public TaskRunner(SendChannel target, AccountStore provider) {
        this.target = target;
        this.provider = provider;
    }

    @Override
    public final void run() {
        // This call blocks the calling thread until the channel accepts the list or closes. The
        // returned result is ignored.
        ChannelsKt.trySendBlocking(target, provider.getAccounts());
    }
}
