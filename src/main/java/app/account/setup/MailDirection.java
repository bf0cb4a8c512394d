package app.account.setup;

/** Which server the account set-up is checking: the incoming or the outgoing one. */
public enum MailDirection {
    /**
     * The order gives INCOMING ordinal 0 and OUTGOING ordinal 1.
     */
    INCOMING,
    OUTGOING
}
