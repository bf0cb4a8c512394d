/*
 * Builds one of 29 dependency objects, chosen by the integer index given at construction, each
 * time it is invoked with a DatabaseHelper scope and a ParametersHolder. Most branches fetch their
 * constructor arguments from the scope with get(qualifier, class, null) and cast the result.
 * Branch 23 is the only one that takes its argument from the parameters instead. Several branches
 * ask the scope for types that other branches build, such as Clock, AlarmManager, Span,
 * LocaleManager2, TextStyleDefaults and CollectionUtils, so the scope must be able to resolve
 * those types before these branches run.
 */
package app.core

import threads.ChatComposables
import parameters.ParametersHolder
import app.dorlelor.DorlelorHelper
import app.dorlelor.KeyHolder
import viewmodel.Param
import app.config.MailboxSession
import app.keys.CoroutineNameHolder
import kotlinx.coroutines.CoroutineScope
import storage.ConfigStore
import storage.PageCache
import storage.Slot
import database.Database
import database.Di2Component
import contacts.CollectionUtils
import contacts.ContactsDataSource
import contacts.ContactsManager
import contacts.ContactsRepository
import theme.TextStyleDefaults
import theme.ThemeHelper
import theme.Cache
import app.locale.ListState
import app.locale.LocaleManager2
import app.mail.sync.MailListLoader
import mailsync.MailSyncRunner
import app.work.ClassNameWorkerFactory
import app.work.MailSyncScheduler
import app.work.WorkerComponentProvider
import app.settings.flow.AccountSettingsViewModel
import settings.SettingsFlow
import resources.DefaultSyncPolicy
import resources.ResourceProvider
import resources.ResourceWrapper
import config.AppScopeSource
import config.CoreConfig
import preferences.PreferenceStorage
import export.ExportViewModel
import app.compose3.ContextHolder
import sync.FileLogger
import sync.SyncHost
import app.sizes.ContinuationMarker
import scheduling.ExportOptions
import app.sizes.SyncScheduler
import scope.DatabaseHelper
import span.Span
import startup.AppInitializer
import android.app.AlarmManager
import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import androidx.work.WorkManager
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Builds one of the dependency definitions; [index] selects which one.
 */
