package app.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import allmail.ai.email.app.activity.ViewMessageActivity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.media.session.ServiceLocator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.config.Account2;
import app.config.MailboxSession;
import app.db.LocalStore;
import app.mail.sync.MailSyncTask;
import app.resid.ViewIds;
import com.icegreen.greenmail.util.GreenMailUtil;
import jakarta.mail.Flags;
import jakarta.mail.internet.MimeMessage;
import java.util.ArrayList;
import java.util.List;
import mail.Sync;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * A message synced from GreenMail opened as the list and notifications open it (ViewMessageActivity
 * by class name with "reference", "openFoldId" and "accountId"): its page shows sender, subject and
 * the body fetched from the server (an HTML-only one shown as text), and the message is then read
 * in the local store and on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewMessageTest {
    private final LocalMailServer server = new LocalMailServer();

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void openingAMessageShowsItsServerBodyAndMarksItRead() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        server.user.deliver(GreenMailUtil.newMimeMessage("From: alice@localhost\r\nTo: " + LocalMailServer.EMAIL
                + "\r\nSubject: Html news\r\nDate: Sat, 12 Dec 2026 09:00:00 +0000\r\nMIME-Version: 1.0\r\n"
                + "Content-Type: text/html; charset=utf-8\r\n\r\n<p>Hello <b>in HTML</b></p>\r\n"));
        server.deliver("Plain message", "The body of the plain message");
        MailboxSession session = ServiceLocator.get(MailboxSession.class);
        Account2 account = server.account(session.store, "imap", LocalMailServer.PASSWORD);
        assertEquals(2, new MailSyncTask(context, session).syncAll());
        LocalStore store = new LocalStore(context, account.uuid);
        long inbox = store.getFolderId("INBOX");
        List<String> uids = store.getMessageUids(inbox);
        store.close();

        List<String> plain = open(context, account, inbox, uids.get(0));
        System.out.println("Message page shows: " + plain);
        assertTrue(plain.contains("alice@localhost"));
        assertTrue(plain.contains("Plain message"));
        assertTrue(plain.contains("The body of the plain message"));

        List<String> html = open(context, account, inbox, uids.get(1));
        System.out.println("HTML message page shows: " + html);
        assertTrue(html.contains("Html news"));
        assertTrue(html.contains("Hello in HTML"));

        store = new LocalStore(context, account.uuid);
        assertEquals(Boolean.TRUE, store.getMessage(inbox, uids.get(0))[5]);
        store.close();
        for (MimeMessage message : server.greenMail.getReceivedMessages()) {
            assertTrue(message.isSet(Flags.Flag.SEEN));
        }
    }

    private static List<String> open(Context context, Account2 account, long folderId, String uid) throws Exception {
        Intent intent = new Intent().setComponent(new ComponentName(context, "allmail.ai.email.app.activity.ViewMessageActivity"));
        intent.putExtra("reference", new Sync(account.uuid, folderId, uid).toReferenceString());
        intent.putExtra("openFoldId", folderId);
        intent.putExtra("accountId", account.uuid);
        ViewMessageActivity activity = Robolectric.buildActivity(ViewMessageActivity.class, intent).setup().get();
        View pager = activity.findViewById(ViewIds.message_viewpager);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 150 && texts.size() < 4; i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            pager.layout(0, 0, 1080, 1920);
            texts.clear();
            collect(pager, texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
