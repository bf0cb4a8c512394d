package app.mail.message;

import java.util.Objects;

/**
 * Where and how an account reaches one of its servers: the fields AccountFieldKeys names (type,
 * host, port, connectionSecurity, authenticationType, username, password, clientCertificateAlias)
 * plus a connect/read timeout and, for stores that use them, a folder name, path prefix and flags.
 * Type is "imap", "pop3" or "smtp"; connectionSecurity is "NONE", "STARTTLS" or "SSL_TLS".
 * Value equality, so a changed setting makes ThemeManager build a new backend.
 */
public final class ServerSettings {
    /**
     * Values of connectionSecurity; the constructor stores NONE when given null.
     */
    public static final String NONE = "NONE";
    public static final String STARTTLS = "STARTTLS";
    public static final String SSL_TLS = "SSL_TLS";

    public final String type;
    public final String host;
    public final int port;
    public final String connectionSecurity;
    public final String authenticationType;
    public final String username;
    public final String password;
    public final String clientCertificateAlias;
    public final int timeout;
    public final String folderName;
    public final String path;
    public final int flags;

    public ServerSettings(String type, String host, int port, String connectionSecurity, String authenticationType,
                          String username, String password, String clientCertificateAlias) {
        // Defaults: timeout 30000, folder "INBOX", empty path, flags 0.
        this(type, host, port, connectionSecurity, authenticationType, username, password, clientCertificateAlias, 30000, "INBOX", "", 0);
    }

    /** The order a provider record gives them in: host first; flags as in the full form. */
    public ServerSettings(String host, String type, String connectionSecurity, String authenticationType, int port,
                          String username, String password, String clientCertificateAlias, int flags) {
        // Same defaults as the first form, with host and type swapped in the argument order.
        this(type, host, port, connectionSecurity, authenticationType, username, password, clientCertificateAlias, 30000, "INBOX", "", flags);
    }

    public ServerSettings(String type, String host, int port, String connectionSecurity, String authenticationType,
                          String username, String password, String clientCertificateAlias, int timeout,
                          String folderName, String path, int flags) {
        this.type = type;
        this.host = host;
        this.port = port;
        // Null security becomes NONE and null authentication becomes PLAIN. Neither field is null
        // after construction.
        this.connectionSecurity = connectionSecurity == null ? NONE : connectionSecurity;
        this.authenticationType = authenticationType == null ? "PLAIN" : authenticationType;
        this.username = username;
        this.password = password;
        this.clientCertificateAlias = clientCertificateAlias;
        this.timeout = timeout;
        this.folderName = folderName;
        this.path = path;
        this.flags = flags;
    }

    /** The same settings with another password (an account whose password the user changed). */
    public ServerSettings withPassword(String newPassword) {
        // Every other field carries over, so the result differs from this only in password.
        return new ServerSettings(type, host, port, connectionSecurity, authenticationType, username, newPassword,
                clientCertificateAlias, timeout, folderName, path, flags);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ServerSettings)) return false;
        ServerSettings s = (ServerSettings) o;
        // All twelve fields count, password included. A changed password or timeout makes settings
        // unequal.
        return port == s.port && timeout == s.timeout && flags == s.flags && Objects.equals(type, s.type)
                && Objects.equals(host, s.host) && Objects.equals(connectionSecurity, s.connectionSecurity)
                && Objects.equals(authenticationType, s.authenticationType) && Objects.equals(username, s.username)
                && Objects.equals(password, s.password) && Objects.equals(clientCertificateAlias, s.clientCertificateAlias)
                && Objects.equals(folderName, s.folderName) && Objects.equals(path, s.path);
    }

    @Override
    public int hashCode() {
        // Hashes the same twelve fields equals compares.
        return Objects.hash(type, host, port, connectionSecurity, authenticationType, username, password,
                clientCertificateAlias, timeout, folderName, path, flags);
    }

    /**
     * The alias, timeout, folder name, path and flags are also left out, so unequal settings can
     * print alike.
     */
    @Override
    public String toString() {
        // The password is left out so that settings can be logged.
        return "ServerSettings(type=" + type + ", host=" + host + ", port=" + port + ", connectionSecurity="
                + connectionSecurity + ", authenticationType=" + authenticationType + ", username=" + username + ")";
    }
}
