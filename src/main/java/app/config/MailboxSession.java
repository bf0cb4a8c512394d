package app.config;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mail.Account;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The account list, kept in the app's settings (MMKV key "accounts", a JSON array of
 * {uuid, email, active}). getAccount is the first active account, or null.
 */
public final class MailboxSession {
    public static final String KEY = "accounts";
    public final MMKV store;

    public MailboxSession(MMKV store) {
        this.store = store;
    }

    public MailboxSession() {
        this(MMKV.defaultMMKV());
    }

    public synchronized List<Account> getAccounts() {
        String json = this.store.decodeString(KEY, null);
        List<Account> accounts = new ArrayList<>();
        if (json == null) {
            return accounts;
        }
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                accounts.add(new Account(o.getString("uuid"), o.getString("email"), o.optBoolean("active", true)));
            }
        } catch (JSONException e) {
            return Collections.emptyList();
        }
        return accounts;
    }

    public Account getAccount() {
        for (Account account : getAccounts()) {
            if (account.isActive()) {
                return account;
            }
        }
        return null;
    }

    /** Adds the account, or replaces the one with the same uuid. */
    public synchronized void save(Account account) {
        List<Account> accounts = getAccounts();
        accounts.removeIf(a -> a.uuid.equals(account.uuid));
        accounts.add(account);
        write(accounts);
    }

    public synchronized void remove(String uuid) {
        List<Account> accounts = getAccounts();
        accounts.removeIf(a -> a.uuid.equals(uuid));
        write(accounts);
    }

    private void write(List<Account> accounts) {
        JSONArray array = new JSONArray();
        try {
            for (Account a : accounts) {
                array.put(new JSONObject().put("uuid", a.uuid).put("email", a.email).put("active", a.active));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        this.store.encode(KEY, array.toString());
    }
}
