/*
 * Checks server certificates for one host and port, accepting either normal platform validation
 * with a matching host name or an exact match against the certificate stored for that endpoint.
 * Client checks and accepted issuers go straight to the manager's platform trust manager. When
 * neither path succeeds, the error raised carries the presented chain, so the caller can see which
 * certificates were refused.
 */
package tls;

import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;

import sync.SyncHost;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLException;
import javax.net.ssl.X509TrustManager;

import org.apache.hc.client5.http.ssl.DefaultHostnameVerifier;

public final class PinningTrustManager implements X509TrustManager {
    public final CertificateTrustManager manager;
    public final DefaultHostnameVerifier hostnameVerifier;
    public final String host;
    public final int port;

    public PinningTrustManager(CertificateTrustManager manager2, String host2, int port2) {
        this.manager = manager2;
        this.hostnameVerifier = new DefaultHostnameVerifier();
        this.host = host2;
        this.port = port2;
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] certificates, String authType) throws CertificateException {
        this.manager.trustManager.checkClientTrusted(certificates, authType);
    }

    /**
     * Accepts the chain when the platform trusts it and the host name matches, or else when the
     * server certificate equals the one stored for this host and port.
     */
    @Override
    public final void checkServerTrusted(X509Certificate[] certificates, String authType) throws CertificateException {
        boolean trusted;
        String message;
        Throwable cause;
        // Only the first (server) certificate is compared with the stored one. Reading it first
        // means an empty chain fails here, before any check runs.
        X509Certificate serverCertificate = certificates[0];
        try {
            this.manager.trustManager.checkServerTrusted(certificates, authType);
            // The host-name check runs only after chain validation succeeds. A failure in either
            // step moves on to the stored-certificate fallback.
            this.hostnameVerifier.verify(this.host, certificates[0]);
            return;
        } catch (CertificateException e) {
            String exceptionMessage = e.getMessage();
            cause = e;
            message = exceptionMessage;
            trusted = false;
        } catch (SSLException e2) {
            String exceptionMessage = e2.getMessage();
            cause = e2;
            message = exceptionMessage;
            trusted = false;
        }
        CertificateStore store = this.manager.keyStoreHolder;
        String hostName = this.host;
        int portNumber = this.port;
        // Reading the keystore happens under the store's monitor, so it is serialised with any
        // other code that synchronises on the same store.
        synchronized (store) {
            Intrinsics.checkNotNullParameter(serverCertificate, "certificate");
            Intrinsics.checkNotNullParameter(hostName, "host");
            KeyStore keyStore = (KeyStore) store.keyStore.getValue();
            boolean matches = true;
            // If no keystore is loaded, or reading it throws, trusted stays false and the original
            // failure is rethrown.
            if (keyStore != null) {
                try {
                    // The stored certificate is looked up under an alias derived from the port and
                    // host.
                    Certificate certificate = keyStore.getCertificate(CertificateStore.aliasFor(portNumber, hostName));
                    if (certificate == null) {
                        Timber.d("Couldn't find a stored certificate for %s:%d", hostName, Integer.valueOf(portNumber));
                        matches = false;
                    } else if (!certificate.equals(serverCertificate)) {
                        Timber.d("Stored certificate for %s:%d doesn't match.\nExpected:\n%s\nActual:\n%s", hostName, Integer.valueOf(portNumber), certificate, serverCertificate);
                        matches = false;
                    } else {
                        Timber.d("Stored certificate for %s:%d matches the server certificate", hostName, Integer.valueOf(portNumber));
                    }
                    // Only an exact match sets trusted to true. A missing entry or a mismatch
                    // keeps the chain rejected.
                    trusted = matches;
                } catch (KeyStoreException e3) {
                    Timber.e(e3, "Error reading from KeyStore");
                }
            }
        }
        if (!trusted) {
            // The thrown exception keeps the original platform or host-name failure as its message
            // and cause, with the rejected chain attached.
            SyncHost exception = new SyncHost(message, cause);
            exception.certificates = certificates;
            throw exception;
        }
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return this.manager.trustManager.getAcceptedIssuers();
    }
}
