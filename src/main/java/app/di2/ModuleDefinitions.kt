/*
 * Builds one object per integer index from objects a Koin scope already holds, so each instance of
 * this class acts as a factory whose branch is fixed when it is constructed. invoke casts its two
 * arguments to a Koin Scope and a ParametersHolder, then switches on index. Each branch fetches
 * its constructor arguments from the scope by class and returns a new instance. Many branches need
 * types that other branches of this class also build, so those types must be available in the same
 * scope. The last two branches return system connectivity objects.
 */
package app.di2

import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import app.config.MailboxSession
import app.config.ProfileLoader
import app.config.TokenConfig
import app.config.TokenStore
import app.contacts.ContactEmailLookup
import app.ads.list.AdListConfig
import crypto.CryptoKeyStore
import lifecycle.ApplicationScope
import bbBB8b88b.b8BBbbBb8bB8_2
import org.koin.core.scope.Scope as bBBbBB8B8_2
import logging.LogStore
import org.koin.core.parameter.ParametersHolder as B88b8bB8bBbb_2
import paging.PageCache
import paging.PageSource
import app.pagecache.suspend.SyncStore
import mail.MailAuth
import mail.MailClient
import mail.MailServer
import mail.MailServerConfig
import mail.MailServerFactory
import repository.ListRepository
import state.ListState
import mailstate.MailStateStore
import app.push.NetworkMonitor
import app.push.CachedNetworkStatus as NetworkMonitorApi24
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Builds the module's dependencies; [index] selects which one is created.
 */
