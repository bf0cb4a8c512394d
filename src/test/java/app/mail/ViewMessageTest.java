package app.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import allmail.ai.email.app.activity.CreateMessageActivity;
import allmail.ai.email.app.activity.ViewMessageActivity;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.media.session.ServiceLocator;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import app.config.Account2;
import app.config.MailboxSession;
import app.db.LocalStore;
import app.mail.sync.MailSyncTask;
import app.resid.ViewIds;
import com.icegreen.greenmail.util.GreenMailUtil;
import jakarta.mail.Flags;
import jakarta.mail.internet.MimeMessage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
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
import org.robolectric.shadows.ShadowDialog;

/**
 * A message synced from GreenMail opened as the list and notifications open it (ViewMessageActivity
 * by class name with "reference", "openFoldId" and "accountId"): its page shows sender, subject and
 * the body fetched from the server (an HTML-only one in the web view) and lists an attachment, which
 * it saves under a progress dialog and opens in another app, and its full header; reply and forward open CreateMessageActivity on the message; the messages are then read
 * in the local store and on the server, and delete removes one from both.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewMessageTest {
    /**
     * Each test gets its own mail server, and tearDown stops it.
     */
    private final LocalMailServer server = new LocalMailServer();

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void openingAMessageShowsItAndMarksItReadAndItsActionsActOnIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The steps below take uids 0, 1 and 2 as the plain, HTML and report messages.
        server.user.deliver(GreenMailUtil.newMimeMessage("From: alice@localhost\r\nTo: " + LocalMailServer.EMAIL
                + "\r\nSubject: Html news\r\nDate: Sat, 12 Dec 2026 09:00:00 +0000\r\nMIME-Version: 1.0\r\n"
                + "Content-Type: text/html; charset=utf-8\r\n\r\n<p>Hello <b>in HTML</b></p>\r\n"));
        server.deliver("Plain message", "The body of the plain message");
        server.user.deliver(GreenMailUtil.newMimeMessage("From: alice@localhost\r\nTo: " + LocalMailServer.EMAIL
                + "\r\nSubject: Report\r\nDate: Sat, 12 Dec 2026 08:00:00 +0000\r\nMIME-Version: 1.0\r\n"
                + "Content-Type: multipart/mixed; boundary=b1\r\n\r\n--b1\r\nContent-Type: text/plain\r\n\r\nSee the report.\r\n"
                + "--b1\r\nContent-Type: application/pdf; name=report.pdf\r\nContent-Disposition: attachment; filename=report.pdf\r\n"
                + "Content-Transfer-Encoding: base64\r\n\r\nJVBERi0xLjQgcmVwb3J0\r\n--b1--\r\n"));
        MailboxSession session = ServiceLocator.get(MailboxSession.class);
        Account2 account = server.account(session.store, "imap", LocalMailServer.PASSWORD);
        // All three messages are new on this first sync.
        assertEquals(3, new MailSyncTask(context, session).syncAll());
        LocalStore store = new LocalStore(context, account.uuid);
        long inbox = store.getFolderId("INBOX");
        List<String> uids = store.getMessageUids(inbox);
        // The store is closed before the message screens open it themselves.
        store.close();

        List<String> plain = open(context, account, inbox, uids.get(0));
        System.out.println("Message page shows: " + plain);
        assertTrue(plain.contains("alice@localhost"));
        assertTrue(plain.contains("Plain message"));
        assertTrue(plain.contains("The body of the plain message"));

        ViewMessageActivity htmlPage = start(context, account, inbox, uids.get(1));
        List<String> html = texts(htmlPage);
        System.out.println("HTML message page shows: " + html);
        assertTrue(html.contains("Html news"));
        // An HTML-only body goes to the web view, not a TextView, so it is read from the last
        // loadDataWithBaseURL call.
        String loaded = Shadows.shadowOf((WebView) find(htmlPage.findViewById(ViewIds.message_viewpager), WebView.class))
                .getLastLoadDataWithBaseURL().data;
        System.out.println("HTML message web view loads: " + loaded);
        assertTrue(loaded.contains("Hello <b>in HTML</b>"));

        ViewMessageActivity activity = start(context, account, inbox, uids.get(2));
        List<String> page = texts(activity);
        System.out.println("Message page shows: " + page);
        assertTrue(page.contains("See the report."));
        assertTrue(page.contains("report.pdf"));
        View pager = activity.findViewById(ViewIds.message_viewpager);
        // Saving runs off the main thread. This waits up to 500 × 20 ms = 10 s for the file to
        // reach 15 bytes, the length of "%PDF-1.4 report".
        pager.findViewById(ViewIds.save).performClick();
        File saved = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "report.pdf");
        for (int i = 0; i < 500 && saved.length() < 15; i++) {
            Thread.sleep(20);
        }
        assertEquals("%PDF-1.4 report", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.US_ASCII));
        // Idling lets the dialog's final progress update and its dismissal run.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        System.out.println("Save progress dialog: " + progress.getProgress() + "/" + progress.getMax()
                + ", showing " + progress.isShowing());
        // Max and progress are both 15, the byte count saved. The dialog has been dismissed once
        // the save ended.
        assertEquals(15, progress.getMax());
        assertEquals(15, progress.getProgress());
        assertFalse(progress.isShowing());

        pager.findViewById(ViewIds.show_headers).performClick();
        TextView source = null;
        // The headers are fetched from the server. This waits up to 10 s, idling the main looper
        // 20 ms per step.
        for (int i = 0; i < 500 && (source == null || source.getText().length() == 0); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            source = pager.findViewById(ViewIds.message_source);
        }
        System.out.println("Headers screen shows: " + source.getText());
        assertTrue(source.getText().toString().contains("Subject: Report"));
        assertTrue(source.getText().toString().contains("Content-Type: multipart/mixed; boundary=b1"));
        assertEquals(View.VISIBLE, pager.findViewById(ViewIds.message_headers_data).getVisibility());

        pager.findViewById(ViewIds.tv_reply_single).performClick();
        // getNextStartedActivity consumes the intent, so each click's intent is read right after
        // the click.
        Intent reply = Shadows.shadowOf(activity).getNextStartedActivity();
        System.out.println("Reply opens: " + reply + " " + reply.getExtras());
        assertEquals(CreateMessageActivity.class.getName(), reply.getComponent().getClassName());
        assertEquals(CreateMessageActivity.ACTION_REPLY, reply.getAction());
        // The reference names the folder as "INBOX", not by its id.
        assertEquals(account.uuid + ":INBOX:" + uids.get(2), reply.getStringExtra("message_reference"));
        pager.findViewById(ViewIds.tv_forward).performClick();
        Intent forward = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("allmail.ai.email.app.intent.action.FORWARD", forward.getAction());
        assertEquals(account.uuid + ":INBOX:" + uids.get(2), forward.getStringExtra("message_reference"));
        // AI reply: a reply whose compose screen opens the AI reply screen on the original's text.
        pager.findViewById(ViewIds.tv_ai_reply).performClick();
        Intent aiReply = Shadows.shadowOf(activity).getNextStartedActivity();
        assertTrue(aiReply.getBooleanExtra(CreateMessageActivity.EXTRA_AI_REPLY, false));
        CreateMessageActivity compose = Robolectric.buildActivity(CreateMessageActivity.class, aiReply).setup().get();
        // At setup, the compose screen opened for an AI reply starts the AI reply screen for a
        // result.
        Intent aiScreen = Shadows.shadowOf(compose).getNextStartedActivityForResult().intent;
        assertTrue(((ai.textpreferences.AiReply) aiScreen.getParcelableExtra("screen")).quoted.contains("See the report."));

        store = new LocalStore(context, account.uuid);
        // Index 5 is the read flag. The plain message opened first is now read locally.
        assertEquals(Boolean.TRUE, store.getMessage(inbox, uids.get(0))[5]);
        store.close();
        // Every received message has SEEN on the server, since all three were opened.
        for (MimeMessage message : server.greenMail.getReceivedMessages()) {
            assertTrue(message.isSet(Flags.Flag.SEEN));
        }

        // With no app that views it, a tap on the attachment shows message_view_no_viewer.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ((View) pager.findViewById(ViewIds.attachment_name).getParent()).performClick();
        String noViewer = context.getString(app.resid.StringResourceIds.message_view_no_viewer);
        // The toast appears after posted work runs, so this polls while idling the main looper.
        for (int i = 0; i < 500 && !noViewer.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(noViewer, org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // With a viewer, the tap copies it to the shared folder and views it through the provider's
        // content URI, with read permission; the copy goes when the message is deleted.
        android.content.IntentFilter pdf = new android.content.IntentFilter(Intent.ACTION_VIEW);
        pdf.addDataType("application/pdf");
        pdf.addCategory(Intent.CATEGORY_DEFAULT);
        android.content.ComponentName viewer = new android.content.ComponentName("org.example.viewer", "org.example.viewer.View");
        // A viewer registered for application/pdf makes the same tap resolve.
        Shadows.shadowOf(context.getPackageManager()).addActivityIfNotPresent(viewer);
        Shadows.shadowOf(context.getPackageManager()).addIntentFilterForActivity(viewer, pdf);
        File shared = new File(allmail.ai.email.app.provider.SharedAttachmentProvider.getDirectory(context), "report.pdf");
        ((View) pager.findViewById(ViewIds.attachment_name).getParent()).performClick();
        Intent viewed = null;
        // Other started intents are skipped until the ACTION_VIEW one appears.
        for (int i = 0; i < 500 && (viewed == null || !Intent.ACTION_VIEW.equals(viewed.getAction())); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            viewed = Shadows.shadowOf(activity).getNextStartedActivity();
        }
        System.out.println("Attachment tap starts: " + viewed);
        assertEquals(Intent.ACTION_VIEW, viewed.getAction());
        assertEquals("application/pdf", viewed.getType());
        assertEquals("content://allmail.ai.email.app.sharedattachments/temp/report.pdf", viewed.getData().toString());
        // Without the read grant the viewer could not open the provider's URI.
        assertTrue((viewed.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        try (android.database.Cursor served = context.getContentResolver().query(viewed.getData(), null, null, null, null)) {
            assertTrue(served.moveToFirst());
            assertEquals("report.pdf", served.getString(served.getColumnIndex(android.provider.OpenableColumns.DISPLAY_NAME)));
            // The provider reports the copy's real size, the same 15 bytes.
            assertEquals(15, served.getLong(served.getColumnIndex(android.provider.OpenableColumns.SIZE)));
        }
        assertEquals("%PDF-1.4 report", new String(Files.readAllBytes(shared.toPath()), StandardCharsets.US_ASCII));
        pager.findViewById(ViewIds.delete).performClick();
        // The activity finishes only once the delete has run, so this idles until then.
        for (int i = 0; i < 500 && !activity.isFinishing(); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
        assertTrue(activity.isFinishing());
        store = new LocalStore(context, account.uuid);
        // The first two uids remain, in their order.
        assertEquals(uids.subList(0, 2), store.getMessageUids(inbox));
        // Its row is gone from the store (MessageDeleteOperation), not only marked deleted.
        assertNull(store.getMessage(inbox, uids.get(2)));
        store.close();
        // The delete reached the server too, leaving two messages.
        assertEquals(2, server.greenMail.getReceivedMessages().length);
        // The shared copy is removed after the delete, off the test thread.
        for (int i = 0; i < 500 && shared.exists(); i++) {
            Thread.sleep(20);
        }
        assertFalse(shared.exists());
    }

    private static List<String> open(Context context, Account2 account, long folderId, String uid) throws Exception {
        return texts(start(context, account, folderId, uid));
    }

    /**
     * Depth-first: returns the first view of the type in child order, or null if there is none.
     */
    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Opens the message as the list and notifications do: by class name, with the reference, the
     * folder id as a long, and the account uuid.
     */
    private static ViewMessageActivity start(Context context, Account2 account, long folderId, String uid) throws Exception {
        Intent intent = new Intent().setComponent(new ComponentName(context, "allmail.ai.email.app.activity.ViewMessageActivity"));
        intent.putExtra("reference", new Sync(account.uuid, folderId, uid).toReferenceString());
        intent.putExtra("openFoldId", folderId);
        intent.putExtra("accountId", account.uuid);
        return Robolectric.buildActivity(ViewMessageActivity.class, intent).setup().get();
    }

    /**
     * Polls until at least 7 non-empty texts show, or up to 10 s. Each pass lays the pager out at
     * 1080×1920 so its pages get measured. The list is rebuilt each pass so texts are not counted
     * twice. Fewer than 7 may be returned.
     */
    private static List<String> texts(ViewMessageActivity activity) throws Exception {
        View pager = activity.findViewById(ViewIds.message_viewpager);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 500 && texts.size() < 7; i++) {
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

    /**
     * Depth-first. Empty TextViews are left out.
     */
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
