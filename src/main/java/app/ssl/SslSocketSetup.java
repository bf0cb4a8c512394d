package app.ssl;

import java.util.Collections;

import javax.net.ssl.SNIHostName;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/** Sets up a layered TLS socket for the host it talks to. */
public final class SslSocketSetup {
    private SslSocketSetup() {
    }

    /**
     * Names the host in the handshake (SNI), so a server with several certificates sends the
     * host's one. A host that SNIHostName refuses is left unnamed.
     */
    public static void configure(SSLSocketFactory factory, SSLSocket socket, String host) {
        // With no host, the socket's parameters stay as they are and no SNI is sent.
        if (host == null || host.isEmpty()) {
            return;
        }
        SNIHostName name;
        try {
            name = new SNIHostName(host);
        } catch (IllegalArgumentException notAHostName) {
            return;
        }
        // getSSLParameters hands out a copy, so the change counts only once it is set back below.
        SSLParameters parameters = socket.getSSLParameters();
        // Replaces any server names already set with this one host.
        parameters.setServerNames(Collections.singletonList(name));
        socket.setSSLParameters(parameters);
    }
}
