package mail;

/** One entry of a mailbox snapshot: a folder of the account. */
public final class CoroutineScopeHolder {
    /**
     * A folder despite the type's name: MailMessage holds a folder's id, name and role.
     */
    public final MailMessage message;

    public CoroutineScopeHolder(MailMessage message) {
        this.message = message;
    }
}
