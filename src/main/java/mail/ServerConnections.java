package mail;

import app.mail.message.ApiException;
import app.mail.message.ServerSettings;
import jakarta.mail.BodyPart;
import jakarta.mail.Message;
import jakarta.mail.Multipart;
import jakarta.mail.Session;
import jakarta.mail.Store;
import java.io.File;
import java.security.GeneralSecurityException;
import java.util.Properties;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import tls.CertificateStore;
import tls.CertificateTrustManager;

/**
 * What the app's IMAP, POP3 and SMTP classes share: a Jakarta Mail session for one server's
 * settings, the translation of Jakarta's errors into the app's own (a refused login becomes
 * AuthenticationFailedException), and the short text preview kept with each message.
 */
public final class ServerConnections {
    /**
     * Characters kept after whitespace is collapsed: a longer text keeps its first 512.
     */
    public static final int PREVIEW_LENGTH = 512;

    private ServerConnections() {
    }

    /**
     * Built lazily and shared by every connection; only read and written inside the synchronized
     * trustManager().
     */
    private static CertificateTrustManager trustManager;

    /**
     * The trust manager for the app's mail servers: the system's trusted certificates, plus the
     * certificates stored for a host and port in the app's key store.
     */
    public static synchronized CertificateTrustManager trustManager() throws GeneralSecurityException {
        // Assigned only after initTrustManager succeeds, so a failed setup leaves it null and the
        // next call tries again.
        if (trustManager == null) {
            // Needs Koin to be started with the application Context.
            android.content.Context context = org.koin.java.KoinJavaComponent.get(android.content.Context.class);
            CertificateTrustManager manager = new CertificateTrustManager(new CertificateStore(
                    new File(context.getDir("KeyStore", android.content.Context.MODE_PRIVATE), "KeyStore.bks")));
            manager.initTrustManager();
            trustManager = manager;
        }
        return trustManager;
    }

    public static Session session(ServerSettings settings) {
        String protocol = settings.type;
        // Every property is keyed by protocol, e.g. "mail.imap.host" or "mail.smtp.port".
        String prefix = "mail." + protocol + ".";
        Properties props = new Properties();
        props.setProperty(prefix + "host", settings.host);
        props.setProperty(prefix + "port", String.valueOf(settings.port));
        // One value serves both connecting and reading; Jakarta Mail reads both in milliseconds.
        props.setProperty(prefix + "connectiontimeout", String.valueOf(settings.timeout));
        props.setProperty(prefix + "timeout", String.valueOf(settings.timeout));
        if (ServerSettings.SSL_TLS.equals(settings.connectionSecurity)) {
            props.setProperty(prefix + "ssl.enable", "true");
        } else if (ServerSettings.STARTTLS.equals(settings.connectionSecurity)) {
            // Required, so a server that does not offer STARTTLS fails the connection instead of
            // continuing in plain text.
            props.setProperty(prefix + "starttls.enable", "true");
            props.setProperty(prefix + "starttls.required", "true");
        }
        // Both TLS modes need the app's socket factory; with NONE no TLS properties are set.
        if (ServerSettings.SSL_TLS.equals(settings.connectionSecurity) || ServerSettings.STARTTLS.equals(settings.connectionSecurity)) {
            try {
                SSLContext ssl = SSLContext.getInstance("TLS");
                // The trust manager is chosen per port and host, so a certificate stored for one
                // server is not accepted for another.
                ssl.init(null, new TrustManager[]{trustManager().forHost(settings.port, settings.host)}, null);
                props.put(prefix + "ssl.socketFactory", ssl.getSocketFactory());
                // An untrusted certificate must end the connection, not retry it without this factory.
                props.setProperty(prefix + "socketFactory.fallback", "false");
                // PinningTrustManager checks the host name itself, and not for a certificate the user stored.
                props.setProperty(prefix + "ssl.checkserveridentity", "false");
            } catch (GeneralSecurityException e) {
                // Wrapped unchecked because session() declares no checked exceptions.
                throw new IllegalStateException(e);
            }
        }
        if ("smtp".equals(protocol)) {
            // SMTP authentication is switched on only when a non-empty user name is set.
            props.setProperty("mail.smtp.auth", String.valueOf(settings.username != null && !settings.username.isEmpty()));
        }
        // getInstance, not getDefaultInstance: every call gets a new session with exactly these
        // properties.
        return Session.getInstance(props);
    }

    /** A connected store for an incoming server ("imap" or "pop3"), logged in with its settings. */
    public static Store connect(ServerSettings settings, String protocol) throws ApiException {
        try {
            Store store = session(settings).getStore(protocol);
            store.connect(settings.host, settings.port, settings.username, settings.password);
            return store;
        } catch (jakarta.mail.MessagingException e) {
            // Every failure leaves as an ApiException; translate picks the subtype.
            throw translate(e);
        }
    }

    public static void close(Store store) {
        try {
            // Called in finally blocks, so it must not throw and hide the error that got there
            // first.
            store.close();
        } catch (jakarta.mail.MessagingException ignored) {
            // Closing a dropped connection has nothing left to do.
        }
    }

    public static ApiException translate(jakarta.mail.MessagingException e) {
        // Only a refused login becomes permanent; every other MessagingException stays a plain
        // ApiException.
        if (e instanceof jakarta.mail.AuthenticationFailedException) {
            // String.valueOf turns a null message into "null" rather than passing null on.
            return new AuthenticationFailedException(String.valueOf(e.getMessage()), e);
        }
        return new ApiException(String.valueOf(e.getMessage()), e);
    }

    /**
     * The first text part of the message (an HTML-only message's text without its markup), whitespace
     * collapsed and cut to PREVIEW_LENGTH.
     */
    public static String preview(Message message) {
        try {
            String text = firstText(message.getContent());
            if (text == null) {
                return null;
            }
            // Only a single-part HTML message is stripped here, because firstText takes text/plain
            // parts out of a multipart.
            if (message.isMimeType("text/html")) {
                text = androidx.core.text.HtmlCompat.fromHtml(text, androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY).toString();
            }
            // For example, "Hi\n\n  there " becomes "Hi there".
            text = text.replaceAll("\\s+", " ").trim();
            return text.length() > PREVIEW_LENGTH ? text.substring(0, PREVIEW_LENGTH) : text;
        } catch (Exception e) {
            // Any failure gives no preview instead of an exception, so saveMessage still stores
            // the message.
            return null;
        }
    }

    /**
     * Depth-first: returns the first text/plain part found, looking inside nested multiparts in
     * order.
     */
    private static String firstText(Object content) throws Exception {
        if (content instanceof String) {
            return (String) content;
        }
        if (content instanceof Multipart) {
            Multipart multipart = (Multipart) content;
            for (int i = 0; i < multipart.getCount(); i++) {
                BodyPart part = multipart.getBodyPart(i);
                // Other parts, including text/html ones, are passed over.
                if (part.isMimeType("text/plain") || part.isMimeType("multipart/*")) {
                    String text = firstText(part.getContent());
                    if (text != null) {
                        return text;
                    }
                }
            }
        }
        return null;
    }
}
