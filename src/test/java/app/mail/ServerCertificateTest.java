package app.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.content.Context;
import android.support.v4.media.session.ServiceLocator;
import app.config.Account2;
import app.config.MailboxSession;
import app.mail.message.ApiException;
import app.mail.message.ServerSettings;
import app.mail.sync.MailSyncTask;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;
import java.security.KeyStore;
import mail.ServerConnections;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import sync.SyncHost;
import tls.CertificateStore;

/**
 * An IMAP server over SSL/TLS with a self-signed certificate: refused with the certificate error
 * until that certificate is stored for its host and port, then synced.
 */
@RunWith(RobolectricTestRunner.class)
// GreenMail's test server names cipher suites that Conscrypt refuses; the JDK's TLS serves both ends.
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ServerCertificateTest {
    /**
     * A dynamic port avoids clashes with other servers. Only IMAPS is served.
     */
    private final GreenMail greenMail = new GreenMail(ServerSetup.dynamicPort(
            new ServerSetup[]{new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_IMAPS)}));

    @After
    public void tearDown() {
        greenMail.stop();
    }

    @Test
    public void selfSignedServerIsRefusedUntilItsCertificateIsStored() throws Exception {
        greenMail.start();
        greenMail.setUser("dave@localhost", "dave@localhost", "pw").deliver(GreenMailUtil.newMimeMessage(
                "From: alice@localhost\r\nTo: dave@localhost\r\nSubject: Over TLS\r\n\r\nhi\r\n"));
        Context context = RuntimeEnvironment.getApplication();
        MailboxSession session = ServiceLocator.get(MailboxSession.class);
        // The port is known only after start, because it is chosen dynamically.
        int port = greenMail.getImaps().getPort();
        Account2 account = session.store.newAccount("dave@localhost");
        // With SSL_TLS the handshake comes before login, so the certificate is checked before the
        // password is.
        account.setIncomingSettings(new ServerSettings("imap", "127.0.0.1", port, ServerSettings.SSL_TLS, "PLAIN",
                "dave@localhost", "pw", null));
        session.saveAccount(account);
        MailSyncTask sync = new MailSyncTask(context, session);

        SyncHost refused = null;
        try {
            sync.syncAccount(account);
            fail("a self-signed certificate must be refused");
        } catch (ApiException e) {
            // This walks the cause chain until the first SyncHost. It carries the certificates the
            // server presented.
            for (Throwable cause = e; cause != null && refused == null; cause = cause.getCause()) {
                refused = cause instanceof SyncHost ? (SyncHost) cause : null;
            }
        }
        assertNotNull(refused);

        // The first certificate goes into the key store the trust manager reads, under an alias
        // made from port and host. The same host on another port stays untrusted.
        KeyStore stored = (KeyStore) ServerConnections.trustManager().keyStoreHolder.keyStore.getValue();
        stored.setCertificateEntry(CertificateStore.aliasFor(port, "127.0.0.1"), refused.certificates[0]);
        // 1 is the count of new messages, the one delivered at start.
        assertEquals(1, sync.syncAccount(account));
    }
}
