package app.di2;

import app.config.Account2;
import java.util.ArrayList;
import java.util.List;

// Written for app.mail.AccountStateHolder (no file held it): only the members it calls.
/**
 * One account's new-mail notifications: the shown ones (ThreadEntry, newest first, at most 20) and
 * the ones waiting for a free slot (IdEntry, newest first).
 */
public final class AccountSnapshot {
    public final Account2 account;
    public final List threads;
    public final List ids;

    public AccountSnapshot(Account2 account, List threads, List ids) {
        this.account = account;
        this.threads = threads;
        this.ids = ids;
    }

    /**
     * A copy with threads and ids replaced; as Kotlin's copy$default, bit 2 of mask keeps this
     * snapshot's threads and bit 4 its ids in place of the ones given (bit 1, the account, is always kept).
     */
    public static AccountSnapshot copy(AccountSnapshot snapshot, List threads, List ids, int mask) {
        // Example: mask 6 keeps both of this snapshot's lists and ignores the given ones; mask 0
        // takes both given lists.
        return new AccountSnapshot(snapshot.account, (mask & 2) != 0 ? snapshot.threads : threads,
                (mask & 4) != 0 ? snapshot.ids : ids);
    }

    /** The messages of all its notifications: the shown ones, then the waiting ones. */
    public List getThreads() {
        // Sized for both lists up front; threads must hold only ThreadEntry and ids only IdEntry,
        // or the casts fail.
        List references = new ArrayList(threads.size() + ids.size());
        for (Object thread : threads) {
            references.add(((ThreadEntry) thread).key.messageReference);
        }
        for (Object id : ids) {
            references.add(((IdEntry) id).key.messageReference);
        }
        return references;
    }
}
