package mailconfig;

/** The mail library's settings: LOG tells whether its debug logging (protocol details) is on. */
public final class MailConstants {
    public static final MailConstants LOG = new MailConstants();

    /**
     * Volatile, so a change made on one thread is seen by readers on other threads.
     */
    public volatile boolean debugEnabled;

    public boolean isDebugEnabled() {
        return debugEnabled;
    }
}
