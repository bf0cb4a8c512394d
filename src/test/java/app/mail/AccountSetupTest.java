package app.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.media.session.ServiceLocator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.Status;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.function.BooleanSupplier;

import allmail.ai.email.app.MainActivity;
import allmail.ai.email.app.OnboardingActivity;
import allmail.ai.email.app.activity.SignInActivity;
import allmail.ai.email.app.account.AccountManagementService;
import allmail.ai.email.app.mail.oauth.XOAuth2ResponseValidator;
import allmail.ai.email.app.activity.setup.AccountCategorySelectionActivity;
import allmail.ai.email.app.activity.setup.AccountInformationActivity;
import allmail.ai.email.app.activity.setup.ConnectExternalAccountActivity;
import allmail.ai.email.app.activity.setup.LinkExternalAccountActivity;
import app.click.LoginFragment;
import app.config.Account2;
import app.config.MailboxSession;
import app.mail.sync.MailSyncTask;
import app.resid.ViewIds;
import oauthservice.GoogleTokenService;
import oauthservice.MicrosoftTokenService;
import allmail.ai.email.app.activity.OAuthWebActivity;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import overlay.OverlayFragment;
import token.OAuthToken;

/**
 * From the app's start with no account: the manual set-up (address, password, IMAP and SMTP
 * servers) ends in an account that syncs from the local GreenMail server, and refuses an empty
 * password and a wrong one; the Google and Outlook rows, through their stand-ins, end in accounts
 * that sync from it too; each account's inbox shows on the main screen. A re-login updates the
 * expired account.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSetupTest {
    private LocalMailServer server;

    @Before
    public void startServer() {
        server = new LocalMailServer();
    }

    @After
    public void stopServer() {
        // The provider hosts set by the sign-in test are cleared, so the next test resolves the
        // providers' servers in the default way.
        System.clearProperty("allmail.provider.imap");
        System.clearProperty("allmail.provider.smtp");
        // The token services keep their result between tests; resetting it to nulls makes each
        // test start with a refused code unless it sets one.
        GoogleTokenService.setResult(null, null, null);
        MicrosoftTokenService.setResult(null, null, null);
        server.stop();
    }

    @Test
    public void manualSetupCreatesAnAccountThatSyncsAndRefusesEmptyAndWrongPasswords() throws Exception {
        server.greenMail.setUser("carol@example.org", "carol@example.org", "s3cret");
        server.greenMail.getUserManager().getUser("carol@example.org").deliver(com.icegreen.greenmail.util.GreenMailUtil
                .newMimeMessage("From: alice@localhost\r\nTo: carol@example.org\r\nSubject: Welcome\r\n\r\nHello\r\n"));
        LoginFragment login = startWithoutAccount();
        clickRow(login, "Log in to others");
        Activity basics = next(login.requireActivity(), AccountInformationActivity.class);
        View next = basics.findViewById(ViewIds.next);
        type(basics, ViewIds.account_email, "carol@example.org");
        assertFalse("an empty password is refused", next.isEnabled());
        type(basics, ViewIds.account_password, "wrong");
        assertTrue(next.isEnabled());
        // The eye icon asks for the screen lock first; with none set, the password stays hidden and the need-lock message shows.
        basics.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        // The click posts the prompt on the main looper; idling runs it before the prompt is
        // looked up.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("the system prompt is up", org.robolectric.shadows.ShadowBiometricPrompt.getCurrentPrompt());
        // The system's answer on a device with no PIN, pattern or password.
        org.robolectric.shadows.ShadowBiometricPrompt.authenticateCurrentSessionWithError(
                android.hardware.biometrics.BiometricPrompt.BIOMETRIC_ERROR_NO_DEVICE_CREDENTIAL, "No PIN, pattern or password set");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(basics.getString(app.resid.StringResourceIds.account_setup_basics_show_password_need_lock), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(((EditText) basics.findViewById(ViewIds.account_password)).getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);
        android.widget.CheckBox certificate = basics.findViewById(ViewIds.account_client_certificate);
        certificate.setChecked(true);
        assertEquals("a client certificate's row takes the password's place", View.VISIBLE,
                basics.findViewById(ViewIds.account_allow_client_certificate).getVisibility());
        assertEquals(View.GONE, basics.findViewById(ViewIds.account_password).getVisibility());
        assertFalse("no certificate chosen yet", next.isEnabled());
        // Checking the box opened the system key chooser. The test answers it through the callback
        // binder in the chooser's extras.
        Intent chooser = Shadows.shadowOf(basics).getNextStartedActivity();
        assertEquals("the system's key chooser opens", "com.android.keychain.CHOOSER", chooser.getAction());
        android.security.IKeyChainAliasCallback.Stub.asInterface(chooser.getExtras().getBinder(android.security.KeyChain.EXTRA_RESPONSE))
                .alias("carol-key");
        assertTrue("a chosen certificate stands for the password", next.isEnabled());
        certificate.setChecked(false);
        // The password typed earlier is still there, so Next stays enabled once the certificate is
        // unchecked.
        assertTrue(next.isEnabled());
        next.performClick();
        Activity type = next(basics, AccountCategorySelectionActivity.class);
        type.findViewById(ViewIds.imap).performClick();
        Activity incoming = next(type, LinkExternalAccountActivity.class);
        assertEquals("imap.example.org", ((TextView) incoming.findViewById(ViewIds.account_server)).getText().toString());
        serverFields(incoming, 0);
        assertEquals("choosing no security sets IMAP's port", "143", text(incoming, ViewIds.account_port));
        android.widget.CheckBox autodetect = incoming.findViewById(ViewIds.imap_autodetect_namespace);
        assertFalse(incoming.findViewById(ViewIds.imap_path_prefix).isEnabled());
        autodetect.setChecked(false);
        assertTrue("without autodetect the path prefix is typed in", incoming.findViewById(ViewIds.imap_path_prefix).isEnabled());
        autodetect.setChecked(true);
        type(incoming, ViewIds.account_port, "");
        assertFalse("Next waits for a port", incoming.findViewById(ViewIds.next).isEnabled());
        serverFields(incoming, server.greenMail.getImap().getPort());
        View check = incoming.findViewById(ViewIds.next);
        check.performClick();
        // The server check runs in the background, so the error dialog appears later.
        waitFor(() -> AlertDialog.class.isInstance(((LinkExternalAccountActivity) incoming).errorDialog));
        assertEquals("Account setup failed dlg auth message fmt LOGIN failed. Invalid login/password for user id carol@example.org",
                ((TextView) ((LinkExternalAccountActivity) incoming).errorDialog.findViewById(android.R.id.message)).getText().toString());
        // A refused login must not move on to the outgoing screen.
        assertNull(started(incoming, ConnectExternalAccountActivity.class));
        ((LinkExternalAccountActivity) incoming).errorDialog.dismiss();

        type(incoming, ViewIds.account_password, "s3cret");
        check.performClick();
        ((LinkExternalAccountActivity) incoming).errorDialog = null;
        // A one-slot array lets the lambda keep the intent it found. started() takes intents off
        // the queue, so calling it again after the wait would not return this one.
        Intent[] toOutgoing = new Intent[1];
        waitFor(() -> (toOutgoing[0] = started(incoming, ConnectExternalAccountActivity.class)) != null
                || ((LinkExternalAccountActivity) incoming).errorDialog != null);
        // The message carries the dialog's text, so a failed check shows the server's reason.
        assertNull(String.valueOf(((LinkExternalAccountActivity) incoming).errorDialog == null ? null
                : ((TextView) ((LinkExternalAccountActivity) incoming).errorDialog.findViewById(android.R.id.message)).getText()),
                ((LinkExternalAccountActivity) incoming).errorDialog);
        Activity outgoing = Robolectric.buildActivity(ConnectExternalAccountActivity.class, toOutgoing[0]).setup().get();
        ((android.widget.CheckBox) outgoing.findViewById(ViewIds.account_require_login)).setChecked(false);
        ((Spinner) outgoing.findViewById(ViewIds.account_auth_type)).setSelection(2);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("a client certificate is asked for", ((TextView) outgoing.findViewById(ViewIds.account_client_certificate)).getError());
        serverFields(outgoing, 0);
        assertEquals("choosing no security sets SMTP's port", "25", text(outgoing, ViewIds.account_port));
        assertEquals("no security, no login: the certificate gives way to a password", 0,
                ((Spinner) outgoing.findViewById(ViewIds.account_auth_type)).getSelectedItemPosition());
        ((android.widget.CheckBox) outgoing.findViewById(ViewIds.account_require_login)).setChecked(true);
        type(outgoing, ViewIds.account_server, "");
        assertFalse("Next waits for a server", outgoing.findViewById(ViewIds.next).isEnabled());
        serverFields(outgoing, server.greenMail.getSmtp().getPort());
        // The outgoing password is carried over from the incoming screen.
        assertEquals("s3cret", ((TextView) outgoing.findViewById(ViewIds.account_password)).getText().toString());
        outgoing.findViewById(ViewIds.next).performClick();
        MailboxSession session = ServiceLocator.get(MailboxSession.class);
        waitFor(() -> session.findAccount("carol@example.org") != null);
        Account2 account = session.findAccount("carol@example.org");
        assertEquals(server.greenMail.getSmtp().getPort(), account.outgoingSettings.port);
        Activity main = next(outgoing, MainActivity.class);
        // Before any sync the list has no inbox; a pull to refresh syncs and opens it.
        ((app.ads.list.AdListFragment) FragmentManager.findFragment(list(main))).onRefresh();
        waitFor(() -> shows(main, "Welcome"));
    }

    @Test
    public void googleAndOutlookSignInsEndInAccountsThatSync() throws Exception {
        // These properties point the providers' IMAP and SMTP at GreenMail. They are cleared after
        // each test.
        System.setProperty("allmail.provider.imap", "127.0.0.1:" + server.greenMail.getImap().getPort());
        System.setProperty("allmail.provider.smtp", "127.0.0.1:" + server.greenMail.getSmtp().getPort());
        for (String email : new String[]{"dan@gmail.com", "erin@outlook.com"}) {
            // Each password equals the access token its token service is set to return, so the
            // XOAUTH2 login against GreenMail succeeds.
            server.greenMail.setUser(email, email, "token-" + email);
            server.greenMail.getUserManager().getUser(email).deliver(com.icegreen.greenmail.util.GreenMailUtil
                    .newMimeMessage("From: alice@localhost\r\nTo: " + email + "\r\nSubject: Hi\r\n\r\nHello\r\n"));
        }
        // A folder besides INBOX, so the drawer check below sees a folder that can only come from
        // the server.
        server.greenMail.getManagers().getImapHostManager().createMailbox(server.greenMail.getUserManager().getUser("dan@gmail.com"), "Receipts");
        LoginFragment google = startWithoutAccount();
        Activity main = google.requireActivity();
        Intent signedIn = new Intent()
                .putExtra("googleSignInAccount", GoogleSignInAccount.zab("{\"email\":\"dan@gmail.com\",\"serverAuthCode\":\"the-google-code\","
                        + "\"expirationTime\":\"4102444800\",\"obfuscatedIdentifier\":\"dan\",\"grantedScopes\":[\"email\"]}"))
                .putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        MailboxSession session = ServiceLocator.get(MailboxSession.class);
        clickRow(google, "Log in to google");
        Intent hub = started(main, SignInHubActivity.class);
        assertNotNull("the manifest declares Google's sign-in screen", main.getPackageManager().resolveActivity(hub, 0));
        // No token result is set yet, so this first attempt must end in the generic error toast
        // and no account.
        Shadows.shadowOf(main).receiveResult(hub, Activity.RESULT_OK, signedIn);
        waitFor(() -> google.getString(app.resid.StringResourceIds.something_went_wrong)
                .equals(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        assertNull("a code the token service refuses makes no account", session.findAccount("dan@gmail.com"));
        GoogleTokenService.setResult("dan@gmail.com", "token-dan@gmail.com", "refresh");
        clickRow(google, "Log in to google");
        Shadows.shadowOf(main).receiveResult(started(main, SignInHubActivity.class), Activity.RESULT_OK, signedIn);
        // Waiting for loginInProgress to drop as well means the whole sign-in has finished, not
        // just the account save.
        waitFor(() -> session.findAccount("dan@gmail.com") != null && !google.loginInProgress);
        assertEquals("the token response is stored under the address", "refresh",
                google.authProvider.credentialStore.loadCredential("dan@gmail.com").getRefreshToken());
        RecyclerView drawerFolders = main.findViewById(ViewIds.rl_drawer_folder);
        TextView inboxCount = main.findViewById(ViewIds.tv_inbox_num);
        // Before the first sync the inbox count is 0.
        assertEquals("0", inboxCount.getText().toString());
        runQueuedSync();
        waitFor(() -> shows(main, "Hi"));
        // The open main screen's drawer follows the first sync: the server's folders and the inbox's unread count.
        waitFor(() -> "1".equals(inboxCount.getText().toString()) && holds(drawerFolders, "Receipts"));

        // A second account from the account switcher's "add account" row: its sign-in screen gives way to the main screen.
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class, com.facebook.appevents.b8BbB8B8b_2.B8BB(
                main, app.click.LoginEntry.MainPageDialog, null)).setup().get();
        // Idling lets the sign-in screen attach its login fragment.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        LoginFragment outlook = (LoginFragment) signIn.getSupportFragmentManager().findFragmentById(ViewIds.container);
        MicrosoftTokenService.setResult("erin@outlook.com", "token-erin@outlook.com", "refresh");
        clickRow(outlook, "Log in to outlook");
        Activity web = next(outlook.requireActivity(), OAuthWebActivity.class);
        assertEquals("the AppAuth state holds the row's PKCE request", "S256",
                outlook.getViewModel().authState.getLastAuthorizationResponse().request.codeVerifierChallengeMethod);
        WebView page = web.findViewById(ViewIds.wv_content);
        assertTrue(Shadows.shadowOf(page).getLastLoadedUrl(),
                Shadows.shadowOf(page).getLastLoadedUrl().startsWith("https://login.microsoftonline.com/common/oauth2/v2.0/authorize?client_id="));
        // The redirect uses the app's own scheme; the page's web client is expected to catch it.
        Uri redirect = Uri.parse("allmail.ai.email.app://oauth2redirect?code=the-code");
        // A picture on the page that fails to load leaves the sign-in going.
        Shadows.shadowOf(page).getWebViewClient().onReceivedError(page, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("https://login.microsoftonline.com/favicon.ico"); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return new java.util.HashMap<>(); }
        }, null);
        assertFalse(web.isFinishing());
        // True means the client takes the redirect itself instead of loading it in the page.
        assertTrue(Shadows.shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, new WebResourceRequest() {
            public Uri getUrl() { return redirect; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return true; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return new java.util.HashMap<>(); }
        }));
        waitFor(web::isFinishing);
        // The web screen was built on its own, so nothing delivers its result; it is handed to the
        // fragment by hand.
        outlook.onActivityResult(10000, Shadows.shadowOf(web).getResultCode(), Shadows.shadowOf(web).getResultIntent());
        waitFor(() -> session.findAccount("erin@outlook.com") != null && !outlook.loginInProgress);
        Account2 account = session.findAccount("erin@outlook.com");
        assertEquals("the token response is kept in the AppAuth state", "token-erin@outlook.com",
                outlook.getViewModel().authState.getAccessToken());
        assertEquals("XOAUTH2", account.incomingSettings.authenticationType);
        assertEquals("the ID token's name", "erin", account.getName());
        waitFor(signIn::isFinishing);
        Intent toMain = started(signIn, MainActivity.class);
        // CLEAR_TOP brings back the existing main screen instead of stacking a new one.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, toMain.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        runQueuedSync();
        // The account's local store is read directly; it is closed once the inbox holds the one
        // message.
        app.db.LocalStore erinStore = new app.db.LocalStore(main, account.uuid);
        waitFor(() -> erinStore.getMessageSubjects("INBOX").equals(java.util.List.of("Hi")));
        erinStore.close();
    }

    @Test
    public void anOutlookCodeTheTokenServiceRefusesEndsTheWebSignInWithItsError() {
        LoginFragment outlook = startWithoutAccount();
        // Set here as well, so the refusal doesn't depend on the order the tests run in.
        MicrosoftTokenService.setResult(null, null, null);
        clickRow(outlook, "Log in to outlook");
        Activity web = next(outlook.requireActivity(), OAuthWebActivity.class);
        WebView page = web.findViewById(ViewIds.wv_content);
        Uri redirect = Uri.parse("allmail.ai.email.app://oauth2redirect?code=the-code");
        assertTrue(Shadows.shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, new WebResourceRequest() {
            public Uri getUrl() { return redirect; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return true; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return new java.util.HashMap<>(); }
        }));
        waitFor(web::isFinishing);
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(web).getResultCode());
        Object error = Shadows.shadowOf(web).getResultIntent().getSerializableExtra("KEY_OAUTH2_ACCESS_EXCEPTION");
        assertTrue(String.valueOf(error), error instanceof app.dispatch2.OAuthFailedException);
        assertEquals("no token service", ((Exception) error).getCause().getMessage());
        outlook.onActivityResult(10000, Shadows.shadowOf(web).getResultCode(), Shadows.shadowOf(web).getResultIntent());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The toast carries its own view, so its text is read from the view's text field.
        TextView shown = org.robolectric.shadows.ShadowToast.getLatestToast().getView().findViewById(ViewIds.tv_content);
        assertEquals(outlook.getString(app.resid.StringResourceIds.account_setup_failed_dlg_oauth_flow_failed_network_error),
                shown.getText().toString());
        assertTrue(ServiceLocator.get(MailboxSession.class).getAccounts().isEmpty());
    }

    @Test
    public void anOutlookTokenResponseWithoutAReadableIdTokenIsTheSignInError() {
        LoginFragment outlook = startWithoutAccount();
        // No row was clicked, so the provider the handler reads is set directly.
        outlook.defaultProvider = "outlook";
        new app.click.TokenResponseHandler(outlook, 0).invoke("{\"mLastTokenResponse\":{\"id_token\":\"not-a-jwt\"}}");
        assertEquals(outlook.getString(app.resid.StringResourceIds.something_went_wrong),
                String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // A failed sign-in hides the loading indicator again.
        assertEquals(View.GONE, outlook.loginLoading.getVisibility());
        assertTrue(ServiceLocator.get(MailboxSession.class).getAccounts().isEmpty());
    }

    /** A refused login's notification opens the sign-in screen for the account; its manual set-up updates that account. */
    @Test
    public void anExpiredAccountsReloginFromItsNotificationUpdatesThatAccount() throws Exception {
        MailboxSession session = ServiceLocator.get(MailboxSession.class);
        Account2 account = server.account(session.store, "imap", "expired");
        server.deliver("While away", "hello");
        android.app.NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager.class);
        // The first start's reminders (ReminderCancelTest).
        notifications.cancelAll();
        // -1 is the result of a sync whose login is refused; that sync posts the one notification
        // checked next.
        assertEquals(-1, new MailSyncTask(RuntimeEnvironment.getApplication(), session).syncAccount(account));
        assertEquals(1, Shadows.shadowOf(notifications).size());
        // The notification's pending intent holds the intent that opens the sign-in screen for
        // this account.
        Intent tap = Shadows.shadowOf(Shadows.shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntent();
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class, tap).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        LoginFragment login = (LoginFragment) signIn.getSupportFragmentManager().findFragmentById(ViewIds.container);
        assertEquals(account.uuid, signIn.authService.getValue().reloginAccount.uuid);
        clickRow(login, "Log in to others");
        Activity basics = next(signIn, AccountInformationActivity.class);
        assertEquals("the address is filled in", LocalMailServer.EMAIL, text(basics, ViewIds.account_email));
        type(basics, ViewIds.account_password, LocalMailServer.PASSWORD);
        basics.findViewById(ViewIds.next).performClick();
        Activity type = next(basics, AccountCategorySelectionActivity.class);
        type.findViewById(ViewIds.imap).performClick();
        Activity incoming = next(type, LinkExternalAccountActivity.class);
        serverFields(incoming, server.greenMail.getImap().getPort());
        incoming.findViewById(ViewIds.next).performClick();
        Intent[] toOutgoing = new Intent[1];
        waitFor(() -> (toOutgoing[0] = started(incoming, ConnectExternalAccountActivity.class)) != null);
        Activity outgoing = Robolectric.buildActivity(ConnectExternalAccountActivity.class, toOutgoing[0]).setup().get();
        serverFields(outgoing, server.greenMail.getSmtp().getPort());
        outgoing.findViewById(ViewIds.next).performClick();
        // The save happens off the main thread; the stored password changing is the sign of the
        // update.
        waitFor(() -> LocalMailServer.PASSWORD.equals(session.getAccountById(account.uuid).incomingSettings.password));
        // The re-login updates the existing account rather than adding a second one.
        assertEquals("one account", 1, session.getAccounts().size());
        assertEquals("the account keeps its name", "Bob", session.getAccountById(account.uuid).getName());
        // 1 is the result of a sync that logs in with the new password.
        assertSyncs(session, session.getAccountById(account.uuid));
    }

    @Test
    public void anXoauth2ChallengeWithStatus400OrUnreadableIsAFailure() {
        java.util.Base64.Encoder base64 = java.util.Base64.getEncoder();
        // True means the challenge is a failure: status 400 and an undecodable body both count,
        // while 401 does not.
        assertTrue(XOAuth2ResponseValidator.validateChallengeResponse(base64.encodeToString(
                "{\"status\":\"400\",\"schemes\":\"Bearer\"}".getBytes()), "imap.example.org"));
        assertTrue(XOAuth2ResponseValidator.validateChallengeResponse(base64.encodeToString("not json".getBytes()), "imap.example.org"));
        assertFalse(XOAuth2ResponseValidator.validateChallengeResponse(base64.encodeToString(
                "{\"status\":\"401\"}".getBytes()), "imap.example.org"));
    }

    /** The sync that the set-up queued on the app's account service, run as the system starts it. */
    private static void runQueuedSync() {
        Intent queued;
        // Other services may have been started first; they are skipped until the account service's
        // intent comes up.
        do {
            queued = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (!AccountManagementService.class.getName().equals(queued.getComponent().getClassName()));
        // Flags 0 and start id 1, as for the first start of the service.
        Robolectric.buildService(AccountManagementService.class, queued).create().startCommand(0, 1);
    }

    /** The main screen's message list. */
    private static RecyclerView list(Activity main) {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        View container = main.findViewById(ViewIds.message_list_container);
        // Without a measure and layout pass the RecyclerView binds no rows, so there would be
        // nothing to search.
        container.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        container.layout(0, 0, 1080, 1920);
        return rows(container);
    }

    private static RecyclerView rows(View view) {
        // Depth-first, the first RecyclerView found wins; null when the tree has none.
        RecyclerView found = view instanceof RecyclerView ? (RecyclerView) view : null;
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = rows(((ViewGroup) view).getChildAt(i));
        }
        return found;
    }

    /** Whether a row of the main screen's message list shows the text. */
    private static boolean shows(Activity main, String text) {
        return holds(list(main), text);
    }

    /**
     * Matches the whole text of a single TextView, not a part of it.
     */
    private static boolean holds(View view, String text) {
        if (view instanceof TextView) {
            return text.equals(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (holds(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private static void assertSyncs(MailboxSession session, Account2 account) {
        try {
            assertEquals(1, new MailSyncTask(RuntimeEnvironment.getApplication(), session).syncAccount(account));
        } catch (app.mail.message.ApiException e) {
            throw new AssertionError(e);
        }
    }

    /** No security (the port follows it), then the server and, unless 0, the port. */
    private static void serverFields(Activity screen, int port) {
        ((Spinner) screen.findViewById(ViewIds.account_security_type)).setSelection(0);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        type(screen, ViewIds.account_server, "127.0.0.1");
        // A port of 0 keeps the port the security choice set.
        if (port != 0) {
            type(screen, ViewIds.account_port, String.valueOf(port));
        }
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The next screen started of the given class, skipping the system's (permission requests). */
    private static Intent started(Activity from, Class<? extends Activity> expected) {
        Intent intent;
        // Every intent read here leaves the queue, including skipped ones such as the system's
        // permission requests.
        while ((intent = Shadows.shadowOf(from).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && expected.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }

    private static Activity next(Activity from, Class<? extends Activity> expected) {
        Intent intent = started(from, expected);
        assertNotNull("a screen follows " + from, intent);
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    private static void waitFor(BooleanSupplier condition) {
        boolean met = condition.getAsBoolean();
        // Up to 500 checks 10 ms apart, about 5 seconds in all. Idling the main looper between
        // checks runs results posted from background work.
        for (int i = 0; i < 500 && !met; i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            met = condition.getAsBoolean();
        }
        assertTrue(met);
    }

    private static void clickRow(LoginFragment login, String label) {
        RecyclerView list = login.rvLogin;
        // Only rows currently attached to the list are searched.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (label.equals(text(row))) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + label);
    }

    /**
     * Returns the first non-empty text, depth-first, or null.
     */
    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = text(((ViewGroup) view).getChildAt(i));
                if (text != null && !text.isEmpty()) {
                    return text;
                }
            }
        }
        return null;
    }

    private static LoginFragment startWithoutAccount() {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        Activity first = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // Onboarding is started only when it hasn't been shown yet; otherwise the main screen
        // already holds the sign-in.
        Intent onboardingIntent = started(first, OnboardingActivity.class);
        MainActivity main;
        if (onboardingIntent != null) {
            Activity onboarding = Robolectric.buildActivity(OnboardingActivity.class, onboardingIntent).setup().get();
            View start = onboarding.findViewById(app.config.id.tv_start);
            // The start button acts on touch events, so a down and then an up 50 ms later are sent
            // instead of a click.
            start.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
            start.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 1, 1, 0));
            main = Robolectric.buildActivity(MainActivity.class, started(onboarding, MainActivity.class)).setup().get();
        } else {
            main = (MainActivity) first;
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The sign-in screen is a child fragment of the main screen's overlay.
        OverlayFragment overlay = main.overlayFragment;
        Fragment child = overlay.getChildFragmentManager().findFragmentById(ViewIds.fragment_container);
        assertTrue("the sign-in screen is shown: " + child, child instanceof LoginFragment);
        return (LoginFragment) child;
    }
}
