package app.config;

import searchmodel.ParcelableRequest;

import java.util.ArrayList;
import java.util.List;

/** One account as a message list load goes through it: [name] is the account's uuid. */
public final class CoroutineScopeHolder {
    public final String name;

    public CoroutineScopeHolder(String name) {
        this.name = name;
    }

    /**
     * The accounts that a list request shows, in the store's order: those whose uuid it names, or
     * every account when it names none.
     */
    public static List<CoroutineScopeHolder> select(ParcelableRequest request, AccountStore store) {
        List<CoroutineScopeHolder> accounts = new ArrayList<>();
        for (Account2 account : store.getAccounts()) {
            // An empty uuid list means all accounts; unknown uuids are skipped, and the result
            // follows store order, not request order.
            if (request.getAccountUuids().isEmpty() || request.getAccountUuids().contains(account.uuid)) {
                accounts.add(new CoroutineScopeHolder(account.uuid));
            }
        }
        return accounts;
    }
}