class ModuleDefinitions(@JvmField val index: Int) : b8BBbbBb8bB8_2 {
    /**
     * The casts below throw ClassCastException if the first argument is not a Scope or the second
     * is not a ParametersHolder. The return type is Any?, so callers must cast the result to the
     * type their index produces.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val scope = o as bBBbBB8B8_2
        val params = o1 as B88b8bB8bBbb_2
        // Indices 0 through 28 have their own branches; every other value, including negative
        // ones, falls through to the else branch.
        return when (index) {
            0 -> {
                // Every lookup passes null, the class token and null, and the results go to the
                // constructor in the order they are fetched.
                val preferences = scope.B88b8bB8bBbb<Preferences>(null, Preferences::class, null)
                val preferenceSource = scope.B88b8bB8bBbb<PreferenceSource>(null, PreferenceSource::class, null)
                CoroutineBuildersKt(preferences, preferenceSource)
            }
            1 -> {
                val mailboxSession = scope.B88b8bB8bBbb<MailboxSession>(null, MailboxSession::class, null)
                val database = scope.B88b8bB8bBbb<Database>(null, Database::class, null)
                // MailSyncService needs the CoroutineBuildersKt object that branch 0 constructs,
                // along with the Database from branch 3.
                val coroutineBuilders = scope.B88b8bB8bBbb<CoroutineBuildersKt>(null, CoroutineBuildersKt::class, null)
                MailSyncService(mailboxSession, database, coroutineBuilders)
            }
            2 -> {
                val context = scope.B88b8bB8bBbb<Context>(null, Context::class, null)
                val logStore = scope.B88b8bB8bBbb<LogStore>(null, LogStore::class, null)
                val database = scope.B88b8bB8bBbb<Database>(null, Database::class, null)
                val folderSession = scope.B88b8bB8bBbb<FolderSession>(null, FolderSession::class, null)
                MailSource(context, logStore, database, folderSession)
            }
            3 -> {
                val mailboxSession = scope.B88b8bB8bBbb<MailboxSession>(null, MailboxSession::class, null)
                // The executor is created here rather than fetched from the scope, so each time
                // branch 3 runs, the new Database gets its own single worker thread.
                val executor: ExecutorService = Executors.newSingleThreadExecutor()
                val context = scope.B88b8bB8bBbb<Context>(null, Context::class, null)
                // getSystemService returns a nullable Any, so if the platform has no notification
                // service, the cast in the constructor call below throws.
                val systemService = context.getSystemService("notification")

                // The Database constructor takes the session, the executor, the notification
                // manager, the folder session and the preferences, in that order.
                Database(
                    mailboxSession, executor,
                    systemService as NotificationManager,
                    scope.B88b8bB8bBbb<FolderSession>(null, FolderSession::class, null),
                    scope.B88b8bB8bBbb<Preferences>(null, Preferences::class, null)
                )
            }
            4 -> {
                // TokenStore gets the page cache, the key store and the token config, all fetched
                // from the scope.
                val pageCache = scope.B88b8bB8bBbb<PageCache>(null, PageCache::class, null)
                val cryptoKeyStore = scope.B88b8bB8bBbb<CryptoKeyStore>(null, CryptoKeyStore::class, null)
                TokenStore(pageCache, cryptoKeyStore, scope.B88b8bB8bBbb<TokenConfig>(null, TokenConfig::class, null))
            }
            // SyncPipeline takes five collaborators that branches 6, 8, 9, 10 and 7 construct, in
            // that order.
            5 -> SyncPipeline(
                scope.B88b8bB8bBbb<Clock>(null, Clock::class, null),
                scope.B88b8bB8bBbb<RetryTimer>(null, RetryTimer::class, null),
                scope.B88b8bB8bBbb<Analytics>(null, Analytics::class, null),
                scope.B88b8bB8bBbb<Sync>(null, Sync::class, null),
                scope.B88b8bB8bBbb<SyncScheduler>(null, SyncScheduler::class, null)
            )
            // Clock, SyncScheduler, RetryTimer and Analytics each take the same three arguments in
            // the same order: MailSource, ListAdsHolder and FolderSession.
            6 -> Clock(
                scope.B88b8bB8bBbb<MailSource>(null, MailSource::class, null),
                scope.B88b8bB8bBbb<ListAdsHolder>(null, ListAdsHolder::class, null),
                scope.B88b8bB8bBbb<FolderSession>(null, FolderSession::class, null)
            )
            7 -> SyncScheduler(
                scope.B88b8bB8bBbb<MailSource>(null, MailSource::class, null),
                scope.B88b8bB8bBbb<ListAdsHolder>(null, ListAdsHolder::class, null),
                scope.B88b8bB8bBbb<FolderSession>(null, FolderSession::class, null)
            )
            8 -> RetryTimer(
                scope.B88b8bB8bBbb<MailSource>(null, MailSource::class, null),
                scope.B88b8bB8bBbb<ListAdsHolder>(null, ListAdsHolder::class, null),
                scope.B88b8bB8bBbb<FolderSession>(null, FolderSession::class, null)
            )
            9 -> Analytics(
                scope.B88b8bB8bBbb<MailSource>(null, MailSource::class, null),
                scope.B88b8bB8bBbb<ListAdsHolder>(null, ListAdsHolder::class, null),
                scope.B88b8bB8bBbb<FolderSession>(null, FolderSession::class, null)
            )
            // Sync takes a LogStore plus the Param, Cache and MailSyncer objects that branches 11,
            // 17 and 16 construct.
            10 -> Sync(
                scope.B88b8bB8bBbb<LogStore>(null, LogStore::class, null),
                scope.B88b8bB8bBbb<Param>(null, Param::class, null),
                scope.B88b8bB8bBbb<Cache>(null, Cache::class, null),
                scope.B88b8bB8bBbb<MailSyncer>(null, MailSyncer::class, null)
            )
            // Param has the widest dependency list of any branch, six objects. Three of them come
            // from branches 12, 13 and 14.
            11 -> Param(
                scope.B88b8bB8bBbb<PendingOwner>(null, PendingOwner::class, null),
                scope.B88b8bB8bBbb<AccountCredentials>(null, AccountCredentials::class, null),
                scope.B88b8bB8bBbb<ApiClient>(null, ApiClient::class, null),
                scope.B88b8bB8bBbb<AppSettings>(null, AppSettings::class, null),
                scope.B88b8bB8bBbb<ColorPalette>(null, ColorPalette::class, null),
                scope.B88b8bB8bBbb<ProfileLoader>(null, ProfileLoader::class, null)
            )
            12 -> PendingOwner(
                scope.B88b8bB8bBbb<Context>(null, Context::class, null),
                scope.B88b8bB8bBbb<FolderSession>(null, FolderSession::class, null)
            )
            // ApiClient and AppSettings need no dependencies, so branches 13 and 14 call their
            // no-argument constructors.
            13 -> ApiClient()
            14 -> AppSettings()
            // ColorPalette needs the AppSettings that branch 14 creates.
            15 -> ColorPalette(scope.B88b8bB8bBbb<AppSettings>(null, AppSettings::class, null))
            // MailSyncer takes the usual three arguments plus the SyncStateTracker built by branch
            // 18.
            16 -> MailSyncer(
                scope.B88b8bB8bBbb<MailSource>(null, MailSource::class, null),
                scope.B88b8bB8bBbb<ListAdsHolder>(null, ListAdsHolder::class, null),
                scope.B88b8bB8bBbb<FolderSession>(null, FolderSession::class, null),
                scope.B88b8bB8bBbb<SyncStateTracker>(null, SyncStateTracker::class, null)
            )
            // Cache takes SyncStateTracker before MailSyncer and FolderSession last, unlike the
            // ordering in the neighbouring branches, so a change to its constructor must keep this
            // order.
            17 -> Cache(
                scope.B88b8bB8bBbb<MailSource>(null, MailSource::class, null),
                scope.B88b8bB8bBbb<ListAdsHolder>(null, ListAdsHolder::class, null),
                scope.B88b8bB8bBbb<SyncStateTracker>(null, SyncStateTracker::class, null),
                scope.B88b8bB8bBbb<MailSyncer>(null, MailSyncer::class, null),
                scope.B88b8bB8bBbb<FolderSession>(null, FolderSession::class, null)
            )
            18 -> SyncStateTracker(
                scope.B88b8bB8bBbb<MailSource>(null, MailSource::class, null),
                scope.B88b8bB8bBbb<FolderSession>(null, FolderSession::class, null)
            )
            19 -> {
                val context = scope.B88b8bB8bBbb<Context>(null, Context::class, null)
                val adListConfig = scope.B88b8bB8bBbb<AdListConfig>(null, AdListConfig::class, null)
                val syncStore = scope.B88b8bB8bBbb<SyncStore>(null, SyncStore::class, null)
                // ListAdsHolder combines the context with the ad list config and the sync store,
                // all fetched from the scope.
                ListAdsHolder(context, adListConfig, syncStore)
            }
            // FolderSession depends only on the context, and many other branches fetch it from the
            // scope.
            20 -> FolderSession(scope.B88b8bB8bBbb<Context>(null, Context::class, null))
            21 -> ContactLookupHolder(scope.B88b8bB8bBbb<ContactEmailLookup>(null, ContactEmailLookup::class, null))
            22 -> MailClient(
                scope.B88b8bB8bBbb<Context>(null, Context::class, null),
                scope.B88b8bB8bBbb<MailServerConfig>(null, MailServerConfig::class, null),
                scope.B88b8bB8bBbb<MailAuth>(null, MailAuth::class, null)
            )
            // MailServerConfig takes six scope objects, including the ApplicationScope, PageSource
            // and MailStateStore.
            23 -> MailServerConfig(
                scope.B88b8bB8bBbb<Context>(null, Context::class, null),
                scope.B88b8bB8bBbb<MailboxSession>(null, MailboxSession::class, null),
                scope.B88b8bB8bBbb<ApplicationScope>(null, ApplicationScope::class, null),
                scope.B88b8bB8bBbb<AdListConfig>(null, AdListConfig::class, null),
                scope.B88b8bB8bBbb<PageSource>(null, PageSource::class, null),
                scope.B88b8bB8bBbb<MailStateStore>(null, MailStateStore::class, null)
            )
            24 -> MailServer(scope.B88b8bB8bBbb<Context>(null, Context::class, null))
            // MailServerFactory receives the MailServer built by branch 24 and the literal integer
            // 0.
            25 -> MailServerFactory(scope.B88b8bB8bBbb<MailServer>(null, MailServer::class, null), 0)
            26 -> MailAuth(
                scope.B88b8bB8bBbb<MailboxSession>(null, MailboxSession::class, null),
                scope.B88b8bB8bBbb<PageSource>(null, PageSource::class, null)
            )
            27 -> ListRepository(scope.B88b8bB8bBbb<ListState>(null, ListState::class, null))
            // Branch 28 builds nothing new; it returns the platform connectivity service cast to
            // ConnectivityManager, and the cast throws if the lookup yields null.
            28 -> {
                val context = scope.B88b8bB8bBbb<Context>(null, Context::class, null)
                val systemService = context.getSystemService("connectivity")
                systemService as ConnectivityManager
            }
            else -> {
                // Any unmatched index builds a network monitor around the ConnectivityManager that
                // the scope supplies, which can be the one branch 28 provides.
                val connectivityManager = scope.B88b8bB8bBbb<ConnectivityManager>(null, ConnectivityManager::class, null)
                // The monitor type depends on the device's API level. For example, on a device at
                // API 23, the first test fails and the second passes, giving NetworkMonitor with
                // 1; at API 24 or higher, CachedNetworkStatus (imported as NetworkMonitorApi24) is
                // built instead.
                if (Build.VERSION.SDK_INT >= 24) {
                    NetworkMonitorApi24(connectivityManager)
                } else if (Build.VERSION.SDK_INT >= 23) {
                    NetworkMonitor(connectivityManager, 1)
                } else {
                    // Devices below API 23 fall through both tests and receive NetworkMonitor with
                    // 0.
                    NetworkMonitor(connectivityManager, 0)
                }
            }
        }
    }
}
