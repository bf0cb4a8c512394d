package mail;

import app.config.StringHelpers;
import app.mail.message.ServerSettings;
import java.util.Map;

/**
 * A server of an imported account as the settings import stores it (accounts.ServerSettingsSerializer
 * writes it as JSON): connection security as StringHelpers.connectionSecurityFromName's number (1 none,
 * 2 STARTTLS, 3 SSL/TLS), authentication type as authTypeFromName's.
 */
public final class MailServerSettings {
    public final String type;
    public final String host;
    public final int port;
    public final int connectionSecurity;
    public final int authenticationType;
    public final String username;
    public final String password;
    public final String clientCertificateAlias;
    /**
     * Not passed on by toServerSettings, so it stays only with this object.
     */
    public final Map<?, ?> extra;

    public MailServerSettings(String type, String host, int port, int connectionSecurity, int authenticationType,
                              String username, String password, String clientCertificateAlias, Map<?, ?> extra) {
        this.type = type;
        this.host = host;
        this.port = port;
        this.connectionSecurity = connectionSecurity;
        this.authenticationType = authenticationType;
        this.username = username;
        this.password = password;
        this.clientCertificateAlias = clientCertificateAlias;
        this.extra = extra;
    }

    /** The same server as the account store keeps it (app.mail.message.ServerSettings). */
    public ServerSettings toServerSettings() {
        // Only 3 and 2 map to TLS modes. Any other number, including 1 and an unset 0, gives NONE,
        // so an unknown value connects without encryption.
        String security = connectionSecurity == 3 ? ServerSettings.SSL_TLS
                : connectionSecurity == 2 ? ServerSettings.STARTTLS : ServerSettings.NONE;
        // The auth type number becomes StringHelpers.authTypeName's name. The argument order
        // matches the ServerSettings constructor.
        return new ServerSettings(type, host, port, security, StringHelpers.authTypeName(authenticationType),
                username, password, clientCertificateAlias);
    }
}
