package app.mailbox

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The definitions that ai.textpreferences.ModuleDefinitions declares for its mailbox (kind 19),
 * mailbox registry (21), store (23) and connectivity (24) modules: [index] picks the class built.
 */
class DefinitionFactory(@JvmField val index: Int) : (Scope, ParametersHolder) -> Any? {
    /**
     * Each call builds a new object, except index 28, which returns the system service; params is
     * never read.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any? {
        // This runs before the switch, so every index, including 29, needs the scope to have an
        // Android context.
        val context = scope.androidContext()
        return when (index) {
            0 -> LogList(context)
            1 -> MailboxCache(context)
            2 -> MailAccount(context)
            3 -> MailClient(context)
            4 -> app.config.ConfigStore(context)
            5 -> ImapFolders(context)
            6 -> MailCounter(context)
            7 -> MailDrawer(context)
            8 -> app.di2.MailEventBus(context)
            9 -> MailFetcher(context)
            // Indices with no branch, such as 27 or anything past 29, throw
            // IllegalArgumentException.
            10 -> MailNotifier(context)
            11 -> app.di2.MailSettings(context)
            12 -> MailSyncer(context)
            13 -> MailboxOpener(context)
            14 -> MailRoot(context)
            15 -> MailScheduler(context)
            16 -> MailStore(context)
            17 -> app.di2.ImapConfig(context)
            18 -> app.di2.SmtpConfig(context)
            19 -> MailboxRegistry(context)
            20 -> MailboxLoader(context)
            21 -> MailboxMonitor(context)
            22 -> app.store.StoreManager(context)
            23 -> app.store.StoreIndex(context)
            24 -> app.store.StoreCleaner(context)
            25 -> app.store.StoreReader(context)
            26 -> app.store.StoreWriter(context)
            // Index 29 takes its ConnectivityManager from the scope, not from this context, so a
            // ConnectivityManager definition must be registered there.
            28 -> context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // The network monitor over that ConnectivityManager: mode 1 (the default network's
            // capabilities) from API 23, else mode 0 (the active network's info).
            29 -> app.push.NetworkMonitor(scope.get(ConnectivityManager::class), if (Build.VERSION.SDK_INT >= 23) 1 else 0)
            else -> throw IllegalArgumentException("no definition $index")
        }
    }
}
