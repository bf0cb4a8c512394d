/*
 * Runs a local GreenMail server and checks the account screens under Robolectric. The first test
 * gives Bob and Carol IMAP mailboxes and mail, starts AccountManagementService once per account,
 * and then drives the account picker, the main screen's switcher and drawer, and the shortcut
 * creator. The second test never syncs. It checks that a rename outlives a fresh MailboxSession
 * and that deleting an account removes its database file. Background results reach the test
 * through waitFor, which polls and drains the main looper; find locates the message list in the
 * fragment tree; AccountListRows reads the account rows.
 */
package app.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import allmail.ai.email.app.MainActivity;
import allmail.ai.email.app.account.AccountManagementService;
import allmail.ai.email.app.activity.HomeShortcutsActivity;
import allmail.ai.email.app.activity.SelectAccountActivity;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.media.session.ServiceLocator;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.click.AccountDialogFragment;
import app.config.Account2;
import app.config.AccountStore;
import app.config.MailboxSession;
import app.mail.message.ServerSettings;
import app.message.diff.MessageListFragment;
import app.resid.ViewIds;
import com.icegreen.greenmail.user.GreenMailUser;
import com.icegreen.greenmail.util.GreenMailUtil;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import util.Sync;

/**
 * Two IMAP accounts on the local GreenMail server, synced by the account service: the account
 * pickers list both with their unread counts, a choice switches the message list and the drawer's
 * folders, a home-screen shortcut opens its account, and a settings change and a removal are kept.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest {
    /**
     * JUnit 4 builds a new instance for each test method, so each test gets its own server, and
     * tearDown stops it.
     */
    private final LocalMailServer server = new LocalMailServer();

    @After
    public void tearDown() {
        // @After also runs when a test fails, so a failed test still stops its server.
        server.stop();
    }

    @Test
    public void twoAccountsAreListedChosenAndOpenedFromAShortcut() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        MailboxSession session = ServiceLocator.get(MailboxSession.class);
        // These two messages go to the server's user, who becomes Bob through server.account, so
        // Bob's awaited unread count is 2.
        server.deliver("First for Bob", "one");
        server.deliver("Second for Bob", "two");
        // Carol logs in with the same address and password that her ServerSettings name, and she
        // gets one message, so her awaited unread count is 1.
        GreenMailUser carolUser = server.greenMail.setUser("carol@localhost", "carol@localhost", "pw");
        carolUser.deliver(GreenMailUtil.newMimeMessage("From: alice@localhost\r\nTo: carol@localhost\r\nSubject: For Carol\r\n\r\nhi\r\n"));
        // Bob's only extra folder is Archive, so his drawer shows one folder; after the switch to
        // Carol the drawer shows zero.
        server.greenMail.getManagers().getImapHostManager().createMailbox(server.user, "Archive");
        Account2 bob = server.account(session.store, "imap", LocalMailServer.PASSWORD);
        Account2 carol = session.store.newAccount("carol@localhost");
        carol.setName("Carol");
        // Carol uses the same GreenMail IMAP port as Bob, with her own user name and password.
        carol.setIncomingSettings(new ServerSettings("imap", "127.0.0.1", server.greenMail.getImap().getPort(),
                ServerSettings.NONE, "PLAIN", "carol@localhost", "pw", null));
        // Carol is saved before the service starts, because the service is given only her uuid.
        session.saveAccount(carol);

        // The account service syncs each account it is started for.
        for (Account2 account : new Account2[]{bob, carol}) {
            Intent start = new Intent(context, AccountManagementService.class).putExtra("accountUuid", account.uuid);
            // Each account gets its own service instance, built from an intent that carries only
            // accountUuid; startCommand passes flags 0 and startId 1.
            Robolectric.buildService(AccountManagementService.class, start).create().startCommand(0, 1);
        }
        // Both syncs run outside the test thread, so the test polls until Carol shows 1 unread and
        // Bob shows 2.
        waitFor(() -> AccountListRows.unread(context, carol) == 1 && AccountListRows.unread(context, bob) == 2);

        // The account picker lists both accounts with their unread counts; a tap picks one.
        ActivityController<SelectAccountActivity> picker = Robolectric.buildActivity(SelectAccountActivity.class).setup();
        ListView list = picker.get().getListView();
        waitFor(() -> list.getAdapter() != null);
        // The rows list Bob first, so index 1 below is Carol's row.
        assertEquals("[Bob bob@localhost 2, Carol carol@localhost 1]", AccountListRows.of(list).toString());
        // Clicking position 1 picks Carol; the picker then finishes with RESULT_OK and her uuid in
        // the extra.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(picker.get()).getResultCode());
        assertEquals(carol.uuid, Shadows.shadowOf(picker.get()).getResultIntent()
                .getStringExtra("allmail.ai.email.app.ChooseAccount_account_uuid"));

        // The account switcher on the main screen switches the message list to the chosen account.
        Sync.markShown("first_start_shown");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // The message list can sit inside a child fragment manager, so find searches the fragment
        // tree depth-first.
        MessageListFragment messageList = find(main.getSupportFragmentManager().getFragments());
        assertTrue(analytics.Analytics.recentEvents().contains("user_enter_app"));
        // Without a choice, the main screen opens on Bob, the first account.
        assertEquals(bob.uuid, messageList.getCurrentAccount().getUuid());
        RecyclerView folders = main.findViewById(ViewIds.rl_drawer_folder);
        // The folder count 1 is Bob's Archive; it is awaited because the folders load after setup.
        waitFor(() -> folders.getAdapter().getItemCount() == 1);
        new AccountDialogFragment().show(main.getSupportFragmentManager(), null);
        idle();
        AccountDialogFragment dialog = (AccountDialogFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AccountDialogFragment).findFirst().get();
        RecyclerView accounts = dialog.recyclerView;
        // The dialog's RecyclerView has no child rows until it is measured and laid out, so it is
        // sized to 800 by 1200 here and getChildAt can find Carol's row at index 1.
        accounts.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        accounts.layout(0, 0, 800, 1200);
        // Carol's row shows her unread count, 1, in its description view.
        assertEquals("1", ((TextView) accounts.getChildAt(1).findViewById(ViewIds.description)).getText().toString());
        // A click on Carol's row switches the current account, and idle runs the work the click
        // posts to the main thread.
        accounts.getChildAt(1).performClick();
        idle();
        assertEquals(carol.uuid, messageList.getCurrentAccount().getUuid());
        // The drawer no longer lists Bob's Archive: Carol has only an inbox and the local Sent folder.
        waitFor(() -> folders.getAdapter().getItemCount() == 0);
        // Its "add account" row opens the sign-in screen, entered from the switcher.
        AccountDialogFragment again = new AccountDialogFragment();
        again.show(main.getSupportFragmentManager(), null);
        idle();
        // A second dialog is shown because the first one closed when an account was picked.
        again.requireView().findViewById(ViewIds.ll_add_account).performClick();
        Intent signIn = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals("allmail.ai.email.app.activity.SignInActivity", signIn.getComponent().getClassName());
        // The extra records that the sign-in screen was opened from the main page's account
        // dialog.
        assertEquals(app.click.LoginEntry.MainPageDialog, signIn.getSerializableExtra("KEY_ENTRY"));

        // A home-screen shortcut made for Carol's account opens a new main screen on it, not on the first account.
        ActivityController<HomeShortcutsActivity> shortcuts = Robolectric.buildActivity(HomeShortcutsActivity.class,
                new Intent(Intent.ACTION_CREATE_SHORTCUT)).setup();
        ListView shortcutList = shortcuts.get().getListView();
        waitFor(() -> shortcutList.getAdapter() != null);
        // Position 1 in the shortcut list is Carol's account, matching the name checked next.
        shortcutList.performItemClick(shortcutList.getAdapter().getView(1, null, shortcutList), 1, 1);
        Intent shortcut = Shadows.shadowOf(shortcuts.get()).getResultIntent().getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        assertEquals("Carol", Shadows.shadowOf(shortcuts.get()).getResultIntent().getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        // The main screen started from the shortcut's intent must open on Carol, even though Bob
        // is the first account.
        MainActivity opened = Robolectric.buildActivity(MainActivity.class, shortcut).setup().get();
        idle();
        MessageListFragment openedList = find(opened.getSupportFragmentManager().getFragments());
        assertNotNull(openedList);
        assertEquals(carol.uuid, openedList.getCurrentAccount().getUuid());
    }

    @Test
    public void settingsChangeIsKeptAndRemovalDropsTheLocalStore() {
        Context context = RuntimeEnvironment.getApplication();
        MailboxSession session = ServiceLocator.get(MailboxSession.class);
        Account2 bob = server.account(session.store, "imap", LocalMailServer.PASSWORD);
        // Carol here is a POP3 account on the same server; nothing is delivered or synced, so her
        // unread count is 0, and her database file already exists.
        Account2 carol = server.account(session.store, "pop3", LocalMailServer.PASSWORD);
        assertEquals(0, AccountListRows.unread(context, carol));
        assertTrue(context.getDatabasePath(carol.uuid + ".db").exists());

        carol.setName("Carol at work");
        session.saveAccount(carol);
        // A new AccountStore reads the saved accounts again, so the name shows only if saveAccount
        // wrote it to storage.
        MailboxSession restarted = new MailboxSession(new AccountStore(context));
        assertEquals("Carol at work", restarted.getAccountById(carol.uuid).getName());

        restarted.deleteAccount(restarted.getAccountById(carol.uuid));
        // Deleting the account also removes its database file, named after its uuid.
        assertFalse(context.getDatabasePath(carol.uuid + ".db").exists());
        assertEquals(1, new AccountStore(context).getAccounts().size());
        // With Carol gone, the only account left, Bob, is the default.
        assertEquals(bob.uuid, new AccountStore(context).getDefaultAccount().uuid);
    }

    /**
     * Returns the first MessageListFragment found, checking each fragment before its children, or
     * null if the tree holds none.
     */
    private static MessageListFragment find(java.util.List<Fragment> fragments) {
        for (Fragment fragment : fragments) {
            if (fragment instanceof MessageListFragment) {
                return (MessageListFragment) fragment;
            }
            MessageListFragment found = find(fragment.getChildFragmentManager().getFragments());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The condition is checked before each sleep, so a condition that already holds costs no
        // wait; at most 250 rounds of 20 ms give about five seconds.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            // Draining the main looper in each round delivers results that background work posts
            // to the main thread.
            idle();
        }
        // On timeout this assertion fails the test instead of letting it go on with stale state.
        assertTrue(done.getAsBoolean());
    }

    /** The account rows' texts, and an account's unread inbox count as the rows show it. */
    private static final class AccountListRows {
        static java.util.List<String> of(ListView list) {
            java.util.List<String> rows = new java.util.ArrayList<>();
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                // A null convertView makes the adapter inflate a new row for each position, so a
                // recycled view is never read.
                View row = list.getAdapter().getView(i, null, list);
                // The name, email and unread count are joined with single spaces, for example "Bob
                // bob@localhost 2".
                rows.add(((TextView) row.findViewById(ViewIds.accountDisplayName)).getText() + " "
                        + ((TextView) row.findViewById(ViewIds.accountEmail)).getText() + " "
                        + ((TextView) row.findViewById(ViewIds.description)).getText());
            }
            return rows;
        }

        static int unread(Context context, Account2 account) {
            // The count comes from the same AccountListAdapter method that fills the rows' unread
            // text.
            return app.message.diff.AccountListAdapter.unreadCount(context, account.uuid);
        }
    }
}
