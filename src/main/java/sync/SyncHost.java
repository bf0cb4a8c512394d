package sync;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

/**
 * A server certificate that is neither trusted by the system nor stored for its host and port
 * (tls.PinningTrustManager); carries the server's certificate chain so that it can be shown.
 */
public final class SyncHost extends CertificateException {
    /**
     * The server's chain, shown to the user; the constructor leaves it null, so the thrower sets
     * it before this is shown.
     */
    public X509Certificate[] certificates;

    /** The transport store's event encoder (app.ads2.AdsDispatcher). */
    public static final codec.RecordCodec ENCODER = new codec.RecordCodec();

    public SyncHost(String message, Throwable cause) {
        super(message, cause);
    }
}
