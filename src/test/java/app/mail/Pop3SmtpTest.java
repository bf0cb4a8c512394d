package app.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import app.config.Account2;
import app.config.AccountStore;
import app.config.MailboxSession;
import app.mail.message.ServerSettings;
import app.mail.sync.MailSyncTask;
import app.smtp.SmtpTransport;
import java.util.Collections;
import mail.AuthenticationFailedException;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** SMTP send and POP3 fetch (list, then the opened message's body) against GreenMail; a wrong password ends in the re-login notification, which opens SignInActivity for the account. */
@RunWith(RobolectricTestRunner.class)
public class Pop3SmtpTest {
    /**
     * Each test gets its own mail server, and tearDown stops it.
     */
    private final LocalMailServer server = new LocalMailServer();

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void sentMessageIsFetchedOverPop3() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A session built here over the app's AccountStore, not the one from ServiceLocator.
        MailboxSession session = new MailboxSession(new AccountStore(context));
        Account2 account = server.account(session.store, "pop3", LocalMailServer.PASSWORD);

        new SmtpTransport(account.getOutgoingSettings()).sendMessage(account.email,
                Collections.singletonList(LocalMailServer.EMAIL), "Sent over SMTP", "Body text");
        // Waits up to 5 s for GreenMail to hold one received message before POP3 lists it.
        assertTrue(server.greenMail.waitForIncomingEmail(5000, 1));

        MailSyncTask task = new MailSyncTask(context, session);
        // syncAccount returns the count of new messages: the one sent above.
        assertEquals(1, task.syncAccount(account));
        assertEquals(Collections.singletonList("Sent over SMTP"), task.localStore(account).getMessageSubjects("INBOX"));
        app.db.LocalStore store = task.localStore(account);
        long inbox = store.getFolderId("INBOX");
        String uid = store.getMessageUids(inbox).get(0);
        // Index 3 of the opened message is its body text. It is trimmed because trailing line
        // breaks may come with it.
        Object[] opened = task.openMessage(account, inbox, uid);
        store.close();
        assertEquals("Body text", ((String) opened[3]).trim());
        // The headers screen's fetch, by UIDL over POP3.
        assertTrue(task.getHeaders(account, inbox, uid).stream()
                .anyMatch(header -> header[0].equals("Subject") && header[1].equals("Sent over SMTP")));
    }

    @Test
    public void wrongPasswordPostsAuthenticationNotification() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        MailboxSession session = new MailboxSession(new AccountStore(context));
        Account2 account = server.account(session.store, "imap", "wrong");
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The first start's reminders (ReminderCancelTest).
        manager.cancelAll();

        // A refused password ends the sync with -1 and no exception.
        assertEquals(-1, new MailSyncTask(context, session).syncAccount(account));
        // The reminders were cleared above, so the one notification left is the re-login one.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(MailSyncTask.RELOGIN_CHANNEL_ID, notification.getChannelId());
        android.content.Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(allmail.ai.email.app.activity.SignInActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(account.uuid, tap.getStringExtra("relogin_account"));

        ServerSettings smtp = account.getOutgoingSettings();
        try {
            // The outgoing settings come from the same account, whose password is "wrong", so SMTP
            // must refuse it as well.
            new SmtpTransport(smtp).sendMessage(account.email, Collections.singletonList(LocalMailServer.EMAIL), "x", "y");
            fail("a wrong SMTP password must be refused");
        } catch (AuthenticationFailedException expected) {
            // The app's own error, not Jakarta Mail's.
        }
    }
}
