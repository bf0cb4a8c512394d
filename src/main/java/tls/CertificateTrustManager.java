/*
 * Holds the platform's default X509 trust manager and a cache of per-endpoint PinningTrustManager
 * instances that delegate to it. initTrustManager must run before any cached manager checks a
 * chain, since those checks call through trustManager. The certificate store passed to the
 * constructor is what the pinning managers consult when platform checks fail.
 */
package tls;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class CertificateTrustManager {
    /**
     * The cache is keyed by "host:port", so the same host on two ports gets two managers.
     */
    public final HashMap pinningManagers = new HashMap();
    /**
     * This is set by initTrustManager to the first X509TrustManager the default factory returns.
     */
    public X509TrustManager trustManager;
    public final CertificateStore keyStoreHolder;

    public CertificateTrustManager(CertificateStore certificateStore) {
        this.keyStoreHolder = certificateStore;
    }

    /** Returns the trust manager cached for host:port, creating it on first use. */
    public final PinningTrustManager forHost(int port, String host) {
        // For example, host "example.org" with port 443 gives the key "example.org:443".
        String key = host + ":" + port;
        HashMap map = this.pinningManagers;
        PinningTrustManager pinningManager;
        if (map.containsKey(key)) {
            pinningManager = (PinningTrustManager) map.get(key);
        } else {
            pinningManager = new PinningTrustManager(this, host, port);
            map.put(key, pinningManager);
        }
        return pinningManager;
    }

    public final void initTrustManager() throws KeyStoreException, NoSuchAlgorithmException {
        TrustManagerFactory instance = TrustManagerFactory.getInstance("X509");
        // Passing a null KeyStore initialises the factory from the platform's default trust store.
        instance.init((KeyStore) null);
        TrustManager[] trustManagers = instance.getTrustManagers();
        if (trustManagers != null) {
            // Only the first X509TrustManager is kept. If none is returned, trustManager keeps its
            // previous value.
            for (TrustManager candidate : trustManagers) {
                if (candidate instanceof X509TrustManager) {
                    this.trustManager = (X509TrustManager) candidate;
                    return;
                }
            }
            return;
        }
    }
}
