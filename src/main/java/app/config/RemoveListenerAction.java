/*
 * Wraps the removal of one listener from a mailbox session's listener collection as a no-argument
 * function, so the removal can run later.
 */
package app.config;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class RemoveListenerAction implements Function0 {
    public final Action listener;
    public final MailboxSession owner;
    public final int mode;

    public RemoveListenerAction(MailboxSession owner, Action listener, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        // Every mode value takes the same removal, and the call returns Unit to meet the Function0
        // contract.
        switch (this.mode) {
            case 0:
                this.owner.listeners.remove(this.listener);
                return Unit.INSTANCE;
            default:
                this.owner.listeners.remove(this.listener);
                return Unit.INSTANCE;
        }
    }
}
