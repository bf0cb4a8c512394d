package app.config;

import app.dispatch.ListDispatcher;
import app.receiver.ListReceiver;

/**
 * コンストラクタで受け取った部品を保持し、run() で
 * provider のリストを target へ渡すタスク。
 */
public final class TaskRunner implements Task {

    public final ListReceiver target;
    public final AccountStore provider;

    public TaskRunner(ListReceiver target, AccountStore provider) {
        this.target = target;
        this.provider = provider;
    }

    @Override
    public final void run() {
        // Accounts are fetched on every run rather than at construction, so each run delivers the
        // provider's list as it is then.
        ListDispatcher.deliver(target, provider.getAccounts());
    }
}
