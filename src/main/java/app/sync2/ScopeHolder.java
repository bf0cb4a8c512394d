/*
 * Holds one MailRepository reference, set at construction and never changed.
 */
package app.sync2;

public final class ScopeHolder {
    public final MailRepository scope;

    public ScopeHolder(MailRepository mailRepository) {
        this.scope = mailRepository;
    }
}
