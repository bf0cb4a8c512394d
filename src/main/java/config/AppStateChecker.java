package config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.media.session.ServiceLocator;
import app.config.Account2;
import app.config.MailboxSession;
import base.AppGlobals;
import java.io.File;

/**
 * Whether every account's local mail database is at the schema version the app's local store
 * opens (app.db.LocalStore, version 1). A database that does not exist yet counts as up to date:
 * the store creates it on first use.
 */
public final class AppStateChecker {
    public static final int DATABASE_VERSION = 1;

    private AppStateChecker() {
    }

    public static boolean areDatabasesUpToDate() {
        MailboxSession session = ServiceLocator.get(MailboxSession.class);
        // Without a mailbox session there are no accounts to check, so nothing counts as outdated.
        if (session == null) {
            return true;
        }
        Context context = AppGlobals.INSTANCE.getApp();
        for (Object item : session.getAccounts()) {
            // One outdated account is enough; the remaining accounts' files are not opened.
            if (databaseVersion(context, (Account2) item) < DATABASE_VERSION) {
                return false;
            }
        }
        return true;
    }

    /** The schema version of the account's database file, or DATABASE_VERSION when it has none yet. */
    public static int databaseVersion(Context context, Account2 account) {
        // One file per account, named after its uuid: uuid u gives "u.db".
        File file = context.getDatabasePath(account.uuid + ".db");
        if (!file.exists()) {
            return DATABASE_VERSION;
        }
        // Read-only, so checking never creates or upgrades the file.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try {
            return db.getVersion();
        } finally {
            db.close();
        }
    }
}
