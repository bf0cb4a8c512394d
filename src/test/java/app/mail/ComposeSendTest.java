package app.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import allmail.ai.email.app.activity.CreateMessageActivity;
import allmail.ai.email.app.view.RecipientSelectView;
import android.view.View;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.media.session.ServiceLocator;
import app.config.Account2;
import app.config.MailboxSession;
import app.db.LocalStore;
import app.mail.sync.MailSyncTask;
import app.message.diff.ComposeDialogClickListener;
import app.resid.StringResourceIds;
import app.resid.ViewIds;
import jakarta.mail.Multipart;
import jakarta.mail.Part;
import jakarta.mail.internet.MimeMessage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/**
 * The compose screen against a local GreenMail server: a message to two recipients with subject,
 * body and an attachment arrives; an empty or malformed To is refused; a draft is saved and
 * reopened; a reply is prefilled from the synced message; a forward keeps the original's body and
 * attachment and goes out.
 */
@RunWith(RobolectricTestRunner.class)
public class ComposeSendTest {
    /**
     * One server per test instance, stopped after each test.
     */
    private final LocalMailServer server = new LocalMailServer();

    @After
    public void tearDown() {
        server.stop();
    }

    private Account2 account() {
        MailboxSession session = ServiceLocator.get(MailboxSession.class);
        return server.account(session.store, "imap", LocalMailServer.PASSWORD);
    }

