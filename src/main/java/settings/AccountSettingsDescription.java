package settings;

/** One imported account: as the file named it, as it was stored, and what it still needs before it can be used. */
public final class AccountSettingsDescription {
    /**
     * The file's description and the stored one are kept side by side.
     */
    public final AccountDescription mOriginalAccountDescription;
    public final AccountDescription mImportedAccountDescription;
    public final boolean mOverwritten;
    public final boolean authorizationNeeded;
    public final boolean incomingPasswordNeeded;
    public final boolean outgoingPasswordNeeded;
    public final String incomingServerName;
    public final String outgoingServerName;

    /**
     * All eight values are fixed here and never change afterwards.
     */
    public AccountSettingsDescription(AccountDescription original, AccountDescription imported, boolean overwritten,
                                      boolean authorizationNeeded, boolean incomingPasswordNeeded,
                                      boolean outgoingPasswordNeeded, String incomingServerName,
                                      String outgoingServerName) {
        this.mOriginalAccountDescription = original;
        this.mImportedAccountDescription = imported;
        this.mOverwritten = overwritten;
        this.authorizationNeeded = authorizationNeeded;
        this.incomingPasswordNeeded = incomingPasswordNeeded;
        this.outgoingPasswordNeeded = outgoingPasswordNeeded;
        this.incomingServerName = incomingServerName;
        this.outgoingServerName = outgoingServerName;
    }
}
