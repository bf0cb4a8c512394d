package app.click;

/** The sign-in service a login row starts. */
public enum ProviderKind {
    GMAIL,
    /**
     * Any kind other than GMAIL or OTHER takes the web sign-in.
     */
    OUTLOOK,
    /** Any other provider: the manual set-up (AccountInformationActivity). */
    OTHER
}
