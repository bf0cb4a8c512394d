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
 * An account whose mail database an older app left at schema version 0: the upgrade screen starts
 * the upgrade service, which brings the database to the local store's schema; on completion the
 * screen closes and starts the intent it was opened with. At the current version the screen
 * passes straight on.
 */
@RunWith(RobolectricTestRunner.class)
public class SchemaUpdateTest {
    @Test
    public void olderDatabaseIsUpgradedThenTheStartIntentRuns() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        MailboxSession session = ServiceLocator.get(MailboxSession.class);
        Account2 account = session.store.newAccount("bob@localhost");
        session.store.saveAccount(account);
        File file = context.getDatabasePath(account.uuid + ".db");
        file.getParentFile().mkdirs();
        SQLiteDatabase.openOrCreateDatabase(file, null).close();
        assertFalse(AppStateChecker.areDatabasesUpToDate());

        Intent start = new Intent(context, MainActivity.class);
        Intent open = new Intent(context, SchemaUpdateActivity.class).putExtra("start_intent", start);
        SchemaUpdateActivity screen = Robolectric.buildActivity(SchemaUpdateActivity.class, open).setup().get();
        assertFalse(screen.isFinishing());
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(UpgradeDatabaseService.class.getName(), service.getComponent().getClassName());

        Robolectric.buildService(UpgradeDatabaseService.class, service).create().startCommand(0, 1);
        for (int i = 0; i < 100 && !screen.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(screen.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(AppStateChecker.areDatabasesUpToDate());
        SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor tables = db.rawQuery("SELECT name FROM sqlite_master WHERE type = ? AND name = ?", new String[]{"table", "messages"})) {
            assertEquals(AppStateChecker.DATABASE_VERSION, db.getVersion());
            assertTrue(tables.moveToFirst());
        } finally {
            db.close();
        }

        SchemaUpdateActivity again = Robolectric.buildActivity(SchemaUpdateActivity.class, open).setup().get();
        assertTrue(again.isFinishing());
    }
}
