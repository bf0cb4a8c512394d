package accounts;

import app.config.Account2;
import app.config.AccountStore;
import app.config.Identity;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import mail.MailServerSettings;
import preferences.StorageEditor;
import settings.Storage;

/**
 * The accounts and the settings storage as the settings import uses them. The accounts are the app's
 * account store's; an imported account is written to the storage first ("<uuid>.<key>", its uuid added
 * to "accountUuids") and loadAccounts makes it an account of the store.
 */
public class Preferences {
    private final AccountStore store;
    private final ServerSettingsSerializer serializer;
    /**
     * Each Preferences has its own Storage; Koin's single keeps it to one for the import.
     */
    private final Storage storage = new Storage();

    public Preferences(AccountStore store, ServerSettingsSerializer serializer) {
        this.store = store;
        this.serializer = serializer;
    }

    public Storage getStorage() {
        return storage;
    }

    public StorageEditor createStorageEditor() {
        return new StorageEditor();
    }

    public List<Account> getAccounts() {
        List<Account> accounts = new ArrayList<>();
        for (Account2 account : store.getAccounts()) {
            accounts.add(wrap(account));
        }
        return accounts;
    }

    public Account getAccount(String uuid) {
        Account2 account = store.getAccountById(uuid);
        return account == null ? null : wrap(account);
    }

    private Account wrap(Account2 account) {
        return new Account(account, storage.getString(account.uuid + ".description", null));
    }

    /** The smallest number that no account of "accountUuids" has as its "accountNumber". */
    public int generateAccountNumber() {
        // A stored number that is not an integer is ignored and leaves its number free.
        Set<Integer> taken = new HashSet<>();
        for (String uuid : accountUuids()) {
            String number = storage.getString(uuid + ".accountNumber", null);
            if (number != null) {
                try {
                    taken.add(Integer.parseInt(number));
                } catch (NumberFormatException ignored) {
                }
            }
        }
        // With 0, 1 and 3 taken this returns 2; with none taken, 0.
        int number = 0;
        while (taken.contains(number)) {
            number++;
        }
        return number;
    }

    private List<String> accountUuids() {
        List<String> uuids = new ArrayList<>();
        // A missing setting gives no uuids; empty pieces are skipped, so "a,,b" gives a and b.
        for (String uuid : storage.getString("accountUuids", "").split(",")) {
            if (!uuid.isEmpty()) {
                uuids.add(uuid);
            }
        }
        return uuids;
    }

    /**
     * Adds to the account store each account of "accountUuids" that it doesn't hold yet: its address
     * and name from its first identity, its servers, its identities, and not in use when the import
     * marked it disabled (a password or sign-in still missing).
     */
    public synchronized void loadAccounts() {
        for (String uuid : accountUuids()) {
            // An account the store already holds is never overwritten from storage.
            if (store.getAccountById(uuid) != null) {
                continue;
            }
            String prefix = uuid + ".";
            MailServerSettings incoming = serializer.deserialize(storage.getString(prefix + "incomingServerSettings", null));
            // Without incoming settings it is not saved, so a later load tries it again.
            if (incoming == null) {
                continue;
            }
            // The account's address is identity 0's.
            Account2 account = new Account2(uuid, storage.getString(prefix + "email.0", null));
            account.name = storage.getString(prefix + "name.0", null);
            // Only the exact text "false" disables; a missing setting counts as enabled.
            account.active = !"false".equals(storage.getString(prefix + "enabled", null));
            account.providerType = storage.getString(prefix + "providerType", null);
            account.incomingSettings = incoming.toServerSettings();
            account.password = incoming.password;
            MailServerSettings outgoing = serializer.deserialize(storage.getString(prefix + "outgoingServerSettings", null));
            // Outgoing settings are optional; without them the account has none.
            account.outgoingSettings = outgoing == null ? null : outgoing.toServerSettings();
            List<Identity> identities = new ArrayList<>();
            // Reads identities from index 0 up to the first gap: with email.0 and email.1 but no
            // email.2, a stored email.3 is not read.
            for (int i = 0; storage.getString(prefix + "email." + i, null) != null; i++) {
                // The signature is used only when signatureUse is exactly "true".
                identities.add(new Identity(storage.getString(prefix + "description." + i, null),
                        storage.getString(prefix + "name." + i, null), storage.getString(prefix + "email." + i, null),
                        "true".equals(storage.getString(prefix + "signatureUse." + i, null)),
                        storage.getString(prefix + "signature." + i, null),
                        storage.getString(prefix + "replyTo." + i, null)));
            }
            account.identities = identities;
            store.saveAccount(account);
        }
    }
}