class Logger2
    (private val index: Int) : Function2<DatabaseHelper, ParametersHolder, Any> {
    // The result is typed Any, so the caller must cast it to the expected type. The index is
    // matched by value: for example, index 14 resolves a Clock and returns SyncHost(clock). Each
    // cast after a get throws if the scope returns an object of another type.
    override fun invoke(scope: DatabaseHelper, parameters: ParametersHolder): Any {
        val i = index
        return when (i) {
            // Built with no arguments. Branch 1 later asks the scope for a RetrofitUtilsKt as one
            // of its inputs.
            0 -> RetrofitUtilsKt()
            1 -> {
                // Clock needs two scope lookups, a ContentResolver and a RetrofitUtilsKt, passed
                // in that order.
                val resolver = scope.get(null, ContentResolver::class, null) as ContentResolver
                val retrofitUtils = scope.get(null, RetrofitUtilsKt::class, null) as RetrofitUtilsKt
                Clock(resolver, retrofitUtils)
            }

            2 -> {
                val context = scope.get(null, Context::class, null) as Context
                ContactsRepository(context)
            }

            // Goes through the create factory on CollectionUtils rather than a constructor. Branch
            // 26 looks up CollectionUtils from the scope.
            3 -> CollectionUtils.create(scope.get(null, Context::class, null) as Context)
            4 -> {
                val context = scope.get(null, Context::class, null) as Context
                ContactsDataSource(context)
            }

            5 -> {
                val systemService =
                    (scope.get(null, Context::class, null) as Context).getSystemService("alarm")
                systemService as AlarmManager
            }

            6 -> {
                // Depends on an AlarmManager from the scope, the same type that branch 5 obtains
                // from the system services.
                val manager = scope.get(null, AlarmManager::class, null) as AlarmManager
                ContactsManager(manager)
            }

            7 -> {
                val context = scope.get(null, Context::class, null) as Context
                val syncScheduler = scope.get(null, SyncScheduler::class, null) as SyncScheduler
                // The CoroutineNameHolder("AppCoroutineScope") qualifier selects a named
                // CoroutineScope binding rather than the unqualified one. A different name would
                // resolve a different definition.
                val coroutineScope = scope.get(CoroutineNameHolder("AppCoroutineScope"), CoroutineScope::class, null) as CoroutineScope
                ListState(context, syncScheduler, coroutineScope)
            }

            8 -> {
                // Needs a Span from the scope. Branch 9 builds a Span from a Context.
                val span = scope.get(null, Span::class, null) as Span
                LocaleManager2(span)
            }

            9 -> {
                val context = scope.get(null, Context::class, null) as Context
                Span(context)
            }

            10 -> {
                val contextHolder = scope.get(null, ContextHolder::class, null) as ContextHolder
                KeyHolder(contextHolder)
            }

            11 -> DorlelorHelper()
            12 -> {
                val context = scope.get(null, Context::class, null) as Context
                val mailboxSession = scope.get(null, MailboxSession::class, null) as MailboxSession
                val coreConfig = scope.get(null, CoreConfig::class, null) as CoreConfig
                TextStyleDefaults(context, mailboxSession, coreConfig)
            }

            13 -> {
                val continuationMarker = scope.get(null, ContinuationMarker::class, null) as ContinuationMarker
                Param(continuationMarker)
            }

            14 -> {
                val clock = scope.get(null, Clock::class, null) as Clock
                SyncHost(clock)
            }

            15 -> {
                val mailSyncScheduler = scope.get(null, MailSyncScheduler::class, null) as MailSyncScheduler
                val localeManager = scope.get(null, LocaleManager2::class, null) as LocaleManager2
                val syncScheduler = scope.get(null, SyncScheduler::class, null) as SyncScheduler
                FileLogger(mailSyncScheduler, localeManager, syncScheduler)
            }

            // Creates a new single-thread executor on every invocation, with ChatComposables(1)
            // passed as its thread factory. It needs no scope lookups.
            16 -> Executors.newSingleThreadExecutor(ChatComposables(1))
            17 -> {
                val continuationMarker = scope.get(null, ContinuationMarker::class, null) as ContinuationMarker
                val pageCache = scope.get(null, PageCache::class, null) as PageCache
                val configStore = scope.get(null, ConfigStore::class, null) as ConfigStore
                AccountSettingsViewModel(continuationMarker, pageCache, configStore)
            }

            18 -> {
                val mailboxSession = scope.get(null, MailboxSession::class, null) as MailboxSession
                val mailSyncScheduler = scope.get(null, MailSyncScheduler::class, null) as MailSyncScheduler
                // The "SaveSettingsExecutorService" qualifier picks one specific ExecutorService
                // binding. An unqualified lookup would not match it.
                val service = scope.get(
                    CoroutineNameHolder("SaveSettingsExecutorService"),
                    ExecutorService::class,
                    null
                ) as ExecutorService
                val database = scope.get(null, Database::class, null) as Database
                val di2Component = scope.get(null, Di2Component::class, null) as Di2Component
                // SettingsFlow receives five dependencies in this fixed order: session, scheduler,
                // executor, database and Di2Component.
                SettingsFlow(mailboxSession, mailSyncScheduler, service, database, di2Component)
            }

            19 -> {
                val context = scope.get(null, Context::class, null) as Context
                val mailboxSession = scope.get(null, MailboxSession::class, null) as MailboxSession
                val exportOptions = scope.get(null, ExportOptions::class, null) as ExportOptions
                ExportViewModel(context, mailboxSession, exportOptions)
            }

            20 -> {
                val context = scope.get(null, Context::class, null) as Context
                // Requires a TextStyleDefaults, which branch 12 builds from a Context, a
                // MailboxSession and a CoreConfig.
                val textStyleDefaults = scope.get(null, TextStyleDefaults::class, null) as TextStyleDefaults
                ThemeHelper(context, textStyleDefaults)
            }

            21 -> Cache()
            22 -> DefaultSyncPolicy()
            23 -> {
                // This branch reads the Context at position 0 of the call-site parameters instead
                // of the scope, so the caller must pass a Context there. Only its resources are
                // kept.
                val resources = (parameters.get(
                    0,
                    Context::class
                ) as Context).resources
                ResourceWrapper(resources)
            }

            24 -> {
                val pageCache = scope.get(null, PageCache::class, null) as PageCache
                val appScopeSource = scope.get(null, AppScopeSource::class, null) as AppScopeSource
                ResourceProvider(pageCache, appScopeSource)
            }

            25 -> {
                val context = scope.get(null, Context::class, null) as Context
                val slot = scope.get(null, Slot::class, null) as Slot
                val preferenceStorage = scope.get(null, PreferenceStorage::class, null) as PreferenceStorage
                MailSyncRunner(context, slot, preferenceStorage)
            }

            26 -> {
                val mailboxSession = scope.get(null, MailboxSession::class, null) as MailboxSession
                // Branches 25 and 26 both request a Slot from the scope alongside their other
                // inputs.
                val slot = scope.get(null, Slot::class, null) as Slot
                val collectionUtils = scope.get(null, CollectionUtils::class, null) as CollectionUtils
                MailListLoader(mailboxSession, slot, collectionUtils)
            }

            27 -> {
                val workManager = scope.get(null, WorkManager::class, null) as WorkManager
                WorkerComponentProvider(workManager)
            }

            // Built with the constant argument 0 and no lookups. Any index outside 0 to 28,
            // including negative values, falls to the final branch, which builds AppInitializer
            // through create using the scope's Context.
            28 -> ClassNameWorkerFactory(0)
            else -> AppInitializer.create(scope.get(null, Context::class, null) as Context)
        }
    }
}
