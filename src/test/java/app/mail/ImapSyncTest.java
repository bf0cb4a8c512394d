package app.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import app.config.Account2;
import app.config.AccountStore;
import app.config.MailboxSession;
import app.mail.sync.MailSyncTask;
import java.util.Arrays;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An IMAP account against a local GreenMail server: folders listed, two messages synced. */
@RunWith(RobolectricTestRunner.class)
public class ImapSyncTest {
    private final LocalMailServer server = new LocalMailServer();

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void syncListsFoldersAndStoresMessages() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Made before the sync so the folder list holds it besides INBOX.
        server.greenMail.getManagers().getImapHostManager().createMailbox(server.user, "Archive");
        server.deliver("First message", "Hello from the first message");
        server.deliver("Second message", "Hello again");
        MailboxSession session = new MailboxSession(new AccountStore(context));
        Account2 account = server.account(session.store, "imap", LocalMailServer.PASSWORD);

        MailSyncTask task = new MailSyncTask(context, session);
        // syncAll returns how many new messages it stored: the two just delivered.
        assertEquals(2, task.syncAll());

        // containsAll, since the sync may add folders of its own, such as a local Sent.
        assertTrue(task.localStore(account).getFolderServerIds().containsAll(Arrays.asList("INBOX", "Archive")));
        // Newest first, so the second delivery leads.
        assertEquals(Arrays.asList("Second message", "First message"), task.localStore(account).getMessageSubjects("INBOX"));
        // A second run finds nothing new.
        assertEquals(0, task.syncAccount(account));
    }
}
