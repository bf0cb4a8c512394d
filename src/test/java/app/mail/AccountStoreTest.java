package app.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import app.config.Account2;
import app.config.AccountStore;
import app.config.MailboxSession;
import app.mail.message.ServerSettings;
import java.util.List;
import mail.Account;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Accounts saved through the session (with their OAuth tokens) survive a new store on the same database, in order. */
@RunWith(RobolectricTestRunner.class)
public class AccountStoreTest {
    @Test
    public void accountsPersistAcrossStores() {
        Context context = RuntimeEnvironment.getApplication();
        MailboxSession session = new MailboxSession(new AccountStore(context));
        // A new database holds no accounts, so there is no default account.
        assertNull(session.getAccount());

        Account2 first = session.store.newAccount("bob@example.org");
        first.setIncomingSettings(new ServerSettings("imap", "127.0.0.1", 1143, "NONE", "PLAIN", "bob", "pw", null));
        first.token = "access";
        first.refreshToken = "refresh";
        session.saveAccount(first);
        Account2 second = session.store.newAccount("carol@example.org");
        second.setActive(false);
        session.saveAccount(second);

        MailboxSession reopened = new MailboxSession(new AccountStore(context));
        List<Account> accounts = reopened.getAccounts();
        assertEquals(2, accounts.size());
        // Accounts come back in the order they were saved.
        assertEquals("bob@example.org", accounts.get(0).getEmail());
        assertTrue(accounts.get(0).isActive());
        assertFalse(accounts.get(1).isActive());
        // The first saved account is the default.
        assertEquals("bob@example.org", reopened.getAccount().email);
        assertEquals(first.getIncomingSettings(), reopened.findAccount(first.uuid).getIncomingSettings());
        // findAccount takes a uuid or an address, and the address match ignores case.
        assertEquals(second.uuid, reopened.findAccount("CAROL@example.org").uuid);
        assertEquals("refresh", reopened.findAccount(first.uuid).refreshToken);
        assertEquals("access", reopened.findAccount(first.uuid).token);

        reopened.deleteAccount(reopened.findAccount(first.uuid));
        // Deleting the default account makes the next one the default.
        assertEquals("carol@example.org", new AccountStore(context).getDefaultAccount().getEmail());
    }

    @Test
    public void firstVersionDatabaseGainsTokenColumns() {
        Context context = RuntimeEnvironment.getApplication();
        // Starts from a database at version 1, whose table has no token columns.
        context.deleteDatabase(AccountStore.DATABASE_NAME);
        android.database.sqlite.SQLiteDatabase db = context.openOrCreateDatabase(AccountStore.DATABASE_NAME, 0, null);
        db.execSQL("CREATE TABLE accounts (uuid TEXT PRIMARY KEY, email TEXT NOT NULL, name TEXT, active INTEGER NOT NULL DEFAULT 1, sort_order INTEGER NOT NULL, auth_state TEXT, incoming TEXT, outgoing TEXT, identities TEXT)");
        db.execSQL("INSERT INTO accounts (uuid, email, sort_order) VALUES ('u1', 'old@example.org', 0)");
        // Version 1 makes the next store open upgrade the table.
        db.setVersion(1);
        db.close();

        Account2 old = new AccountStore(context).getAccountById("u1");
        old.token = "access";
        new AccountStore(context).saveAccount(old);
        // The token survives a save and reload, so the upgrade added its column.
        assertEquals("access", new AccountStore(context).getAccountById("u1").token);
    }
}
