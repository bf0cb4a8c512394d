/*
 * Drives the settings screens under Robolectric: the settings list with its About and changelog
 * screens, the theme choice across a restart, an account's settings screen checked against a
 * reopened account store, the settings-file import through the document picker against local mail
 * servers, and the prefer-encryption dialog. Activities are built with ActivityController, and the
 * main looper is idled wherever work is posted or a fragment transaction is committed without
 * commitNow. State that outlives one test in the JVM (AppCompat's delegate list, the stored theme,
 * WorkManager's queued work) is reset in the setup method, the teardown method or a finally block.
 */
package allmail.ai.email.app.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import allmail.ai.email.app.activity.setup.AccountInformationActivity;

import android.content.res.Configuration;
import android.os.Looper;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.jvm.functions.Function0;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import app.config.ThemeConfig;
import app.resid.ViewIds;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The drawer's two settings screens: the settings list (with the settings import) and the theme choice. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    /**
     * A night-mode change recreates every screen AppCompat knows as started; screens that earlier
     * tests in this JVM left open (with no account behind them now) are forgotten first.
     */
    @Before
    public void forgetScreensOfEarlierTests() throws Exception {
        // The field is private and static, so it is read reflectively with a null receiver; if
        // AppCompat has no field of that name, getDeclaredField throws NoSuchFieldException and
        // every test in the class fails before it starts.
        java.lang.reflect.Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        ((java.util.Collection<?>) delegates.get(null)).clear();
    }

    @After
    public void backToSystemTheme() {
        // Both the theme test and the import test store DARK; without this reset the stored mode
        // would carry into whichever test runs next.
        ThemeConfig.select(ThemeConfig.FOLLOW_SYSTEM);
    }

    @Test
    public void settingsListOpensEachDestination() throws InterruptedException {
        // setup() runs create, start and resume; onCreate commits the list fragment with
        // commitNow, so its rows can be clicked right away.
        ActivityController<SettingsActivity> screen = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity activity = screen.get();
        // Each of these three ids falls through to startActivity in onClick; the data-deletion row
        // is the final else branch, so it is checked last here.
        assertEquals(AccountInformationActivity.class.getName(), startedBy(activity, ViewIds.action_settingsListScreen_to_addAccountScreen));
        assertEquals(OthersActivity.class.getName(), startedBy(activity, ViewIds.action_settingsListScreen_to_othersScreen));
        assertEquals(DataDeletionActivity.class.getName(), startedBy(activity, ViewIds.action_settingsListScreen_to_requestDeleteData));

        // About is shown with commit rather than commitNow, so the transaction only runs once the
        // looper is idled on the next line.
        activity.findViewById(ViewIds.action_settingsListScreen_to_aboutScreen).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(ViewIds.fragment_container) instanceof AboutFragment);
        TextView version = activity.findViewById(ViewIds.version_name);
        assertEquals("V1.0", version.getText().toString());
        System.out.println("Settings > About shows: " + version.getText());

        // About's changelog row shows the change log's release and its changes (ChangeLogViewModel,
        // read on a background thread); leaving it marks the installed version's change log seen.
        android.content.SharedPreferences prefs = android.preference.PreferenceManager.getDefaultSharedPreferences(activity);
        // Both version codes start at 0 so the changelog counts as unseen, and the wait loop
        // further down can tell when leaving it has written a new last version code.
        prefs.edit().putInt("ckChangeLog_first_version_code", 0).putInt("ckChangeLog_last_version_code", 0).commit();
        activity.findViewById(ViewIds.action_aboutScreen_to_changelogScreen).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.recyclerview.widget.RecyclerView changes = activity.findViewById(ViewIds.changelog_list);
        // The change log is read on a background thread, so this polls up to 500 times at 10 ms
        // (about five seconds), idling the main looper each turn so the posted result can reach
        // the list.
        for (int i = 0; i < 500 && changes.getAdapter() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A RecyclerView only creates child views once measured and laid out, so getChildAt below
        // would return null without these two calls.
        changes.measure(0, 0);
        changes.layout(0, 0, 1080, 1920);
        assertEquals(4, changes.getAdapter().getItemCount());
        // Child 1 is the first change; the assertion on its text relies on the release row coming
        // first.
        TextView firstChange = changes.getChildAt(1).findViewById(ViewIds.change_text);
        assertTrue(firstChange.getText().toString().startsWith("Mail accounts over IMAP"));
        System.out.println("About > Changelog, first change: " + firstChange.getText());
        // This pop leaves the changelog for About; the seen-version write happens off the main
        // thread, so the loop waits up to about five seconds for it to move off 0.
        activity.getSupportFragmentManager().popBackStackImmediate();
        for (int i = 0; i < 500 && prefs.getInt("ckChangeLog_last_version_code", 0) == 0; i++) {
            Thread.sleep(10);
        }
        assertEquals(1, prefs.getInt("ckChangeLog_last_version_code", 0));

        // Back leaves About for the list again.
        activity.getSupportFragmentManager().popBackStackImmediate();
        // The second pop in this test leaves About; the list fragment is the one onCreate added,
        // so the container holds it again.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(ViewIds.fragment_container)
                instanceof SettingsActivity.SettingsListFragment);
        // Finished screens leave AppCompat's list of screens that a night-mode change recreates.
        screen.pause().stop().destroy();
    }

    /**
     * Clicks the row and returns the class name of the activity it started.
     */
    private static String startedBy(SettingsActivity activity, int row) {
        activity.findViewById(row).performClick();
        // getNextStartedActivity consumes the recorded intent, so consecutive calls each see only
        // the intent their own click started.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void darkChoiceIsKeptAcrossRestartAndApplied() {
        // The first of two instances; the second, built after this one is destroyed, stands in for
        // a restart that reads the stored choice.
        ActivityController<ThemeSelectionActivity> first = Robolectric.buildActivity(ThemeSelectionActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The Compose screen's rows are the app's theme options (ThemeOptions.themeOptions): light,
        // dark, and on this API (34) following the system.
        SemanticsNode root = ((RootForTest) first.get().screen.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode();
        assertNotNull(find(root, "Theme system default"));
        SemanticsNode dark = find(root, "Theme dark").getParent();
        // getOrNull returns null when the property is absent, so comparing with false also checks
        // that the row exposes a Selected state at all.
        assertEquals(false, SemanticsConfigurationKt.getOrNull(dark.getConfig(), SemanticsProperties.INSTANCE.getSelected()));
        ((AccessibilityAction<Function0<Boolean>>) dark.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
        shadowOf(Looper.getMainLooper()).idle();
        // Idling first lets the click's work run; the choice must reach AppCompat's process-wide
        // default, not only the stored setting.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // The choice went through the app's theme row action (ListItemLambda).
        assertEquals(app.sizes.ThemeMode.DARK, app.ui.header.HeaderState.getCurrent());
        assertEquals(ThemeConfig.DARK, ThemeConfig.storedMode());
        first.pause().stop().destroy();

        // A fresh controller on the same class, so the dark row and night mode can only come from
        // what the first instance stored.
        ActivityController<ThemeSelectionActivity> restarted = Robolectric.buildActivity(ThemeSelectionActivity.class).setup();
        ThemeSelectionActivity again = restarted.get();
        shadowOf(Looper.getMainLooper()).idle();
        root = ((RootForTest) again.screen.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode();
        assertEquals(true, SemanticsConfigurationKt.getOrNull(find(root, "Theme dark").getParent().getConfig(), SemanticsProperties.INSTANCE.getSelected()));
        // Masking uiMode keeps only the night bits, which must read YES after the stored DARK
        // choice is applied at creation.
        int night = again.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        assertEquals(Configuration.UI_MODE_NIGHT_YES, night);
        assertFalse(ThemeConfig.isLightTheme);
        // The app's DayNight theme gives the dark screen background.
        android.util.TypedValue background = new android.util.TypedValue();
        // Resolving with resolveRefs true follows references, so data holds the final colour value
        // rather than a resource id.
        again.getTheme().resolveAttribute(android.R.attr.colorBackground, background, true);
        assertEquals(0xFF121212, background.data);
        System.out.println("Theme after restart: " + ThemeConfig.storedMode() + ", night mode " + (night == Configuration.UI_MODE_NIGHT_YES));
        restarted.pause().stop().destroy();
    }

    /** The first node (unmerged tree) whose text is [text]. */
    @SuppressWarnings("unchecked")
    private static SemanticsNode find(SemanticsNode node, String text) {
        // The Text property is a list of AnnotatedString, since one node may hold several texts; a
        // node without it gives null.
        List<AnnotatedString> texts = (List<AnnotatedString>) SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (texts != null && texts.stream().anyMatch(t -> t.getText().equals(text))) {
            return node;
        }
        // Depth-first, parent before children: the first match in that order wins, and null comes
        // back when no node in the subtree has the text.
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Settings > an account's row > its settings: the name changed there is the account's after the
     * account store is opened again (as at the app's next start); the identities row opens the
     * account's identities, the notification row its new-mail channel's settings; the vibration
     * chosen in its dialog is kept too.
     */
    @Test
    public void accountNameChangedOnItsSettingsScreenIsKeptAfterTheStoreIsReopened() {
        // The account is saved before the list is built, so the list's onResume already finds it
        // and adds its row.
        app.config.MailboxSession session = android.support.v4.media.session.ServiceLocator.get(app.config.MailboxSession.class);
        app.config.Account2 account = session.store.newAccount("dora@localhost");
        account.setName("Dora");
        session.saveAccount(account);

        ActivityController<SettingsActivity> list = Robolectric.buildActivity(SettingsActivity.class).setup();
        // The list tags each account row with the account's uuid, so findViewWithTag reaches
        // exactly this account's row.
        list.get().findViewById(ViewIds.settings_list).findViewWithTag(account.uuid).performClick();
        android.content.Intent opened = shadowOf(list.get()).getNextStartedActivity();
        // Pausing the list lets the later resume() run onResume again, which rebuilds the account
        // rows.
        list.pause();
        // Built with the intent the row's click started, so the screen opens for this account's
        // uuid.
        ActivityController<allmail.ai.email.app.ui.settings.account.AccountSettingsActivity> screen =
                Robolectric.buildActivity(allmail.ai.email.app.ui.settings.account.AccountSettingsActivity.class, opened).setup();
        shadowOf(Looper.getMainLooper()).idle();
        allmail.ai.email.app.ui.settings.account.AccountSettingsActivity settings = screen.get();
        TextView name = settings.findViewById(ViewIds.description);
        assertEquals("Dora", name.getText().toString());

        settings.findViewById(ViewIds.account_name).performClick();
        // Sets the text in the open name dialog directly; the positive button then applies it.
        settings.content().nameField.setText("Dora at work");
        settings.content().nameDialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The description view on the screen must show the new name after the dialog's change.
        assertEquals("Dora at work", name.getText().toString());
        System.out.println("Account settings, name after the change: " + name.getText());

        settings.findViewById(ViewIds.identity).performClick();
        android.content.Intent identities = shadowOf(settings).getNextStartedActivity();
        assertEquals(allmail.ai.email.app.activity.IdentitiesManageActivity.class.getName(), identities.getComponent().getClassName());
        // The identities screen receives the account's uuid under this extra key.
        assertEquals(account.uuid, identities.getStringExtra("allmail.ai.email.app.ChooseIdentity_account"));
        // Vibration on, the third pattern, three times.
        settings.findViewById(ViewIds.vibrationSwitch).performClick();
        app.settings.flow.FolderSession content = settings.content();
        app.settings.flow.SelectableAccountAdapter vibration = content.vibrationAdapter;
        android.widget.ListView options = content.vibrationDialog.getListView();
        ((android.widget.CompoundButton) vibration.getView(0, null, options).findViewById(ViewIds.vibrationSwitch)).setChecked(true);
        vibration.getView(4, null, options).performClick();
        ((android.widget.SeekBar) vibration.getView(vibration.getCount() - 1, null, options)
                .findViewById(ViewIds.vibrationTimesSeekBar)).setProgress(2);
        content.vibrationDialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Pattern and count chosen above come back together in this summary: pattern 3, three
        // times.
        assertEquals("Account settings vibrate pattern 3 × 3", content.vibrationSummary.getText().toString());

        // The notification row opens the system's settings of the account's new-mail channel.
        settings.findViewById(ViewIds.configureNotificationButton).performClick();
        android.content.Intent channel = shadowOf(settings).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS, channel.getAction());
        // The channel id joins the account's uuid with the chosen pattern and count, so the
        // dialog's choice also selects which channel's settings open.
        assertEquals("messages_channel_" + account.uuid + "_Pattern3_3", channel.getStringExtra(android.provider.Settings.EXTRA_CHANNEL_ID));
        screen.pause().stop().destroy();
        // Back on the list, the account's row shows the new name.
        list.resume();
        TextView row = list.get().findViewById(ViewIds.settings_list).findViewWithTag(account.uuid);
        assertEquals("Dora at work <dora@localhost>", row.getText().toString());
        list.pause().stop().destroy();

        // A new AccountStore on the application reads the stored accounts again, so these checks
        // hold only if the change was saved, not just kept on the screen.
        app.config.Account2 reopened = new app.config.AccountStore(org.robolectric.RuntimeEnvironment.getApplication())
                .getAccountById(account.uuid);
        assertEquals("Dora at work", reopened.name);
        assertEquals("dora@localhost", reopened.email);
        assertEquals(new app.config.NotificationVibration(true, app.config.VibrationPattern.Pattern3, 3), reopened.vibration);

        // A removed account's settings don't open.
        session.deleteAccount(reopened);
        // With the account deleted, the same intent no longer finds it, and the screen is already
        // finishing once setup() returns.
        assertTrue(Robolectric.buildActivity(allmail.ai.email.app.ui.settings.account.AccountSettingsActivity.class, opened)
                .setup().get().isFinishing());
    }

    /**
     * Settings > Settings import with a file that the importer refuses, then with one holding two
     * accounts (IMAP and POP3, against GreenMail) and the theme: the accounts are the app's and work.
     * The welcome screen's import step reaches the same import.
     */
    @Test
    public void settingsFileImportsTwoWorkingAccountsAndMalformedIsRefused() throws Exception {
        // dynamicPort picks free ports for the three loopback servers, so the file below is built
        // with the ports actually bound.
        com.icegreen.greenmail.util.GreenMail mail = new com.icegreen.greenmail.util.GreenMail(
                com.icegreen.greenmail.util.ServerSetup.dynamicPort(new com.icegreen.greenmail.util.ServerSetup[]{
                        new com.icegreen.greenmail.util.ServerSetup(0, "127.0.0.1", "smtp"),
                        new com.icegreen.greenmail.util.ServerSetup(0, "127.0.0.1", "imap"),
                        new com.icegreen.greenmail.util.ServerSetup(0, "127.0.0.1", "pop3")}));
        mail.start();
        try {
            // One message sits in this user's inbox; both imported accounts log in as this user,
            // so each sync below should count 1.
            mail.setUser("bob@example.com", "bob@example.com", "secret").deliver(com.icegreen.greenmail.util.GreenMailUtil.newMimeMessage(
                    "From: alice@localhost\r\nTo: bob@example.com\r\nSubject: Imported hello\r\n\r\nHi\r\n"));
            // Fresh uuids, checked after the import to show the store kept the file's own account
            // ids.
            String work = java.util.UUID.randomUUID().toString();
            String home = java.util.UUID.randomUUID().toString();
            // Format 1 is what the importer accepts; the global section carries the theme, so a
            // successful import also changes the stored theme mode.
            String file = "<?xml version=\"1.0\"?>\n<k9settings format=\"1\" version=\"84\">\n"
                    + "<global><value key=\"pref_theme_mode\">DARK</value></global>\n<accounts>\n"
                    + account(work, "Work", "IMAP", mail.getImap().getPort(), mail.getSmtp().getPort(), "Bob at work")
                    + account(home, "Home", "POP3", mail.getPop3().getPort(), mail.getSmtp().getPort(), "Bob at home")
                    + "</accounts>\n</k9settings>\n";
            app.config.AccountStore store = org.koin.java.KoinJavaComponent.get(app.config.AccountStore.class);
            ActivityController<SettingsActivity> screen = Robolectric.buildActivity(SettingsActivity.class).setup();

            // A format 2 file is refused; importSettings catches the failure and shows the
            // read-failure toast, and the store stays empty.
            assertEquals("Settings import read failure", importFile(screen.get(), ViewIds.action_settingsListScreen_to_settingsImportScreen, "<k9settings format=\"2\" version=\"84\"></k9settings>"));
            assertEquals(0, store.getAccounts().size());
            // The welcome screen's import step hands its picked file to the same import.
            androidx.fragment.app.FragmentActivity welcome = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
            welcome.getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new allmail.ai.email.app.ui.onboarding.WelcomeFragment()).commitNow();
            // The welcome screen's button goes through the same picker and import, so the same
            // read-failure text comes back.
            assertEquals("Settings import read failure", importFile(welcome, ViewIds.import_settings, "<k9settings format=\"2\"></k9settings>"));

            assertEquals("Settings import success generic", importFile(screen.get(), ViewIds.action_settingsListScreen_to_settingsImportScreen, file));
            java.util.List<app.config.Account2> accounts = store.getAccounts();
            assertEquals(2, accounts.size());
            // The accounts come back in the file's order: the work account first, with its
            // identity's signature and reply-to address.
            assertEquals(work, accounts.get(0).uuid);
            assertEquals("Bob at work", accounts.get(0).getIdentity(0).signature);
            assertEquals("replies@example.com", accounts.get(0).getIdentity(0).replyTo);
            assertEquals("pop3", accounts.get(1).incomingSettings.type);
            assertEquals(ThemeConfig.DARK, ThemeConfig.storedMode());
            // The imported accounts log in: the IMAP one syncs the delivered message, the POP3 one finds it too.
            app.mail.sync.MailSyncTask sync = (app.mail.sync.MailSyncTask) org.koin.java.KoinJavaComponent.get(sync.AccountSync.class);
            // Each sync returns 1, the single message delivered above, which shows the imported
            // server settings connect and log in.
            assertEquals(1, sync.syncAccount(accounts.get(0)));
            assertEquals(1, sync.syncAccount(accounts.get(1)));
            System.out.println("Imported: " + accounts.get(0).name + " <" + accounts.get(0).email + "> " + accounts.get(0).incomingSettings.type
                    + ", " + accounts.get(1).incomingSettings.type + "; theme " + ThemeConfig.storedMode());
        } finally {
            mail.stop();
            // The import scheduled the accounts' mail sync; WorkManager outlives this test in the JVM.
            androidx.work.WorkManager work = androidx.work.WorkManager.getInstance(org.robolectric.RuntimeEnvironment.getApplication());
            // Both calls block on their results, so no work queued by the import is left for later
            // tests sharing this WorkManager.
            work.cancelAllWork().getResult().get();
            work.pruneWork().getResult().get();
        }
    }

    /**
     * The Autocrypt "prefer encryption" dialog, as a preference screen opens it (its target fragment
     * holds the preference under the "key" argument): its check box starts from the preference, and a
     * tap on the row turns both on and tells the preference's listener.
     */
    @Test
    public void preferEncryptDialogSetsItsPreference() {
        // The settings activity is only a host for the preference screen and the dialog; its own
        // list takes no part.
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        PreferEncryptScreen screen = new PreferEncryptScreen();
        activity.getSupportFragmentManager().beginTransaction().add(screen, "screen").commitNow();
        boolean[] told = new boolean[1];
        // The one-element array lets the lambda record the value it is told, which the last
        // assertion checks.
        screen.preference.listener = enabled -> told[0] = enabled;

        app.settings.flow.DorlelorPreferEncryptDialogFragment dialog = new app.settings.flow.DorlelorPreferEncryptDialogFragment();
        android.os.Bundle arguments = new android.os.Bundle();
        // The dialog finds its preference under the "key" argument in its target fragment's
        // preference screen.
        arguments.putString("key", "autocrypt_prefer_encrypt");
        dialog.setArguments(arguments);
        dialog.setTargetFragment(screen, 0);
        dialog.show(activity.getSupportFragmentManager(), "prefer_encrypt");
        // show() commits its transaction asynchronously, so the looper must idle before
        // getDialog() holds a dialog.
        shadowOf(Looper.getMainLooper()).idle();

        android.widget.CheckBox box = dialog.getDialog().findViewById(ViewIds.prefer_encrypt_check);
        // The box starts from the preference, whose prefer-encrypt value is still off.
        assertFalse(box.isChecked());
        // A tap on the row, not on the box itself, must flip the box, the preference and the
        // listener together.
        dialog.getDialog().findViewById(ViewIds.prefer_encrypt).performClick();
        assertTrue(box.isChecked());
        assertTrue(screen.preference.preferEncrypt);
        assertTrue(told[0]);
    }

    /** A preference screen holding the account's prefer-encryption preference. */
    public static class PreferEncryptScreen extends androidx.preference.PreferenceFragmentCompat {
        /**
         * Built with a null attribute set, as no layout XML defines it; the key is set in
         * onCreatePreferences.
         */
        final allmail.ai.email.app.ui.settings.account.AutocryptPreferEncryptPreference preference =
                new allmail.ai.email.app.ui.settings.account.AutocryptPreferEncryptPreference(
                        org.robolectric.RuntimeEnvironment.getApplication(), null);

        @Override
        public void onCreatePreferences(android.os.Bundle savedInstanceState, String rootKey) {
            // The screen is made in code, holding only this one preference, under the key the
            // dialog is given.
            androidx.preference.PreferenceScreen root = getPreferenceManager().createPreferenceScreen(requireContext());
            preference.setKey("autocrypt_prefer_encrypt");
            root.addPreference(preference);
            setPreferenceScreen(root);
        }
    }

    /**
     * One account element for the settings file: the incoming server of the given type, SMTP
     * outgoing, and one identity whose signature and reply-to the import test checks.
     */
    private static String account(String uuid, String name, String type, int port, int smtpPort, String signature) {
        return "<account uuid=\"" + uuid + "\"><name>" + name + "</name>"
                + server("incoming-server", type, port) + server("outgoing-server", "SMTP", smtpPort)
                + "<settings><value key=\"providerType\">other</value></settings>"
                + "<identities><identity><name>Bob</name><email>bob@example.com</email><description>" + name + "</description>"
                + "<settings><value key=\"signature\">" + signature + "</value><value key=\"signatureUse\">true</value>"
                + "<value key=\"replyTo\">replies@example.com</value></settings>"
                + "</identity></identities></account>\n";
    }

    /**
     * Plain text on loopback with PLAIN authentication, matching the user and password set on the
     * mail servers.
     */
    private static String server(String element, String type, int port) {
        return "<" + element + " type=\"" + type + "\"><host>127.0.0.1</host><port>" + port + "</port>"
                + "<connection-security>NONE</connection-security><authentication-type>PLAIN</authentication-type>"
                + "<username>bob@example.com</username><password>secret</password></" + element + ">";
    }

    /** Taps the import button, hands the document picker's result back with the file, and waits for the toast. */
    private static String importFile(android.app.Activity activity, int importButton, String content) throws InterruptedException {
        // The content's hash goes into the uri, so each file gets its own uri and its own
        // registered stream.
        android.net.Uri uri = android.net.Uri.parse("content://test/settings" + content.hashCode() + ".k9s");
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(uri,
                () -> new java.io.ByteArrayInputStream(content.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        // Reset first, so the polling below only sees a toast shown by this import.
        org.robolectric.shadows.ShadowToast.reset();
        activity.findViewById(importButton).performClick();
        // The click launched the OpenDocument contract, so the recorded intent carries
        // ACTION_OPEN_DOCUMENT.
        android.content.Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(android.content.Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        // Returning RESULT_OK with the uri as data hands the file to the picker's callback, which
        // starts the import on the single import thread.
        shadowOf(activity).receiveResult(picker, android.app.Activity.RESULT_OK, new android.content.Intent().setData(uri));
        // The import runs off the main thread and posts its toast to the main looper, so this
        // waits up to 300 times 100 ms (30 seconds), idling the looper each time.
        for (int i = 0; i < 300 && org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }
}
