package app.mail;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import allmail.ai.email.app.EmailApplication;
import allmail.ai.email.app.MainActivity;
import allmail.ai.email.app.activity.ViewMessageActivity;
import allmail.ai.email.app.notification.SchemaUpdateService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.media.session.ServiceLocator;
import androidx.core.app.NotificationCompat;
import allmail.ai.email.app.job.MailSyncWorker;
import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import app.config.Account2;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;
import app.config.MailboxSession;
import app.db.LocalStore;
import app.mail.sync.MailSyncTask;
import mail.Sync;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A message that arrives on the server after a first sync raises the app's new-mail notification
 * on the next sync, run by the app's mail sync worker (once); tapping it opens the message through the main screen in
 * ViewMessageActivity; its mark-as-read action, run by the notification action service, marks the
 * message read and takes the notification down.
 */
@RunWith(RobolectricTestRunner.class)
public class NewMailNotificationTest {
    /**
     * Each test gets its own mail server, and tearDown stops it so the next test starts on a fresh
     * one.
     */
    private final LocalMailServer server = new LocalMailServer();

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void newMessageIsNotifiedAndItsTapOpensIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The first start's reminders (ReminderCancelTest).
        manager.cancelAll();
        MailboxSession session = ServiceLocator.get(MailboxSession.class);
        Account2 account = server.account(session.store, "imap", LocalMailServer.PASSWORD);
        MailSyncTask sync = new MailSyncTask(context, session);
        // The first sync only takes in what the server already holds, so no message counts as new
        // and nothing is posted. Any later notification can come only from the message delivered
        // below.
        assertEquals(0, sync.syncAll());
        assertEquals(0, shadowOf(manager).size());

