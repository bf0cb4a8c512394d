package app.sync

import accounts.AccountSummary
import android.content.Context
import app.config.Account2
import app.message.diff.AccountListAdapter
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import mail.Account

/**
 * What an account's message-count flow (syncAccount in AccountSyncCoroutine.kt) works with: the
 * [provider] that reads the account's counts and the [registry] of listeners, keyed by account
 * uuid, that hear of changes to its messages.
 */
class SyncHost(@JvmField val provider: Provider, @JvmField val registry: Registry) {

    /** Reads an account's counts: the account with its inbox's unread count, from its local store. */
    class Provider(private val context: Context) {
        /**
         * Only Account2 accounts pass the cast. The unread count is read anew on every call.
         */
        fun createRequest(account: Account): AccountSummary =
            AccountSummary(account as Account2, AccountListAdapter.unreadCount(context, account.uuid))
    }

    /**
     * Listeners by account uuid (nothing that builds reports a change to them yet: the running
     * sync, app.mail.sync.MailSyncTask, does not go through this host).
     */
    class Registry {
        private val listeners = ConcurrentHashMap<String, CopyOnWriteArrayList<() -> Unit>>()

        fun addListener(accountUuid: String, listener: () -> Unit) {
            // getOrPut on a ConcurrentMap goes through putIfAbsent, so concurrent adds for one
            // uuid end in the same list. The same listener added twice is kept twice.
            listeners.getOrPut(accountUuid) { CopyOnWriteArrayList() }.add(listener)
        }

        fun removeListener(listener: () -> Unit) {
            // Removes one occurrence from each account's list; lists left empty stay in the map.
            listeners.values.forEach { it.remove(listener) }
        }
    }
}

/** The listener of one account's count flow: sends the account's counts again. */
class CancelFunctionReference(
    private val scope: kotlinx.coroutines.channels.ProducerScope<Any?>,
    private val owner: SyncHost,
    private val account: Account,
) : () -> Unit {
    override fun invoke() {
        // trySend never suspends; a closed or full channel drops this update.
        scope.trySend(owner.provider.createRequest(account))
    }
}

/** Kind 0: the end of one account's count flow, which removes its listener from the registry. */
class FolderSession(private val kind: Int, private val owner: SyncHost, private val listener: () -> Unit) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Removal matches by equality, which for these listeners is identity, so the object
            // added must be passed.
            0 -> owner.registry.removeListener(listener)
            else -> throw errors.UnknownStateException()
        }
    }
}
