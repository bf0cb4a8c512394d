package app.config;

import mail.Account;

/**
 * The app's account, as its screens, sync and backends name it: mail.Account under the name
 * app.config uses, so that one object serves both (MailboxSession hands out these).
 */
public class Account2 extends Account {
    public Account2(String accountId, String email) {
        super(accountId, email);
    }

    /** The OAuth client the tokens were issued to, and the tokens; null for a password account. */
    public String clientId;
    public String token;
    public String refreshToken;
    /** The password the user gave; the server settings carry the one the backends use. */
    public String password;
    /** The provider its servers belong to (provider.ProviderConfig's names). */
    public String providerType;

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setProviderType(String providerType) {
        this.providerType = providerType;
    }

    /** Folders are read from the account's local store where they are shown; nothing to load here. */
    public void loadFolders() {
    }
}
