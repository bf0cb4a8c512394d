package mailbox;

import java.util.List;
import mail.CoroutineScopeHolder;

/** One account's folders as the drawer shows them; accountId numbers the account in row ids. */
public final class MailboxSnapshot {
    public final int accountId;
    /**
     * The list is held as given, not copied.
     */
    public final List<CoroutineScopeHolder> entries;

    public MailboxSnapshot(int accountId, List<CoroutineScopeHolder> entries) {
        this.accountId = accountId;
        this.entries = entries;
    }
}
