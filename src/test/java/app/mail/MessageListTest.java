package app.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import allmail.ai.email.app.MainActivity;
import allmail.ai.email.app.activity.CreateMessageActivity;
import allmail.ai.email.app.activity.SearchConversationsActivity;
import allmail.ai.email.app.activity.ViewMessageActivity;
import allmail.ai.email.app.ui.choosefolder.SelectFolderActivity;
import allmail.ai.email.app.ui.managefolders.CategoryManagerActivity;
import allmail.ai.email.app.ui.settings.SettingsActivity;
import allmail.ai.email.app.ui.settings.ThemeSelectionActivity;
import app.click.AccountDialogFragment;
import app.click.RatingDialogFragment;
import app.messaging.RatingCache;
import tasks.ReturnRunnable;
import app.message.diff.MessageListFragment;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Looper;
import android.support.v4.media.session.ServiceLocator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import app.ads.list.MessageItem;
import app.config.MailboxSession;
import app.db.LocalStore;
import app.mail.sync.MailSyncTask;
import app.pagecache.suspend.DatabaseAction;
import app.resid.StringResourceIds;
import app.resid.ViewIds;
import com.icegreen.greenmail.util.GreenMailUtil;
import jakarta.mail.Flags;
import com.icegreen.greenmail.store.MailFolder;
import com.icegreen.greenmail.store.StoredMessage;
import app.ads.list.AdListFragment;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import util.Sync;

