package app.resid;

import app.mail.message.ServerSettings;

/** An account's incoming and outgoing server settings. */
public final class AccountPair {
    public final ServerSettings incoming;
    public final ServerSettings outgoing;

    /**
     * Both are kept exactly as given, with no null check.
     */
    public AccountPair(ServerSettings incoming, ServerSettings outgoing) {
        this.incoming = incoming;
        this.outgoing = outgoing;
    }
}
