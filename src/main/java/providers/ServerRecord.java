package providers;

/** A known provider's server: type ("imap", "pop3", "smtp"), host, security, auth type, port, user name. */
public final class ServerRecord {
    public final String host;
    public final String type;
    public final String security;
    public final String authType;
    public final int port;
    public final String username;

    /**
     * Every field is stored as given: nulls and a zero or negative port are not refused here.
     */
    public ServerRecord(String host, String type, String security, String authType, int port, String username) {
        this.host = host;
        this.type = type;
        this.security = security;
        this.authType = authType;
        this.port = port;
        this.username = username;
    }
}