        // The next sync runs as WorkManager runs it: the app's worker factory (from the application's
        // WorkManager configuration) builds the mail sync worker through Koin.
        server.deliver("Lunch on Friday", "Shall we meet at noon?");
        Configuration configuration = ((Configuration.Provider) context).getWorkManagerConfiguration();
        // The account uuid under MailSyncWorker.EXTRA_ACCOUNT_UUID is the worker's only input. The
        // factory is the configuration's own, so the worker is built as WorkManager would build
        // it.
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(),
                new Data.Builder().putString(MailSyncWorker.EXTRA_ACCOUNT_UUID, account.uuid).build(), List.of("MailSync"),
                new WorkerParameters.RuntimeExtras(), 0, 0, Executors.newSingleThreadExecutor(), null,
                configuration.getWorkerFactory(), null, null);
        // The cast to Worker lets doWork run on the test thread, so the notification is already
        // posted when it returns.
        Worker worker = (Worker) configuration.getWorkerFactory()
                .createWorkerWithDefaultFallback(context, MailSyncWorker.class.getName(), parameters);
        assertEquals(ListenableWorker.Result.success(), worker.doWork());
        assertEquals(1, shadowOf(manager).size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        System.out.println("Notification: " + NotificationCompat.getContentTitle(notification) + " / "
                + NotificationCompat.getContentText(notification));
        // Shown in the conversation style: account name and sender, then the message's preview.
        assertEquals("bob@localhost: alice@localhost", String.valueOf(NotificationCompat.getContentTitle(notification)));
        assertEquals("Shall we meet at noon?", String.valueOf(NotificationCompat.getContentText(notification)));
        // The mark-as-read step below takes actions[1], so this test depends on the order of the
        // three actions.
        assertEquals(3, notification.actions.length);
        // The message is notified once: a further sync posts nothing new.
        assertEquals(0, sync.syncAll());
        assertEquals(1, shadowOf(manager).size());

        // The tap: the main screen, which hands the message on to ViewMessageActivity.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        util.Sync.markShown("first_start_shown");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        Intent opened = shadowOf(main).getNextStartedActivity();
        // The main screen may start other activities first, so those intents are skipped. Null
        // means ViewMessageActivity was never started, and the next assertion fails.
        while (opened != null && !ViewMessageActivity.class.getName().equals(opened.getComponent().getClassName())) {
            opened = shadowOf(main).getNextStartedActivity();
        }
        assertNotNull(opened);
        assertEquals("ACTION_CLICK_NOTIFICATION", opened.getAction());
        Sync reference = Sync.parse(opened.getStringExtra("reference"));
        LocalStore store = new LocalStore(context, account.uuid);
        long inbox = store.getFolderId("INBOX");
        // The inbox holds only the delivered message, so its first uid is the one notified.
        assertEquals(new Sync(account.uuid, inbox, store.getMessageUids(inbox).get(0)), reference);
        ViewMessageActivity view = Robolectric.buildActivity(ViewMessageActivity.class, opened).setup().get();
        assertTrue(view.launchedFromNotification);
        // The message's folder, handed on from the tap.
        assertEquals(inbox, view.openFolderId);

        // Mark as read, through the notification action service.
        PendingIntent markRead = notification.actions[1].actionIntent;
        Intent action = shadowOf(markRead).getSavedIntent();
        assertEquals(SchemaUpdateService.class.getName(), action.getComponent().getClassName());
        // The command is started with flags 0 and start id 1.
        Robolectric.buildService(SchemaUpdateService.class, action).create().startCommand(0, 1);
        // Marking read finishes off the test thread. This waits up to 100 × 20 ms = 2 s, idling
        // the main looper each time so posted work runs.
        for (int i = 0; i < 100 && shadowOf(manager).size() > 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(0, shadowOf(manager).size());
        // Index 5 of the stored row is what mark-as-read sets to true.
        assertEquals(Boolean.TRUE, store.getMessage(inbox, reference.uid)[5]);

        // The app's start restores the notifications of inbox messages still marked new (stored by a
        // sync whose notifications were not posted): the message, marked new again, is notified again.
        store.execute(db -> {
            // This marks every stored message new, and there is only the one.
            db.execSQL("UPDATE messages SET new_message = 1");
            return null;
        });
        // The store is closed before the app's start reads the same store.
        store.close();
        ((EmailApplication) context).onCreate();
        // Restoring happens after onCreate returns, so this waits up to 2 s for it.
        for (int i = 0; i < 100 && shadowOf(manager).size() == 0; i++) {
            Thread.sleep(20);
        }
        assertEquals(1, shadowOf(manager).size());
    }

    /**
     * From Android 8 a notification vibrates as its channel does: the account's new-mail channel
     * carries its vibration setting, and a changed setting gets a channel of its own in place of
     * the earlier one.
     */
    @Test
    public void newMailChannelFollowsTheAccountsVibration() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        MailboxSession session = ServiceLocator.get(MailboxSession.class);
        Account2 account = server.account(session.store, "imap", LocalMailServer.PASSWORD);
        MailSyncTask sync = new MailSyncTask(context, session);
        // Messages from this first sync count as old, so each later sync notifies only the message
        // delivered just before it.
        sync.syncAll();

        // Vibration on: the second pattern (100 ms off, 500 ms on), twice.
        account.vibration = new app.config.NotificationVibration(true, app.config.VibrationPattern.Pattern2, 2);
        session.updateAccount(account);
        server.deliver("Lunch on Friday", "Shall we meet at noon?");
        // Clearing first makes get(0) below the notification from this sync.
        manager.cancelAll();
        assertEquals(1, sync.syncAll());
        String vibrating = shadowOf(manager).getAllNotifications().get(0).getChannelId();
        // The channel id is the base id, then the pattern name, then the repeat count, e.g.
        // "_Pattern2_2".
        assertEquals("messages_channel_" + account.uuid + "_Pattern2_2", vibrating);
        android.app.NotificationChannel channel = manager.getNotificationChannel(vibrating);
        assertTrue(channel.shouldVibrate());
        // Two repetitions of {100, 500} give {100, 500, 100, 500}.
        assertArrayEquals(new long[]{100, 500, 100, 500}, channel.getVibrationPattern());

        // Vibration off again: the account's channel without vibration; the vibrating one goes.
        account.vibration = app.config.NotificationVibration.DEFAULT_VIBRATION;
        session.updateAccount(account);
        server.deliver("Dinner on Saturday", "Shall we meet at eight?");
        manager.cancelAll();
        assertEquals(1, sync.syncAll());
        String quiet = shadowOf(manager).getAllNotifications().get(0).getChannelId();
        assertEquals("messages_channel_" + account.uuid, quiet);
        assertFalse(manager.getNotificationChannel(quiet).shouldVibrate());
        // The vibrating channel is deleted rather than kept beside the quiet one.
        assertNull(manager.getNotificationChannel(vibrating));
    }
}
