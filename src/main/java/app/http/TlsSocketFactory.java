/*
 * Apache HttpClient socket factory that uses two delegates. The first is a JSSE factory built from
 * a TLS SSLContext. Its only trust manager comes from CertificateTrustManager.forHost for port 443
 * and the given host string. The second is Apache's default SSL factory, set to strict hostname
 * verification. New sockets and sockets layered over an existing one come from the JSSE factory.
 * Connecting and isSecure go to the Apache factory.
 */
package app.http;

import app.net.TlsConfig;

import app.ssl.SslSocketSetup;

import tls.CertificateTrustManager;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import org.apache.http.conn.scheme.LayeredSocketFactory;
import org.apache.http.params.HttpParams;

public final class TlsSocketFactory implements LayeredSocketFactory {
	public final TlsConfig trustHelper;
	public final SSLSocketFactory sslFactory;
	public final org.apache.http.conn.ssl.SSLSocketFactory apacheFactory;

	public TlsSocketFactory(CertificateTrustManager cts, TlsConfig trth, String sch2)
	throws KeyManagementException, NoSuchAlgorithmException
	{super();
		trustHelper = trth;

		SSLContext sslContext = SSLContext.getInstance("TLS");

		TrustManager trustManager = cts.forHost(443, sch2);

		// With null key managers no client certificate is offered, and the null SecureRandom
		// selects the default source.
		sslContext.init(null, new TrustManager[]{trustManager}, null);

		sslFactory = sslContext.getSocketFactory();

		apacheFactory = org.apache.http.conn.ssl.SSLSocketFactory.getSocketFactory();
		apacheFactory.setHostnameVerifier(org.apache.http.conn.ssl.SSLSocketFactory.STRICT_HOSTNAME_VERIFIER);
	}

	@Override
	public final Socket connectSocket(Socket socket,
	String s2, int i, InetAddress iNAd, int iii, HttpParams params)
	throws IOException
	{
		return apacheFactory.connectSocket(socket, s2, i, iNAd, iii, params);
	}

	@Override
	public final Socket createSocket() throws IOException {
		return sslFactory.createSocket();
	}

	@Override
	public final boolean isSecure(Socket socket) {
		return apacheFactory.isSecure(socket);
	}

	@Override
	public final Socket createSocket(Socket socket, String s2, int i, boolean b)
	throws IOException {
		SSLSocketFactory mSSLSocketFactory = sslFactory;

		// The cast holds because a factory from an SSLContext makes SSLSocket instances, and b
		// decides whether closing this socket also closes the underlying one.
		SSLSocket sslSocket = (SSLSocket) mSSLSocketFactory.createSocket(socket,
		s2, i, b);
		// The socket is set up here before it is returned, so callers never receive it
		// unconfigured.
		SslSocketSetup.configure(mSSLSocketFactory, sslSocket, s2);
		return sslSocket;
	}
}
