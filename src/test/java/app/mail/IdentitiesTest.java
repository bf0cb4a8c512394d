package app.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import allmail.ai.email.app.MainActivity;
import allmail.ai.email.app.activity.CreateMessageActivity;
import allmail.ai.email.app.activity.IdentitiesManageActivity;
import allmail.ai.email.app.activity.IdentityEditActivity;
import allmail.ai.email.app.activity.SelectIdentityActivity;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.media.session.ServiceLocator;
import android.view.ContextMenu;
import android.widget.AdapterView;
import android.widget.ListView;
import app.config.Account2;
import app.config.AccountStore;
import app.config.MailboxSession;
import app.resid.StringResourceIds;
import app.resid.ViewIds;
import com.icegreen.greenmail.util.GreenMailUtil;
import jakarta.mail.internet.MimeMessage;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;
import util.Sync;

/**
 * Identities against a local GreenMail server: from the app's start an identity is added and
 * edited on the identities screen, chosen as sender on the compose screen, and the message that
 * arrives is from it.
 */
@RunWith(RobolectricTestRunner.class)
public class IdentitiesTest {
    private final LocalMailServer server = new LocalMailServer();

    @After
    public void tearDown() {
        server.stop();
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the editor the identities screen started, with the given texts, and hands its result back. */
    private static void edit(ActivityController<IdentitiesManageActivity> manage, String description, String name, String email) {
        edit(manage, description, name, email, null);
    }

    private static void edit(ActivityController<IdentitiesManageActivity> manage, String description, String name, String email,
            String signature) {
        // Fails here if the last action did not start the identity editor.
        Intent started = Shadows.shadowOf(manage.get()).getNextStartedActivity();
        assertEquals(IdentityEditActivity.class.getName(), started.getComponent().getClassName());
        manage.pause();
        IdentityEditActivity editor = Robolectric.buildActivity(IdentityEditActivity.class, started).setup().get();
        editor.description.setText(description);
        editor.name.setText(name);
        editor.email.setText(email);
        if (signature != null) {
            editor.signatureUse.setChecked(true);
            assertEquals("checking the box shows the signature field", android.view.View.VISIBLE, editor.signatureLayout.getVisibility());
            editor.signature.setText(signature);
        }
        assertTrue(Shadows.shadowOf(editor).clickMenuItem(ViewIds.save));
        assertTrue(editor.isFinishing());
        Shadows.shadowOf(manage.get()).receiveResult(started, Shadows.shadowOf(editor).getResultCode(), null);
        manage.resume();
    }

    @Test
    public void identityIsAddedEditedAndSentAs() throws Exception {
        MailboxSession session = ServiceLocator.get(MailboxSession.class);
        Account2 account = server.account(session.store, "imap", LocalMailServer.PASSWORD);
        Sync.markShown("first_start_shown");
        // Built first so the test starts from the app's main screen. The first-start flag is
        // marked before it, as in the accounts test.
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();

        Intent manageIntent = new Intent(RuntimeEnvironment.getApplication(), IdentitiesManageActivity.class)
                .putExtra("allmail.ai.email.app.ChooseIdentity_account", account.uuid);
        ActivityController<IdentitiesManageActivity> manage = Robolectric.buildActivity(IdentitiesManageActivity.class, manageIntent).setup();
        ListView list = manage.get().getListView();
        // The account's own identity is the only row to start with.
        assertEquals(1, list.getAdapter().getCount());

        // Add: the option menu's new identity opens an empty editor.
        assertTrue(Shadows.shadowOf(manage.get()).clickMenuItem(ViewIds.new_identity));
        edit(manage, "Work", "Bob at work", "bob.work@localhost");
        assertEquals(2, list.getAdapter().getCount());
        // A new identity is appended after the account's own, and its row shows the description.
        assertEquals("Work", list.getAdapter().getItem(1));

        // Edit: a tap on the row opens it in the editor, filled in.
        list.performItemClick(null, 1, 1);
        edit(manage, "Work", "Robert Work", "robert@localhost", "Robert, at work");
        assertEquals(2, list.getAdapter().getCount());
        // Index 1 is the edited identity. The name is checked in the session, and the email in a
        // fresh store.
        assertEquals("Robert Work", session.getAccountById(account.uuid).getIdentity(1).name);
        // The identities are in accounts.db.
        assertEquals("robert@localhost", new AccountStore(RuntimeEnvironment.getApplication()).getAccountById(account.uuid).getIdentity(1).email);

        // Choose it on the compose screen: a tap on From opens the chooser.
        Intent compose = new Intent(RuntimeEnvironment.getApplication(), CreateMessageActivity.class)
                .setAction(CreateMessageActivity.ACTION_COMPOSE).putExtra("account", account.uuid);
        CreateMessageActivity activity = Robolectric.buildActivity(CreateMessageActivity.class, compose).setup().get();
        // Before a choice is made, the sender is the account's own identity at index 0.
        assertEquals("Bob <bob@localhost>", activity.fromView.getText().toString());
        activity.fromView.performClick();
        Intent chooseIntent = Shadows.shadowOf(activity).getNextStartedActivity();
        SelectIdentityActivity chooser = Robolectric.buildActivity(SelectIdentityActivity.class, chooseIntent).setup().get();
        chooser.getListView().performItemClick(null, 1, 1);
        assertTrue(chooser.isFinishing());
        // Activities built separately do not pass results to each other here, so the chooser's
        // result is delivered by hand.
        Shadows.shadowOf(activity).receiveResult(chooseIntent, Activity.RESULT_OK, Shadows.shadowOf(chooser).getResultIntent());
        assertEquals("Robert Work <robert@localhost>", activity.fromView.getText().toString());

        activity.toView.setText("carol@example.com");
        activity.subjectView.setText("From work");
        activity.messageContentView.setText("Sent as the work identity");
        assertTrue(Shadows.shadowOf(activity).clickMenuItem(ViewIds.send));
        for (int i = 0; i < 500 && !activity.isFinishing(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(activity.sent);
        MimeMessage message = server.greenMail.getReceivedMessages()[0];
        assertEquals("Robert Work <robert@localhost>", message.getHeader("From", null));
        // The identity's signature follows the typed text after a line break.
        assertEquals("Sent as the work identity\r\nRobert, at work", GreenMailUtil.getBody(message).trim());
    }

    /**
     * The chooser lists the account's own identity (no description) by its name and address; the
     * chosen identity's Reply-To goes out with the message.
     */
    @Test
    public void chosenIdentitysReplyToGoesOut() throws Exception {
        MailboxSession session = ServiceLocator.get(MailboxSession.class);
        Account2 account = server.account(session.store, "imap", LocalMailServer.PASSWORD);
        // The last argument is the Reply-To address this test expects on the sent message.
        account.getIdentities().add(new app.config.Identity("Work", "Bob", "work@localhost", false, null, "replies@localhost"));
        session.updateAccount(account);
        Intent compose = new Intent(RuntimeEnvironment.getApplication(), CreateMessageActivity.class)
                .setAction(CreateMessageActivity.ACTION_COMPOSE).putExtra("account", account.uuid);
        CreateMessageActivity activity = Robolectric.buildActivity(CreateMessageActivity.class, compose).setup().get();
        activity.fromView.performClick();
        Intent chooseIntent = Shadows.shadowOf(activity).getNextStartedActivity();
        SelectIdentityActivity chooser = Robolectric.buildActivity(SelectIdentityActivity.class, chooseIntent).setup().get();
        assertEquals("Message view from format Bob bob@localhost", chooser.getListView().getAdapter().getItem(0));
        chooser.getListView().performItemClick(null, 1, 1);
        Shadows.shadowOf(activity).receiveResult(chooseIntent, Activity.RESULT_OK, Shadows.shadowOf(chooser).getResultIntent());

        activity.toView.setText("carol@example.com");
        assertTrue(Shadows.shadowOf(activity).clickMenuItem(ViewIds.send));
        for (int i = 0; i < 500 && !activity.isFinishing(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals("replies@localhost", server.greenMail.getReceivedMessages()[0].getHeader("Reply-To", null));
    }

    @Test
    public void identityWithoutAddressIsNotChosen() {
        MailboxSession session = ServiceLocator.get(MailboxSession.class);
        Account2 account = server.account(session.store, "imap", LocalMailServer.PASSWORD);
        // Has an empty address. Choosing it must keep the chooser open and show a toast instead.
        account.getIdentities().add(new app.config.Identity("No address", "Nobody", "", false, null, null));
        session.updateAccount(account);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectIdentityActivity.class)
                .putExtra("allmail.ai.email.app.ChooseIdentity_account", account.uuid);
        SelectIdentityActivity chooser = Robolectric.buildActivity(SelectIdentityActivity.class, intent).setup().get();
        chooser.getListView().performItemClick(null, 1, 1);
        assertFalse(chooser.isFinishing());
        assertEquals(chooser.getString(StringResourceIds.identity_has_no_email), ShadowToast.getTextOfLatestToast());
    }

    /**
     * A fake context-menu item whose menu info gives the list position, as a long press on that
     * row would. The info carries no view, and its id equals the position.
     */
    private static RoboMenuItem contextItem(int id, int position) {
        return new RoboMenuItem(id) {
            @Override
            public ContextMenu.ContextMenuInfo getMenuInfo() {
                return new AdapterView.AdapterContextMenuInfo(null, position, position);
            }
        };
    }

    @Test
    public void movedOrderIsSavedOnBackAndTheLastIdentityStays() {
        MailboxSession session = ServiceLocator.get(MailboxSession.class);
        Account2 account = server.account(session.store, "imap", LocalMailServer.PASSWORD);
        account.getIdentities().add(new app.config.Identity("Work", "Bob", "work@localhost", false, null, null));
        session.updateAccount(account);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IdentitiesManageActivity.class)
                .putExtra("allmail.ai.email.app.ChooseIdentity_account", account.uuid);
        IdentitiesManageActivity manage = Robolectric.buildActivity(IdentitiesManageActivity.class, intent).setup().get();
        // Moving row 1 to the top puts "Work" first in the list.
        manage.onContextItemSelected(contextItem(ViewIds.top, 1));
        assertEquals("Work", manage.getListView().getAdapter().getItem(0));
        // The new order must reach the session once the screen is left with back.
        manage.onBackPressed();
        assertEquals("Work", session.getAccountById(account.uuid).getIdentity(0).description);

        // A fresh screen reads the saved order. Removing row 1 then row 0 leaves one identity,
        // because the last one is refused with a toast.
        manage = Robolectric.buildActivity(IdentitiesManageActivity.class, intent).setup().get();
        manage.onContextItemSelected(contextItem(ViewIds.remove, 1));
        manage.onContextItemSelected(contextItem(ViewIds.remove, 0));
        assertEquals(1, manage.getListView().getAdapter().getCount());
        assertEquals(manage.getString(StringResourceIds.no_removable_identity), ShadowToast.getTextOfLatestToast());
    }
}