/**
 * An IMAP account synced from a local GreenMail server: the main screen shows the inbox's
 * messages (sender and subject from the local store) and its drawer lists the account's folders.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageListTest {
    /**
     * JUnit makes a new instance per test, so each test has its own server, which tearDown stops.
     */
    private final LocalMailServer server = new LocalMailServer();

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void mainScreenListsTheSyncedInboxAndTheDrawerItsFolders() throws Exception {
        MainActivity activity = startWithSyncedAccount();
        View drawer = activity.findViewById(ViewIds.drawerLayout);
        RecyclerView list = awaitList(activity, 2);
        List<String> rows = texts(list);
        System.out.println("Message list shows: " + rows);
        // texts() walks views depth first and skips empty ones, so each row gives its sender and
        // then its subject. Index 0 is the top row's sender, index 1 its subject.
        assertEquals("alice@localhost", rows.get(0));
        assertEquals("Second message", rows.get(1));
        assertTrue(rows.contains("First message"));
        // The list's native ads were asked of the ad SDK (its stand-in answers no fill): no ad row among the messages.
        assertTrue(ads.AdState.initialized);
        assertTrue(app.ads3.AdLoader2.pendingWrappers.isEmpty());
        assertTrue(list.getAdapter() instanceof app.ads.list.NativeAdListAdapter);
        assertEquals(2, list.getAdapter().getItemCount());

        // A tap on a row opens that message.
        list.getChildAt(0).performClick();
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewMessageActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getStringExtra("reference").startsWith("#:"));

        RecyclerView folders = drawer.findViewById(ViewIds.rl_drawer_folder);
        // The drawer is closed, so its list has no rows until it is measured and laid out by hand.
        folders.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        folders.layout(0, 0, 800, 1920);
        List<String> folderNames = texts(folders);
        System.out.println("Drawer lists: " + folderNames);
        // The inbox has the drawer's fixed row; the list holds the other folders.
        assertEquals(List.of("Archive"), folderNames);
        assertEquals(LocalMailServer.EMAIL, ((TextView) drawer.findViewById(ViewIds.account_email)).getText().toString());
    }

    /** The drawer's entries open their screens: settings, theme, manage folders and the account dialog. */
    @Test
    public void drawerEntriesOpenTheirScreens() throws Exception {
        MainActivity activity = startWithSyncedAccount();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        activity.findViewById(ViewIds.ll_drawer_settings).performClick();
        assertEquals(SettingsActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(ViewIds.ll_drawer_theme).performClick();
        assertEquals(ThemeSelectionActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(ViewIds.ll_drawer_manage_folders).performClick();
        Intent manage = shadow.getNextStartedActivity();
        assertEquals(CategoryManagerActivity.class.getName(), manage.getComponent().getClassName());
        CategoryManagerActivity folders = Robolectric.buildActivity(CategoryManagerActivity.class, manage).setup().get();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < folders.folderList.getAdapter().getCount(); i++) {
            // The names come from each adapter item's string form.
            names.add(String.valueOf(folders.folderList.getAdapter().getItem(i)));
        }
        // The server has no sent folder: the sync made a local one.
        assertEquals(List.of("INBOX", "Archive", "Sent"), names);

        activity.findViewById(ViewIds.iv_account).performClick();
        // Runs the posted fragment transaction so the dialog is attached before the check.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        MessageListFragment messageList = FragmentManager.findFragment(activity.findViewById(ViewIds.drawerLayout));
        assertTrue(messageList.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AccountDialogFragment));
    }

    /**
     * A draft saved on the compose screen is in the drawer's Drafts folder; a tap on it opens the
     * compose screen in edit-draft mode with its fields, and sending it delivers it and removes the
     * draft; the main screen then shows the rating dialog.
     */
    @Test
    public void draftReopensFromTheDraftsFolderAndIsSent() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        MailboxSession session = ServiceLocator.get(MailboxSession.class);
        // The account goes in the session store the app's screens read, so the activities built
        // below see it.
        String uuid = server.account(session.store, "imap", LocalMailServer.PASSWORD).uuid;
        server.greenMail.getManagers().getImapHostManager().createMailbox(server.user, "Sent");
        server.deliver("First message", "Hello from the first message");
        new MailSyncTask(context, session).syncAll();
        // Set before each MainActivity start in these tests, which expect the message list at
        // once.
        Sync.markShown("first_start_shown");
        MainActivity activity = onlyRatingScreen(Robolectric.buildActivity(MainActivity.class).setup().get());
        RecyclerView list = awaitList(activity, 1);
        CreateMessageActivity compose = Robolectric.buildActivity(CreateMessageActivity.class, new Intent(context,
                CreateMessageActivity.class).setAction(CreateMessageActivity.ACTION_COMPOSE).putExtra("account", uuid)).setup().get();
        compose.toView.setText("carol@example.com");
        compose.subjectView.setText("Unfinished");
        compose.messageContentView.setText("To be continued");
        // Saving makes the Drafts folder; going back then leaves the compose screen.
        Shadows.shadowOf(compose).clickMenuItem(ViewIds.save);
        compose.onBackPressed();

        // The open main screen's drawer lists the Drafts folder that the first draft made.
        RecyclerView folders = activity.findViewById(ViewIds.drawerLayout).findViewById(ViewIds.rl_drawer_folder);
        // The folder appears after the save finishes, so each try lays the drawer out again.
        await(() -> {
            layout(folders);
            return texts(folders).contains(LocalStore.DRAFTS);
        });
        rowWith(folders, LocalStore.DRAFTS).performClick();
        // awaitList returns as soon as one row shows, and that row may still be the inbox's
        // message. This loops until the draft's row replaces it.
        for (int i = 0; i < 500 && !texts(list).contains("Unfinished"); i++) {
            list = awaitList(activity, 1);
        }
        rowWith(list, "Unfinished").performClick();
        Intent edit = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(CreateMessageActivity.ACTION_EDIT_DRAFT, edit.getAction());
        CreateMessageActivity draft = Robolectric.buildActivity(CreateMessageActivity.class, edit).setup().get();
        assertEquals("carol@example.com", draft.toView.getText().toString());
        assertEquals("Unfinished", draft.subjectView.getText().toString());
        assertEquals("To be continued", draft.messageContentView.getText().toString());
        // clickMenuItem is true only when the screen handled the item.
        assertTrue(Shadows.shadowOf(draft).clickMenuItem(ViewIds.send));
        // Sending is not done at once. This idles the main looper until the screen finishes, up to
        // 500 × 20 ms, about 10 s.
        for (int i = 0; i < 500 && !draft.isFinishing(); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Unfinished", server.greenMail.getReceivedMessages()[1].getSubject());
        LocalStore store = new LocalStore(context, uuid);
        assertEquals(List.of(), store.getMessageSubjects(LocalStore.DRAFTS));
        store.close();
        // Moves the main looper's clock one second on, so tasks posted with a delay run.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // The dialog is looked up by ReturnRunnable.TAG.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(ReturnRunnable.TAG) instanceof RatingDialogFragment);
    }

    /**
     * Drawer taps on Drafts and on the Sent row open those folders whatever the server calls its sent
     * folder: Gmail's "[Gmail].Sent Mail" (GreenMail's "." delimiter), Outlook's "Sent Items", or none
     * (a POP3 account), where the sync makes a local one.
     */
    @Test
    public void drawerOpensDraftsAndTheSentFolderOfEachServerLayout() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        MailboxSession session = ServiceLocator.get(MailboxSession.class);
        Sync.markShown("first_start_shown");
        // null is the POP3 round, where the server has no sent folder.
        for (String sent : new String[]{"[Gmail].Sent Mail", "Sent Items", null}) {
            // A server of its own each round, so each layout starts with only its own folders.
            LocalMailServer mail = new LocalMailServer();
            if (sent != null) {
                mail.greenMail.getManagers().getImapHostManager().createMailbox(mail.user, sent);
            }
            app.config.Account2 account = mail.account(session.store, sent == null ? "pop3" : "imap", LocalMailServer.PASSWORD);
            mail.deliver("First message", "Hello");
            new MailSyncTask(context, session).syncAll();
            LocalStore store = new LocalStore(context, account.uuid);
            // Saved straight to the local store before MainActivity starts, so the drawer has a
            // Drafts row on its first layout.
            store.saveDraft(null, LocalMailServer.EMAIL, "carol@example.com", "Unfinished", "To be continued");
            // The local folder the Sent row must open: either the server's sent folder or the
            // LocalStore.SENT that the sync made.
            long sentId = store.getFolderId(sent == null ? LocalStore.SENT : sent);
            store.close();
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            awaitList(activity, 1);
            RecyclerView folders = activity.findViewById(ViewIds.drawerLayout).findViewById(ViewIds.rl_drawer_folder);
            layout(folders);
            rowWith(folders, LocalStore.DRAFTS).performClick();
            await(() -> texts(awaitList(activity, 1)).contains("Unfinished"));
            activity.findViewById(ViewIds.ll_drawer_sent).performClick();
            MessageListFragment messageList = FragmentManager.findFragment(activity.findViewById(ViewIds.drawerLayout));
            // Long.valueOf(...).equals turns a null from getAccountId into false, so await keeps
            // trying instead of throwing.
            await(() -> Long.valueOf(sentId).equals(messageList.getMailDrawerController().getAccountId()));
            // This round's account and server go before the next round adds its own.
            session.deleteAccount(account);
            mail.stop();
        }
    }

    /** Back from a message's page to the list is a rating moment: the main screen shows the rating dialog. */
    @Test
    public void backFromAMessageShowsTheRatingDialog() throws Exception {
        MainActivity activity = onlyRatingScreen(startWithSyncedAccount());
        awaitList(activity, 2).getChildAt(0).performClick();
        ViewMessageActivity page = Robolectric.buildActivity(ViewMessageActivity.class,
                Shadows.shadowOf(activity).getNextStartedActivity()).setup().get();
        page.onBackPressed();
        assertTrue(page.isFinishing());
        // Moves the looper's clock one second on so delayed main-thread tasks run.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(ReturnRunnable.TAG) instanceof RatingDialogFragment);
    }

    /**
     * The main screens of earlier tests in this JVM stay registered on the app's EventBus, and
     * RatingCache keeps the store of its first application: [main] alone hears the rating moments,
     * not yet asked.
     */
    @SuppressWarnings("unchecked")
    private static MainActivity onlyRatingScreen(MainActivity main) throws Exception {
        // EventBus has no public list of subscribers, so its private map is read by reflection.
        // Renaming that field in the library breaks this.
        java.lang.reflect.Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
        subscribers.setAccessible(true);
        // The keys are copied first, because unregister changes the map and would break iterating
        // it directly.
        for (Object subscriber : new ArrayList<>(((java.util.Map<Object, ?>) subscribers.get(EventBus.getDefault())).keySet())) {
            if (subscriber instanceof MainActivity && subscriber != main) {
                EventBus.getDefault().unregister(subscriber);
            }
        }
        // Marks the rating as not asked; the store keeps this mark across tests in the same JVM.
        RatingCache.kv.encode(ReturnRunnable.KEY_ASKED, false);
        return main;
    }

    /** Two messages in the server's inbox and an Archive folder, synced; the app started. */
    private MainActivity startWithSyncedAccount() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Made before the sync so the drawer and the folder chooser can list it.
        server.greenMail.getManagers().getImapHostManager().createMailbox(server.user, "Archive");
        server.deliver("First message", "Hello from the first message");
        server.deliver("Second message", "Hello again");
        MailboxSession session = ServiceLocator.get(MailboxSession.class);
        server.account(session.store, "imap", LocalMailServer.PASSWORD);
        // Checked here so a failed sync fails at this point, not later as a list that never fills.
        assertEquals(2, new MailSyncTask(context, session).syncAll());
        Sync.markShown("first_start_shown");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The main screen's message list once it shows [rows] rows (laid out, so its rows exist). */
    private static RecyclerView awaitList(MainActivity activity, int rows) throws InterruptedException {
        RecyclerView list = null;
        // Up to 500 tries 20 ms apart, about 10 s. On time-out it returns the list as it is, null
        // or with another row count, and the caller's checks fail.
        for (int i = 0; i < 500 && (list == null || list.getChildCount() != rows); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            // The list may not exist yet while the fragment loads, so it is searched for on each
            // try.
            list = findList(activity.findViewById(ViewIds.message_list_container));
            if (list != null) {
                // A RecyclerView makes no row views until laid out, so without this its child
                // count stays 0.
                layout(list);
            }
        }
        return list;
    }

    private static RecyclerView awaitRows(RecyclerView list, int rows) throws InterruptedException {
        // The same wait as awaitList, for a list already found.
        for (int i = 0; i < 500 && list.getChildCount() != rows; i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            layout(list);
        }
        return list;
    }

    private static void layout(View view) {
        // RecyclerView makes views only for rows that fit, so the counts rely on 1920 px holding
        // every row these tests expect.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        // A missing row fails the test with the text it looked for, rather than with a null click.
        throw new AssertionError("No row shows " + text);
    }

    private List<String> serverSubjects(String folder) throws Exception {
        List<String> subjects = new ArrayList<>();
        MailFolder mailFolder = server.greenMail.getManagers().getImapHostManager().getFolder(server.user, folder);
        for (StoredMessage message : mailFolder.getMessages()) {
            // A moved or deleted message can stay in the folder flagged \Deleted until expunged;
            // such messages are not counted.
            if (!message.isSet(jakarta.mail.Flags.Flag.DELETED)) {
                subjects.add(message.getMimeMessage().getSubject());
            }
        }
        return subjects;
    }

    /**
     * A new message on the server shows after a pull to refresh (the account syncs again); a
     * long-pressed message moves to the folder chosen in the folder chooser, another is deleted,
     * on the server too.
     */
    @Test
    public void listRefreshesMovesThroughTheFolderChooserAndDeletes() throws Exception {
        server.greenMail.getManagers().getImapHostManager().createMailbox(server.user, "Drafts");
        server.greenMail.getManagers().getImapHostManager().createMailbox(server.user, "Sent");
        MainActivity activity = startWithSyncedAccount();
        RecyclerView list = awaitList(activity, 2);

        server.deliver("Third message", "Hello a third time");
        ((AdListFragment) FragmentManager.findFragment(list)).onRefresh();
        assertTrue(texts(awaitRows(list, 3)).contains("Third message"));

        // The selection toolbar's back icon leaves selection mode: the row unchosen, the toolbar gone.
        rowWith(list, "First message").performLongClick();
        Toolbar toolbar = activity.findViewById(ViewIds.tool_bar);
        assertEquals(View.VISIBLE, toolbar.getVisibility());
        toolbar.findViewById(ViewIds.iv_back).performClick();
        assertEquals(View.GONE, toolbar.getVisibility());
        assertTrue(((AdListFragment) FragmentManager.findFragment(list)).getAdapter().getSelected().isEmpty());

        rowWith(list, "First message").performLongClick();
        assertEquals(View.VISIBLE, toolbar.getVisibility());
        toolbar.getMenu().performIdentifierAction(ViewIds.move, 0);
        ShadowActivity.IntentForResult chooserIntent = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SelectFolderActivity.class.getName(), chooserIntent.intent.getComponent().getClassName());
        SelectFolderActivity chooser = Robolectric.buildActivity(SelectFolderActivity.class, chooserIntent.intent).setup().get();
        RecyclerView folders = chooser.findViewById(ViewIds.folderList);
        layout(folders);
        // The folders but the inbox the messages are in: the sent folder first, the others by name (FolderComparator).
        assertEquals(List.of("Sent", "Archive", "Drafts"), texts(folders));
        rowWith(folders, "Archive").performClick();
        assertTrue(chooser.isFinishing());
        // Robolectric does not pass results between activities, so the chooser's result is handed
        // to the main screen here.
        Shadows.shadowOf(activity).receiveResult(chooserIntent.intent, Shadows.shadowOf(chooser).getResultCode(),
                Shadows.shadowOf(chooser).getResultIntent());
        assertTrue(!texts(awaitRows(list, 2)).contains("First message"));
        assertEquals(List.of("First message"), serverSubjects("Archive"));

        // The message to delete has its text stored (as when it was opened); the text goes with it.
        app.ads.list.ActionLambda adapter = ((AdListFragment) FragmentManager.findFragment(list)).getAdapter();
        LocalStore store = new LocalStore(RuntimeEnvironment.getApplication(), adapter.getAccountUuid());
        for (MessageItem item : adapter.getItems()) {
            if ("Second message".equals(item.subject)) {
                store.saveBody(item.messageId, "Hello again", null);
            }
        }
        DatabaseAction countParts = db -> DatabaseUtils.longForQuery(db, "SELECT COUNT(*) FROM message_parts", null);
        // One part row: the body just saved.
        assertEquals(1L, store.execute(countParts));

        rowWith(list, "Second message").performLongClick();
        toolbar.getMenu().performIdentifierAction(ViewIds.delete, 0);
        // Index 1 is the subject of the one row left; index 0 is its sender.
        assertEquals("Third message", texts(awaitRows(list, 1)).get(1));
        assertEquals(List.of("Third message"), serverSubjects("INBOX"));
        assertEquals(0L, store.execute(countParts));
        // The local row itself is gone (app.pagecache.suspend.MessageDeleteOperation), not only hidden.
        assertEquals(0L, store.execute(db -> DatabaseUtils.longForQuery(db,
                "SELECT COUNT(*) FROM messages WHERE subject = ?", new String[]{"Second message"})));
        // A delete made outside the list shows through the list's page flow (PageCache.pages), with no reload.
        conversations.MessageActions.INSTANCE.moveOrDelete(RuntimeEnvironment.getApplication(), adapter.getAccountUuid(),
                List.of(adapter.getItems().get(0).messageId), null);
        assertEquals(0, awaitRows(list, 0).getChildCount());
        store.close();
    }

    /**
     * The selection toolbar's title counts the chosen rows; select all chooses every row; mark as read,
     * flag and mark as unread set and clear \Seen and \Flagged on the server and the list shows them,
     * the rows staying chosen; deselect all leaves selection mode.
     */
    @Test
    public void selectionToolbarCountsChosenRowsAndSetsTheirFlags() throws Exception {
        MainActivity activity = startWithSyncedAccount();
        RecyclerView list = awaitList(activity, 2);
        Toolbar toolbar = activity.findViewById(ViewIds.tool_bar);
        TextView title = toolbar.findViewById(ViewIds.tv_title);
        rowWith(list, "First message").performLongClick();
        // The title's format takes the count of chosen rows.
        assertEquals(activity.getString(StringResourceIds.actionbar_selected, 1), title.getText().toString());
        // The account's server has an Archive folder but no spam folder.
        assertTrue(toolbar.getMenu().findItem(ViewIds.archive).isVisible());
        assertFalse(toolbar.getMenu().findItem(ViewIds.spam).isVisible());
        toolbar.getMenu().performIdentifierAction(ViewIds.select_all, 0);
        System.out.println("Selection toolbar title: " + title.getText());
        assertEquals(activity.getString(StringResourceIds.actionbar_selected, 2), title.getText().toString());

        toolbar.getMenu().performIdentifierAction(ViewIds.mark_as_read, 0);
        // The flag reaches the server and the row's dot separately, so both are waited for.
        await(() -> serverFlagCount(Flags.Flag.SEEN) == 2 && rowsShow(list, ViewIds.iv_dot, View.INVISIBLE));
        toolbar.getMenu().performIdentifierAction(ViewIds.flag, 0);
        await(() -> serverFlagCount(Flags.Flag.FLAGGED) == 2 && rowsShow(list, ViewIds.status, View.VISIBLE));
        toolbar.getMenu().performIdentifierAction(ViewIds.mark_as_unread, 0);
        await(() -> serverFlagCount(Flags.Flag.SEEN) == 0 && rowsShow(list, ViewIds.iv_dot, View.VISIBLE));
        AdListFragment fragment = FragmentManager.findFragment(list);
        // The flag actions keep the selection: both rows are still chosen.
        assertEquals(2, fragment.getAdapter().getSelected().size());

        toolbar.getMenu().performIdentifierAction(ViewIds.deselect_all, 0);
        assertEquals(View.GONE, toolbar.getVisibility());
        assertTrue(fragment.getAdapter().getSelected().isEmpty());
    }

    /**
     * Copy goes through the folder chooser and leaves the message in the list; archive and spam move
     * messages to the account's archive and spam folders (found by name when the account syncs), on the
     * server too.
     */
    @Test
    public void selectionToolbarCopiesArchivesAndMovesToSpam() throws Exception {
        // Made before the sync, which finds the spam folder by name; Saved is the copy target.
        server.greenMail.getManagers().getImapHostManager().createMailbox(server.user, "Spam");
        server.greenMail.getManagers().getImapHostManager().createMailbox(server.user, "Saved");
        MainActivity activity = startWithSyncedAccount();
        RecyclerView list = awaitList(activity, 2);
        Toolbar toolbar = activity.findViewById(ViewIds.tool_bar);
        rowWith(list, "First message").performLongClick();
        toolbar.getMenu().performIdentifierAction(ViewIds.copy, 0);
        ShadowActivity.IntentForResult chooserIntent = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("COPY", chooserIntent.intent.getAction());
        SelectFolderActivity chooser = Robolectric.buildActivity(SelectFolderActivity.class, chooserIntent.intent).setup().get();
        RecyclerView folders = chooser.findViewById(ViewIds.folderList);
        layout(folders);
        rowWith(folders, "Saved").performClick();
        Shadows.shadowOf(activity).receiveResult(chooserIntent.intent, Shadows.shadowOf(chooser).getResultCode(),
                Shadows.shadowOf(chooser).getResultIntent());
        MailboxSession session = ServiceLocator.get(MailboxSession.class);
        app.config.Account2 account = session.store.getDefaultAccount();
        LocalStore store = new LocalStore(RuntimeEnvironment.getApplication(), account.uuid);
        // The copy reaches the local store after the chooser returns, so it is waited for.
        await(() -> store.getMessageSubjects("Saved").equals(List.of("First message")));
        assertEquals(List.of("First message"), serverSubjects("Saved"));
        // Copying leaves both messages in the inbox.
        assertEquals(2, serverSubjects("INBOX").size());
        assertEquals(2, awaitRows(list, 2).getChildCount());

        rowWith(list, "First message").performLongClick();
        assertTrue(toolbar.getMenu().findItem(ViewIds.archive).isVisible());
        toolbar.getMenu().performIdentifierAction(ViewIds.archive, 0);
        // Index 1 is the subject of the one row left.
        assertEquals("Second message", texts(awaitRows(list, 1)).get(1));
        assertEquals(List.of("First message"), serverSubjects("Archive"));
        rowWith(list, "Second message").performLongClick();
        toolbar.getMenu().performIdentifierAction(ViewIds.spam, 0);
        assertEquals(0, awaitRows(list, 0).getChildCount());
        assertEquals(List.of("Second message"), serverSubjects("Spam"));
        assertEquals(List.of("First message"), store.getMessageSubjects("Archive"));
        store.close();
    }

    /** An HTML-only message's row previews its text, without the markup. */
    @Test
    public void htmlOnlyMessagePreviewsItsText() throws Exception {
        // A single text/html part with no plain-text one, so the preview must come from the HTML.
        server.user.deliver(GreenMailUtil.newMimeMessage("From: alice@localhost\r\nTo: " + LocalMailServer.EMAIL
                + "\r\nSubject: Html news\r\nMIME-Version: 1.0\r\nContent-Type: text/html; charset=utf-8\r\n\r\n"
                + "<html><body><p>Hello <b>in HTML</b></p></body></html>\r\n"));
        MailboxSession session = ServiceLocator.get(MailboxSession.class);
        server.account(session.store, "imap", LocalMailServer.PASSWORD);
        assertEquals(1, new MailSyncTask(RuntimeEnvironment.getApplication(), session).syncAll());
        Sync.markShown("first_start_shown");
        List<String> row = texts(awaitList(Robolectric.buildActivity(MainActivity.class).setup().get(), 1));
        System.out.println("HTML message row shows: " + row);
        assertTrue(row.contains("Hello in HTML"));
    }

    private interface Check {
        /**
         * Unlike BooleanSupplier, a check may throw checked exceptions, such as those from the
         * local store or GreenMail.
         */
        boolean done() throws Exception;
    }

    private static void await(Check check) throws Exception {
        // Up to 500 tries 20 ms apart, about 10 s. The last check is asserted, so a time-out fails
        // the test.
        for (int i = 0; i < 500 && !check.done(); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(check.done());
    }

    /** Whether every row (there is one at least) shows its view [id] as [visibility]. */
    private static boolean rowsShow(RecyclerView list, int id, int visibility) {
        // Laid out first so the rows show their latest bind.
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(id).getVisibility() != visibility) {
                return false;
            }
        }
        // An empty list gives false, so await keeps waiting rather than passing on no rows.
        return list.getChildCount() > 0;
    }

    private int serverFlagCount(Flags.Flag flag) throws Exception {
        int count = 0;
        // Counts INBOX only, where the tests' messages are.
        for (StoredMessage message : server.greenMail.getManagers().getImapHostManager().getFolder(server.user, "INBOX").getMessages()) {
            count += message.isSet(flag) ? 1 : 0;
        }
        return count;
    }

    /** The search icon opens the search screen; it finds messages by a word of their text. */
    @Test
    public void searchFindsMessagesByAWordTheyHold() throws Exception {
        MainActivity activity = startWithSyncedAccount();
        awaitList(activity, 2);
        activity.findViewById(ViewIds.iv_search).performClick();
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        SearchConversationsActivity search = Robolectric.buildActivity(SearchConversationsActivity.class, started).setup().get();
        EditText box = search.findViewById(ViewIds.ed_search);
        RecyclerView results = search.findViewById(ViewIds.message_list);

        box.setText("again");
        // The search runs as the text changes, and the results arrive later.
        List<String> found = texts(awaitRows(results, 1));
        System.out.println("Search for 'again' shows: " + found);
        assertTrue(found.contains("Second message"));
        assertTrue(!found.contains("First message"));

        box.setText("nowhere");
        awaitRows(results, 0);
        // The row count can reach 0 before the empty view shows, so that is waited for too.
        for (int i = 0; i < 500 && search.findViewById(ViewIds.ll_email_empty).getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(0, results.getChildCount());
        assertEquals(View.VISIBLE, search.findViewById(ViewIds.ll_email_empty).getVisibility());
    }

    private static RecyclerView findList(View view) {
        // Depth first: returns the first RecyclerView under the view, or null.
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Empty text views are skipped, so the indices count only text that is shown.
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
