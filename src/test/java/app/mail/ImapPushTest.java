package app.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import app.config.Account2;
import app.config.AccountStore;
import app.config.MailboxSession;
import app.mail.sync.MailSyncTask;
import idle.IdleRefreshManager;
import imap.ImapBackendPusher;
import imap.ImapFolderPusher;
import imap.PushListener;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import mail.imap.ImapStore;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import power.AndroidPowerManager;
import push.AccountPushController;
import push.PushNotificationController;

/** IMAP push (LambdaDispatcher kind 3) against a local GreenMail server: IDLE tells of new mail; a bad login stops push and notifies. */
@RunWith(RobolectricTestRunner.class)
public class ImapPushTest {
    private final LocalMailServer server = new LocalMailServer();
    private final Context context = RuntimeEnvironment.getApplication();
    private final BlockingQueue<String> events = new LinkedBlockingQueue<>();
    /**
     * Kept in a field so tearDown can stop it even when an assertion fails. It stays null if
     * startPush never ran.
     */
    private ImapBackendPusher backendPusher;

    @After
    public void tearDown() {
        if (backendPusher != null) {
            backendPusher.stop();
        }
        server.stop();
    }

    private ImapFolderPusher startPush(String password) {
        MailboxSession session = new MailboxSession(new AccountStore(context));
        Account2 account = server.account(session.store, "imap", password);
        AccountPushController controller = new AccountPushController(account, session.store,
                new PushNotificationController(context), folder -> {
                    events.add(folder);
                    return Unit.INSTANCE;
                });
        ImapStore store = new ImapStore(server.settings("imap", password), new MailSyncTask(context, session).localStore(account));
        backendPusher = new ImapBackendPusher("bob", store, new AndroidPowerManager(context), new IdleRefreshManager(),
                () -> 60_000L, new PushListener(controller));
        backendPusher.startPushing("INBOX");
        return backendPusher.getPushers().get("INBOX");
    }

    @Test
    public void newMailWhileIdlingIsPushed() throws Exception {
        ImapFolderPusher pusher = startPush(LocalMailServer.PASSWORD);
        // One event before the first idle.
        assertEquals("INBOX", events.poll(10, TimeUnit.SECONDS));
        // Waits for the pusher to be idling, so the next event comes from IDLE and not from the
        // check before it.
        Thread.sleep(1500);
        server.deliver("Pushed message", "Hello while idling");
        assertEquals("INBOX", events.poll(20, TimeUnit.SECONDS));

        pusher.stop();
        // join gives up after 10 s even if the thread still runs; getStopped then tells whether
        // push really ended.
        pusher.join(10_000);
        assertTrue(pusher.getStopped());
    }

    @Test
    public void badLoginStopsPushAndNotifies() throws Exception {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The first start's reminders (ReminderCancelTest).
        manager.cancelAll();
        ImapFolderPusher pusher = startPush("wrong");
        // The rejected login ends the pusher thread; this waits up to 20 s for it.
        pusher.join(20_000);
        // A pusher whose login failed is removed from the backend's map.
        assertTrue(backendPusher.getPushers().isEmpty());
        java.util.List<Notification> shown = Shadows.shadowOf(manager).getAllNotifications();
        // Exactly one notification, because cancelAll cleared what earlier starts left.
        assertEquals(1, shown.size());
        assertEquals("Sign-in failed for " + LocalMailServer.EMAIL,
                shown.get(0).extras.getString(Notification.EXTRA_TITLE));
    }
}
