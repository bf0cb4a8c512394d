package app.config;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import app.mail.message.ServerSettings;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Keeps the accounts in the app's "accounts.db" SQLite database, one row per account with its
 * server settings as JSON, its OAuth tokens and its archive and spam folders' local ids, in the order they were added. Every change is written at once and
 * published on getAccountFlow(), so the screens that watch the list see it.
 */
public class AccountStore implements app.data.AccountRepository {
    public static final String DATABASE_NAME = "accounts.db";

    private final Context context;
    private final SQLiteOpenHelper helper;
    private final Gson gson = new Gson();
    private final JsonSerializer serializer = new JsonSerializer();
    private final MutableStateFlow accountFlow;

    public AccountStore(Context context) {
        this.context = context;
        // Version 4: onUpgrade adds columns step by step, so every older version reaches this
        // schema.
        this.helper = new SQLiteOpenHelper(context, DATABASE_NAME, null, 4) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // The full current schema for fresh installs; a column added here must also be
                // added in onUpgrade.
                db.execSQL("CREATE TABLE accounts (uuid TEXT PRIMARY KEY, email TEXT NOT NULL, name TEXT, active INTEGER NOT NULL DEFAULT 1, sort_order INTEGER NOT NULL, auth_state TEXT, incoming TEXT, outgoing TEXT, identities TEXT, token TEXT, refresh_token TEXT, vibration TEXT, archive_folder_id INTEGER, spam_folder_id INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // Each step checks oldVersion only, so an upgrade from version 1 runs all three
                // steps in order.
                if (oldVersion < 2) {
                    db.execSQL("ALTER TABLE accounts ADD COLUMN token TEXT");
                    db.execSQL("ALTER TABLE accounts ADD COLUMN refresh_token TEXT");
                }
                if (oldVersion < 3) {
                    db.execSQL("ALTER TABLE accounts ADD COLUMN vibration TEXT");
                }
                if (oldVersion < 4) {
                    db.execSQL("ALTER TABLE accounts ADD COLUMN archive_folder_id INTEGER");
                    db.execSQL("ALTER TABLE accounts ADD COLUMN spam_folder_id INTEGER");
                }
            }
        };
        // The flow starts with what is on disk when the store is built.
        this.accountFlow = StateFlowKt.MutableStateFlow(load());
    }

    /** Makes a new, not yet saved account with a fresh id. */
    public Account2 newAccount(String email) {
        return new Account2(UUID.randomUUID().toString(), email);
    }

    public synchronized List<Account2> getAccounts() {
        // Reads the database on every call and returns new Account2 objects, so edits to one are
        // not seen by another until saved.
        return load();
    }

    public List<Account2> accounts() {
        return getAccounts();
    }

    public List<Account2> allAccounts() {
        return getAccounts();
    }

    public List<Account2> getAll() {
        return getAccounts();
    }

    public synchronized Account2 getAccountById(String accountId) {
        for (Account2 account : load()) {
            if (account.uuid.equals(accountId)) {
                return account;
            }
        }
        return null;
    }

    /** The first account in list order, or null when there is none. */
    public Account2 getDefaultAccount() {
        List<Account2> accounts = getAccounts();
        return accounts.isEmpty() ? null : accounts.get(0);
    }

    public StateFlow getAccountFlow() {
        return accountFlow;
    }

    /** Inserts the account or replaces the stored row with the same id. */
    public synchronized void saveAccount(Account2 account) {
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("uuid", account.uuid);
        values.put("email", account.email);
        values.put("name", account.name);
        values.put("active", account.active ? 1 : 0);
        values.put("auth_state", account.authState);
        values.put("incoming", account.incomingSettings == null ? null : serializer.toJson(account.incomingSettings));
        values.put("outgoing", account.outgoingSettings == null ? null : serializer.toJson(account.outgoingSettings));
        values.put("token", account.token);
        values.put("refresh_token", account.refreshToken);
        values.put("vibration", gson.toJson(account.vibration));
        values.put("archive_folder_id", account.archiveFolderId);
        values.put("spam_folder_id", account.spamFolderId);
        // An empty list is stored as NULL, and load then leaves the account's default empty list.
        values.put("identities", account.identities.isEmpty() ? null : gson.toJson(account.identities.toArray(new Identity[0])));
        Integer order = null;
        // An existing row keeps its place; only a new account goes to the end.
        try (Cursor c = db.rawQuery("SELECT sort_order FROM accounts WHERE uuid = ?", new String[]{account.uuid})) {
            if (c.moveToFirst()) {
                order = c.getInt(0);
            }
        }
        if (order == null) {
            // COALESCE gives 0 for an empty table; otherwise one past the largest order, for
            // example 0, 1, 4 gives 5.
            try (Cursor c = db.rawQuery("SELECT COALESCE(MAX(sort_order) + 1, 0) FROM accounts", null)) {
                c.moveToFirst();
                order = c.getInt(0);
            }
        }
        values.put("sort_order", order);
        // The in-memory account learns its order too, so getSlot is right without a reload.
        account.sortOrder = order;
        // REPLACE deletes the row with the same uuid and inserts this one, with every column set.
        db.insertWithOnConflict("accounts", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        // Publishes a list read back from disk, so watchers see exactly what was stored.
        accountFlow.setValue(load());
    }

    public void save(Account2 account) {
        saveAccount(account);
    }

    public void updateAccount(Account2 account) {
        saveAccount(account);
    }

    public void update(Account2 account) {
        saveAccount(account);
    }

    /** Removes the account and its local mail database (app.db.LocalStore's "<uuid>.db"). */
    public synchronized void deleteAccount(Account2 account) {
        helper.getWritableDatabase().delete("accounts", "uuid = ?", new String[]{account.uuid});
        // The account's mail database goes too; its name is the uuid plus ".db".
        context.deleteDatabase(account.uuid + ".db");
        accountFlow.setValue(load());
    }

    /**
     * Called with the store's lock held, except once from the constructor.
     */
    private List<Account2> load() {
        List<Account2> result = new ArrayList<>();
        try (Cursor c = helper.getReadableDatabase().rawQuery(
                "SELECT uuid, email, name, active, sort_order, auth_state, incoming, outgoing, identities, token, refresh_token, vibration, archive_folder_id, spam_folder_id FROM accounts ORDER BY sort_order", null)) {
            while (c.moveToNext()) {
                Account2 account = new Account2(c.getString(0), c.getString(1));
                account.name = c.getString(2);
                account.active = c.getInt(3) != 0;
                account.sortOrder = c.getInt(4);
                account.authState = c.getString(5);
                // A NULL column leaves the settings null, so isLoggedIn is false for that account.
                account.incomingSettings = c.isNull(6) ? null : gson.fromJson(c.getString(6), ServerSettings.class);
                account.outgoingSettings = c.isNull(7) ? null : gson.fromJson(c.getString(7), ServerSettings.class);
                if (!c.isNull(8)) {
                    // Wrapped in an ArrayList so getIdentities can add to it, because
                    // Arrays.asList alone is fixed-size.
                    account.identities = new ArrayList<>(java.util.Arrays.asList(gson.fromJson(c.getString(8), Identity[].class)));
                }
                account.token = c.getString(9);
                account.refreshToken = c.getString(10);
                if (!c.isNull(11)) {
                    // A NULL here, as in rows from before version 3, keeps the default vibration.
                    account.vibration = gson.fromJson(c.getString(11), NotificationVibration.class);
                }
                // getLong would turn NULL into 0; the isNull check keeps "no folder" apart from id
                // 0.
                account.archiveFolderId = c.isNull(12) ? null : c.getLong(12);
                account.spamFolderId = c.isNull(13) ? null : c.getLong(13);
                result.add(account);
            }
        }
        return result;
    }
}