    /**
     * accountKey is sent as the "account" extra. Tests pass either an email or a uuid. A null key
     * or reference leaves that extra out.
     */
    private static CreateMessageActivity open(String action, String accountKey, String reference) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateMessageActivity.class).setAction(action);
        if (accountKey != null) {
            intent.putExtra("account", accountKey);
        }
        if (reference != null) {
            intent.putExtra("message_reference", reference);
        }
        return Robolectric.buildActivity(CreateMessageActivity.class, intent).setup().get();
    }

    @Test
    public void messageWithTwoRecipientsAndAnAttachmentArrives() throws Exception {
        Account2 account = account();
        CreateMessageActivity activity = open(CreateMessageActivity.ACTION_COMPOSE, account.email, null);
        // Two recipients, the second with a display name, separated by a comma.
        activity.toView.setText("carol@example.com, Dave <dave@example.org>");
        activity.subjectView.setText("Hello both");
        activity.messageContentView.setText("The body text");
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notes.txt");
        Files.write(file.toPath(), "attached words".getBytes(StandardCharsets.UTF_8));
        activity.addAttachment(Uri.fromFile(file));

        assertTrue(Shadows.shadowOf(activity).clickMenuItem(ViewIds.send));
        // Polls up to 500 × 20 ms, about 10 s. Finishing the activity marks the end of the send.
        for (int i = 0; i < 500 && !activity.isFinishing(); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.sent);
        MimeMessage[] received = server.greenMail.getReceivedMessages();
        // GreenMail stores one copy per recipient, so two recipients give two received messages.
        assertEquals(2, received.length);
        MimeMessage message = received[0];
        assertEquals("Hello both", message.getSubject());
        assertEquals(2, message.getAllRecipients().length);
        // Part 0 holds the text, and part 1 holds the attachment under its original file name.
        Multipart multipart = (Multipart) message.getContent();
        assertTrue(multipart.getBodyPart(0).getContent().toString().contains("The body text"));
        Part attachment = multipart.getBodyPart(1);
        assertEquals("notes.txt", attachment.getFileName());
    }

    @Test
    public void emptyOrMalformedRecipientIsRefused() throws Exception {
        Account2 account = account();
        CreateMessageActivity activity = open(CreateMessageActivity.ACTION_COMPOSE, account.uuid, null);
        activity.subjectView.setText("Nobody");
        // An empty To is refused with an error set on the field, not with a send.
        Shadows.shadowOf(activity).clickMenuItem(ViewIds.send);
        assertEquals(activity.getString(StringResourceIds.message_compose_error_no_recipients), String.valueOf(activity.toView.getError()));

        activity.toView.setText("carol@example.com, not an address");
        // One unparsable entry makes send() return false, even though the other address is valid.
        assertFalse(activity.send());
        assertEquals(activity.getString(StringResourceIds.recipient_error_parse_failed), String.valueOf(activity.toView.getError()));
        // Waits 500 ms for any delivery and expects none. The screen also stays open.
        assertFalse(server.greenMail.waitForIncomingEmail(500, 1));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void draftIsSavedAndReopened() {
        Account2 account = account();
        // A synced message whose body is read between the draft's two saves keeps its own text.
        LocalStore store = new LocalStore(RuntimeEnvironment.getApplication(), account.uuid);
        // This message is written only to the local store, under uid "1".
        long inbox = store.saveFolder("INBOX", "INBOX");
        long question = store.saveMessage(inbox, "1", null, "Question", "alice@localhost", account.email, 0L, false, false, false, null);
        CreateMessageActivity activity = open(CreateMessageActivity.ACTION_COMPOSE, account.email, null);
        activity.toView.setText("carol@example.com");
        activity.subjectView.setText("Unfinished");
        activity.messageContentView.setText("To be continued");
        // A snapshot of the toast count, so the first save's silence can be checked.
        int toasts = ShadowToast.shownToastCount();
        Shadows.shadowOf(activity).clickMenuItem(ViewIds.save);
        // The draft handler keeps the first save silent and reports the later ones.
        assertEquals(toasts, ShadowToast.shownToastCount());
        store.saveBody(question, "Are you coming?", null);
        Shadows.shadowOf(activity).clickMenuItem(ViewIds.save);
        assertEquals(activity.getString(StringResourceIds.message_saved_toast), ShadowToast.getTextOfLatestToast());
        // The saved message's body is still its own text after the second draft save.
        assertEquals("Are you coming?", store.getBody((Long) store.getMessage(inbox, "1")[4])[0]);

        // The draft's uid in the local store is what the reference to reopen it carries.
        String uid = store.getMessageUid(activity.draftId);
        CreateMessageActivity reopened = open(CreateMessageActivity.ACTION_EDIT_DRAFT, null,
                CreateMessageActivity.reference(account.uuid, LocalStore.DRAFTS, uid));
        assertEquals("carol@example.com", reopened.toView.getText().toString());
        assertEquals("Unfinished", reopened.subjectView.getText().toString());
        assertEquals("To be continued", reopened.messageContentView.getText().toString());
        // The reopened screen keeps the same draft id, so later saves update that draft instead of
        // adding another.
        assertEquals(activity.draftId, reopened.draftId);

        // Discarding clears the draft id and finishes the screen.
        new ComposeDialogClickListener(reopened, 5).onClick(null, 0);
        assertEquals(activity.getString(StringResourceIds.message_discarded_toast), ShadowToast.getTextOfLatestToast());
        assertEquals(null, reopened.draftId);
        assertTrue(reopened.isFinishing());
    }

    @Test
    public void replyIsPrefilledFromTheSyncedMessage() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Account2 account = account();
        server.deliver("Question", "Are you coming?");
        MailboxSession session = ServiceLocator.get(MailboxSession.class);
        assertEquals(1, new MailSyncTask(context, session).syncAll());
        LocalStore store = new LocalStore(context, account.uuid);
        // The uid is assigned during sync, so it is read back from the local messages table by
        // subject.
        String uid = (String) store.execute(db -> {
            try (android.database.Cursor c = db.rawQuery("SELECT uid FROM messages WHERE subject = ?", new String[]{"Question"})) {
                return c.moveToFirst() ? c.getString(0) : null;
            }
        });

        CreateMessageActivity reply = open(CreateMessageActivity.ACTION_REPLY, null,
                CreateMessageActivity.reference(account.uuid, "INBOX", uid));
        assertEquals("alice@localhost", reply.toView.getText().toString());
        // The subject gets a "Re: " prefix, and the original body is quoted with "> ".
        assertEquals("Re: Question", reply.subjectView.getText().toString());
        assertTrue(reply.quotedTextView.getText().toString().contains("> Are you coming?"));
    }

    @Test
    public void forwardKeepsTheOriginalAndItsAttachment() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Account2 account = account();
        // A multipart/mixed message with a text part and a base64 PDF attachment. The decoded
        // bytes are checked at the end of the test.
        server.user.deliver(com.icegreen.greenmail.util.GreenMailUtil.newMimeMessage("From: alice@localhost\r\nTo: " + LocalMailServer.EMAIL
                + "\r\nSubject: Report\r\nMIME-Version: 1.0\r\nContent-Type: multipart/mixed; boundary=b1\r\n\r\n--b1\r\n"
                + "Content-Type: text/plain\r\n\r\nSee the report.\r\n--b1\r\nContent-Type: application/pdf; name=report.pdf\r\n"
                + "Content-Disposition: attachment; filename=report.pdf\r\nContent-Transfer-Encoding: base64\r\n\r\nJVBERi0xLjQgcmVwb3J0\r\n--b1--\r\n"));
        MailboxSession session = ServiceLocator.get(MailboxSession.class);
        MailSyncTask task = new MailSyncTask(context, session);
        assertEquals(1, task.syncAll());
        LocalStore store = new LocalStore(context, account.uuid);
        long inbox = store.getFolderId("INBOX");
        String uid = store.getMessageUids(inbox).get(0);
        // Opened through the sync task before the forward screen is built from the reference, so
        // the forward can carry the original's body and attachment.
        task.openMessage(account, inbox, uid);
        store.close();

        CreateMessageActivity forward = open("allmail.ai.email.app.intent.action.FORWARD", null,
                CreateMessageActivity.reference(account.uuid, "INBOX", uid));
        assertEquals("Fwd: Report", forward.subjectView.getText().toString());
        forward.toView.setText("carol@example.com");
        forward.messageContentView.setText("FYI");
        assertTrue(Shadows.shadowOf(forward).clickMenuItem(ViewIds.send));
        for (int i = 0; i < 500 && !forward.isFinishing(); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        // Index 0 is the delivered original, so the forward is the second received message.
        MimeMessage sent = server.greenMail.getReceivedMessages()[1];
        assertEquals("Fwd: Report", sent.getSubject());
        Multipart multipart = (Multipart) sent.getContent();
        String body = multipart.getBodyPart(0).getContent().toString();
        System.out.println("Forward sends: " + body);
        assertTrue(body.startsWith("FYI") && body.contains("alice@localhost") && body.contains("See the report."));
        // The quote header's labels come from app.compose3.CryptoKeyStore.
        assertTrue(body.contains(forward.getString(app.resid.StringResourceIds.message_compose_quote_header_from) + " alice@localhost"));
        assertEquals("report.pdf", multipart.getBodyPart(1).getFileName());
        // The attachment arrives with the same decoded bytes that were delivered in base64.
        assertEquals("%PDF-1.4 report", new String(multipart.getBodyPart(1).getInputStream().readAllBytes(), StandardCharsets.US_ASCII));
    }

    /** Answers the contact lookup by address (ContactEmailLookup) with one contact. */
    public static class OneContactProvider extends android.content.ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public android.database.Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(projection);
            if (uri.getLastPathSegment().equals("carol@example.com")) {
                cursor.addRow(new Object[]{7L, "Carol Contact", 7L, null});
            }
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, android.content.ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, android.content.ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void recipientTokenTakesItsContactAndAttachmentIsRemoved() throws Exception {
        // Registered under the contacts authority, with the read permission granted, so the
        // recipient field's contact lookup reaches this provider.
        Robolectric.buildContentProvider(OneContactProvider.class).create("com.android.contacts");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_CONTACTS");
        CreateMessageActivity activity = open(CreateMessageActivity.ACTION_COMPOSE, account().email, null);
        RecipientSelectView to = (RecipientSelectView) activity.toView;
        // The trailing comma completes the second address as well, making two tokens.
        to.setText("carol@example.com, dave@example.org,");
        assertEquals(2, to.getObjects().size());
        to.showAlternates(to.getObjects().get(0));
        assertTrue(to.alternatesPopup.isShowing());
        android.view.ViewGroup list = to.alternatesPopup.getListView();
        // Row 0 of the alternates is the header showing the token's address. Row 2 is the contact
        // the provider returned.
        View header = to.adapter.getView(0, null, list);
        assertEquals("carol@example.com", ((android.widget.TextView) header.findViewById(ViewIds.alternate_header_label)).getText().toString());
        View contactRow = to.adapter.getView(2, null, list);
        assertEquals("Carol Contact", ((android.widget.TextView) contactRow.findViewById(ViewIds.alternate_address_label)).getText().toString());
        // Reset before each action, so the later check shows that this click set the flag.
        activity.draftChanged = false;
        contactRow.findViewById(ViewIds.alternate_container_item).performClick();
        // The token takes the contact id from the provider's row.
        assertEquals(Long.valueOf(7), to.getObjects().get(0).contactId);
        assertTrue(activity.draftChanged);

        to.showAlternates(to.getObjects().get(1));
        // Removing Dave from his alternates header leaves only Carol's token in the text.
        to.adapter.getView(0, null, list).findViewById(ViewIds.alternate_remove).performClick();
        assertEquals("carol@example.com, ", to.getText().toString());

        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.txt");
        Files.write(file.toPath(), "x".getBytes(StandardCharsets.UTF_8));
        activity.addAttachment(Uri.fromFile(file));
        activity.draftChanged = false;
        activity.attachmentsLayout.getChildAt(0).findViewById(ViewIds.attachment_delete).performClick();
        assertEquals(0, activity.attachmentsLayout.getChildCount());
        // The attachment must be gone from both the activity's list and the presenter's list, not
        // just from the layout.
        assertTrue(activity.attachments.isEmpty() && activity.attachmentPresenter.attachments.isEmpty());
        assertTrue(activity.draftChanged);
    }
}
