package mail;

import app.config.AccountInfo;
import app.mail.message.ServerSettings;

/**
 * A mail account: its id, address and display name, whether it is in use, and the incoming
 * (IMAP or POP3) and outgoing (SMTP) server settings. The app's accounts are app.config.Account2,
 * the same thing under the name most screens use; AccountStore keeps them.
 */
public class Account implements AccountInfo {
    /**
     * The id is fixed for the account's life. The address and the other fields can change.
     */
    public final String uuid;
    public String email;
    public String name;
    /**
     * A new account starts active.
     */
    public boolean active = true;
    public ServerSettings incomingSettings;
    public ServerSettings outgoingSettings;
    public String authState;
    public int sortOrder;

    public Account(String accountId, String email) {
        this.uuid = accountId;
        this.email = email;
    }

    public String getUuid() {
        return uuid;
    }

    @Override
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getAddress() {
        // This is the same value as getEmail.
        return email;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public ServerSettings getIncomingSettings() {
        return incomingSettings;
    }

    public void setIncomingSettings(ServerSettings settings) {
        this.incomingSettings = settings;
    }

    public ServerSettings getOutgoingSettings() {
        return outgoingSettings;
    }

    public void setOutgoingSettings(ServerSettings settings) {
        this.outgoingSettings = settings;
    }

    /** The serialized OAuth state for Google and Outlook accounts; null for password accounts. */
    public String getAuthState() {
        return authState;
    }

    public void setAuthState(String authState) {
        this.authState = authState;
    }

    @Override
    public String toString() {
        // This is null when the email is null.
        return email;
    }

    /** Whether one of the addresses is this account's own (its address, any case). */
    public boolean isAnIdentity(jakarta.mail.Address[] addresses) {
        for (jakarta.mail.Address address : addresses) {
            // Only InternetAddress entries are compared, whole and in any case. A null email never
            // matches.
            if (address instanceof jakarta.mail.internet.InternetAddress && email != null
                    && email.equalsIgnoreCase(((jakarta.mail.internet.InternetAddress) address).getAddress())) {
                return true;
            }
        }
        return false;
    }
}
