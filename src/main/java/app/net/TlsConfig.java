package app.net;

/**
 * The TLS set-up that app.http.TlsSocketFactory is made with and keeps (its trustHelper); the
 * factory calls nothing on it.
 */
public interface TlsConfig {
}
