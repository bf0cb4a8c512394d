package settings;

import values.SettingsMap;

/**
 * An incoming-server or outgoing-server element of a settings file, as written there: the port and
 * connection security as text, the authentication type as StringHelpers.authTypeFromName's number.
 * (SettingsImporter names it app.mail.message.ServerSettings, the name the account store's settings
 * class took; its import line points here.)
 */
public final class ServerElement {
    public String type;
    public String host;
    public String port;
    public String connectionSecurity;
    /**
     * Kept as the number StringHelpers.authTypeFromName gives, unlike port and security, which
     * stay as the file's text.
     */
    public int authenticationType;
    public String username;
    public String password;
    public String clientCertificateAlias;
    public SettingsMap extra;
}
