package allmail.ai.email.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import allmail.ai.email.app.MainActivity;
import allmail.ai.email.app.service.UpgradeDatabaseService;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.support.v4.media.session.ServiceLocator;
import app.config.Account2;
import app.config.MailboxSession;
import config.AppStateChecker;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An account whose mail database an older app left at schema version 0: the app's start opens the
 * upgrade screen, which starts the upgrade service, which brings the database to the local store's
 * schema; on completion the screen closes and starts the intent it was opened with, and the main
 * screen stays. At the current version the screen passes straight on.
 */
@RunWith(RobolectricTestRunner.class)
public class SchemaUpdateTest {
    @Test
    public void olderDatabaseIsUpgradedThenTheStartIntentRuns() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        MailboxSession session = ServiceLocator.get(MailboxSession.class);
        Account2 account = session.store.newAccount("bob@localhost");
        session.store.saveAccount(account);
        // The database file is named after the account's uuid. A fresh sandbox may lack the
        // databases directory, hence mkdirs.
        File file = context.getDatabasePath(account.uuid + ".db");
        file.getParentFile().mkdirs();
        // An empty file just opened and closed has SQLite user_version 0, below DATABASE_VERSION,
        // so the checker reports it out of date.
        SQLiteDatabase.openOrCreateDatabase(file, null).close();
        assertFalse(AppStateChecker.areDatabasesUpToDate());

        // The app's start sends it to the upgrade screen, with its own intent to go on to.
        util.Sync.markShown("first_start_shown");
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        MainActivity first = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertTrue(first.isFinishing());
        Intent open = shadowOf(first).getNextStartedActivity();
        assertEquals(SchemaUpdateActivity.class.getName(), open.getComponent().getClassName());
        SchemaUpdateActivity screen = Robolectric.buildActivity(SchemaUpdateActivity.class, open).setup().get();
        assertFalse(screen.isFinishing());
        // The upgrade screen starts the service when it is created, not the main screen.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(UpgradeDatabaseService.class.getName(), service.getComponent().getClassName());
        // The service must be declared unexported in the manifest.
        assertEquals(false, context.getPackageManager().getServiceInfo(service.getComponent(), 0).exported);

        // Robolectric does not run a started service by itself. This drives onStartCommand with
        // flags 0 and startId 1.
        Robolectric.buildService(UpgradeDatabaseService.class, service).create().startCommand(0, 1);
        // The upgrade finishes asynchronously. Poll up to 100 × 20 ms = 2 s, idling the main
        // looper so the completion can close the screen.
        for (int i = 0; i < 100 && !screen.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(screen.isFinishing());
        Intent main = shadowOf(screen).getNextStartedActivity();
        // The screen forwards the intent it was opened with, so the launcher's component starts
        // again.
        assertEquals(launch.getComponent(), main.getComponent());
        assertFalse(Robolectric.buildActivity(MainActivity.class, main).setup().get().isFinishing());
        assertTrue(AppStateChecker.areDatabasesUpToDate());
        SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        // A messages table shows the schema was built, not just the version number raised.
        try (Cursor tables = db.rawQuery("SELECT name FROM sqlite_master WHERE type = ? AND name = ?", new String[]{"table", "messages"})) {
            assertEquals(AppStateChecker.DATABASE_VERSION, db.getVersion());
            assertTrue(tables.moveToFirst());
        } finally {
            db.close();
        }

        // Opened again once the database is current, the screen finishes at once.
        SchemaUpdateActivity again = Robolectric.buildActivity(SchemaUpdateActivity.class, open).setup().get();
        assertTrue(again.isFinishing());
    }
}
