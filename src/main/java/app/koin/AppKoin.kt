package app.koin

import android.app.Application
import android.support.v4.media.session.ServiceLocator
import app.config.AccountStore
import app.config.LogInitializer
import app.config.MailboxSession
import allmail.ai.email.app.job.MailSyncWorker
import org.koin.android.ext.koin.androidContext
import app.di2.ApiClient
import app.di2.AppSettings
import app.di2.ColorPalette
import app.di2.FolderSession
import app.di2.ModuleDefinitions
import app.di2.PendingOwner
import app.push.NetworkTracker
import mail.MailServer
import mail.MailServerFactory
import org.koin.core.KoinApplication
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The app's Koin start: the app's own modules that build, plus the account classes the
 * Application class opens before Koin starts, so a Koin lookup and ServiceLocator hand out the
 * same instances.
 */
object AppKoin {
    /** MailboxSession and its AccountStore, as registered in ServiceLocator by the app's start. */
    @JvmField
    val accountModule: Module = module {
        // Koin singles are lazy, so ServiceLocator must hold the session before the first lookup,
        // not before start.
        single<MailboxSession> { ServiceLocator.get(MailboxSession::class.java) }
        // Always taken from the session single, so both lookups share one store.
        single<AccountStore> { get<MailboxSession>().store }
        single<sync.AccountSync> { app.mail.sync.MailSyncTask(androidContext(), get()) }
        single { progress.ApplicationScope() }
        // This MailSyncTask is a new instance, not the AccountSync single above.
        single { app.pagecache.suspend.MessageRepository(app.mail.sync.MailSyncTask(androidContext(), get()), get()) }
        // The headers screen's view model, defined by its first-commit module.
        includes(mail.headers.MessageHeadersModule.headersLoaderState)
        // The drawer's selected account and its folder store (app.ui.drawer.DrawerViewHolder injects them).
        single { session.AccountSession() }
        single { accountsync.AccountSync() }
        // The theme screen's state (app.ui.compose.ThemeOptions.ThemeSetting takes it through koin-compose).
        factory { app.ui.header.HeaderState(androidContext(), app.sizes.ThemeMode.valueOf(app.config.ThemeConfig.storedMode())) }
        // The new-mail notifications' restore that the app's start runs (app.config.ComponentDisableCoroutine).
        single { app.di2.AccountRegistry(androidContext()) }
        // The default account that app.mail.util.MailUtils.openComposeWithAccount asks for.
        single { accounts.AccountRepository(get()) }
        // The chosen theme as the message list's ad adapter reads it (as app.ui.drawer.DrawerViewHolder maps it).
        factory {
            // Read on every lookup, so a theme change shows in the next ListState.
            val mode = app.config.ThemeConfig.storedMode()
            // Anything but DARK or FOLLOW_SYSTEM, null included, gives LIGHT.
            themes.ListState(if (app.config.ThemeConfig.DARK == mode) themes.ListState.Theme.DARK
                else if (app.config.ThemeConfig.FOLLOW_SYSTEM == mode) themes.ListState.Theme.SYSTEM_DEFAULT
                else themes.ListState.Theme.LIGHT)
        }
    }

    /**
     * WorkManager through Koin: the first commit's job module (app.work.WorkerLogging, declared by
     * actions.ConfigAction kind 3): the app's worker factory, the WorkManager configuration that uses
     * it, WorkManager itself and the mail sync scheduling on it.
     */
    @JvmField
    val workModule: Module = app.work.WorkerLogging.LOGGER

    /**
     * The workers, which the worker factory builds from Koin with their WorkerParameters as parameter
     * (so they are started with the app but not resolvable without one).
     */
    @JvmField
    val workerModule: Module = module {
        // params.get() takes the first parameter, so resolving a worker with no parameters fails.
        factory { params -> MailSyncWorker(androidContext(), params.get()) }
    }

    /** The app's long-lived coroutine scope, named "AppCoroutineScope" (services launch their work on it). */
    @JvmField
    val scopeModule: Module = module {
        // With SupervisorJob, one failing child cancels neither the scope nor its siblings. Work
        // runs on the Default pool, not the main thread.
        single<CoroutineScope>(named("AppCoroutineScope")) { CoroutineScope(SupervisorJob() + Dispatchers.Default) }
    }

    /**
     * The definitions of app/di2/ModuleDefinitions whose lookups the app holds: the notification
     * resources (20), the network tracker it picks by platform level (29, which push registration
     * follows, over the ConnectivityManager of the first commit's connectivity module
     * app.push.SharedConfig: ai.textpreferences.ModuleDefinitions kind 24, with its NetworkMonitor),
     * the owner of pending work (12), the API client,
     * settings and palette (13-15), the mail server (24) and its connection factory (25).
     * The other indices look up types that no file defines (README, "Start the app").
     */
    @JvmField
    val definitionsModule: Module = module {
        // Each index must be the definition that builds that type. The cast is checked only when
        // the single is first resolved, so a wrong index fails with ClassCastException then, not
        // at start.
        definedBy<FolderSession>(20)
        definedBy<NetworkTracker>(29)
        definedBy<PendingOwner>(12)
        definedBy<ApiClient>(13)
        definedBy<AppSettings>(14)
        definedBy<ColorPalette>(15)
        definedBy<MailServer>(24)
        definedBy<MailServerFactory>(25)
        // The app's Database (3: the account settings screen reads its notification channels through it).
        definedBy<app.di2.Database>(3)
        single { app.di2.Preferences() }
        single { app.pagecache.suspend.SyncStore() }
    }

    /**
     * The change-log screen: the general settings it reads (app.sizes.Event) and the first commit's
     * change-log module (app.coroutine2.JsonWriters, app.di3.ModuleDefinitionLambda kind 24: the
     * change-log store and its two view models, the mode as parameter, so included as the headers
     * screen's).
     */
    val changeLogModule: Module = module {
        // Bound only as SyncScheduler, so a lookup by Event itself finds nothing.
        single<app.sizes.SyncScheduler> { app.sizes.Event() }
        includes(app.coroutine2.JsonWriters.writer)
        // A viewModel definition gives one Cache per ViewModelStore owner, not one app-wide
        // instance.
        includes(module {
            // The welcome screen's (app.click.ViewModelSupplier kind 9).
            viewModel { cache.Cache() }
        })
    }

    /**
     * The first commit's other modules of app.di3.ModuleDefinitionLambda: the mail database and its
     * DAOs (kind 4, app.contact.ImageDefaults), the session's key store and state (10,
     * app.compose3.SharedDefaults), the picker (13, app.message.diff.PrefsHolder) and the mail parts
     * (26, app.mail.parts.DefaultMimeTable).
     */
    @JvmStatic
    fun di3Modules(): List<Module> = listOf(
        app.contact.ImageDefaults.imageCache, app.compose3.SharedDefaults.defaultTable,
        app.message.diff.PrefsHolder.prefs, app.mail.parts.DefaultMimeTable.table)

    /** A single of type [T] built by ModuleDefinitions' definition [index]. */
    private inline fun <reified T> Module.definedBy(index: Int) =
        single<T> { params -> ModuleDefinitions(index).invoke(this, params) as T }

    /** The modules started with the app, in order (app.push.SharedConfig: ConnectivityManager and NetworkMonitor). */
    @JvmStatic
    fun appModules(): List<Module> = listOf(LogInitializer.module, accountModule, workModule, scopeModule, app.core.LoggerHolder.logger, accounts.SettingsImportModule.module, definitionsModule, app.push.SharedConfig.SHARED, changeLogModule) + di3Modules()

    /**
     * Starts Koin with the application context, [appModules], the workers and
     * app.config.AppComponents' list. An application object is created once
     * per process; a Koin left from an earlier one (tests create one per test in the same JVM) is
     * stopped first, so lookups never reach a previous application's instances.
     */
    @JvmStatic
    @Synchronized
    fun start(application: Application): KoinApplication {
        // startKoin throws if Koin is already running, so any earlier Koin is stopped first. Start
        // is synchronized, so two starts at once cannot both pass this check.
        if (GlobalContext.getKoinApplicationOrNull() != null) stopKoin()
        return startKoin {
            androidContext(application)
            // Then the first commit's module list (its four modules that define anything are included
            // above too; Koin loads each module once).
            @Suppress("UNCHECKED_CAST")
            modules(appModules() + workerModule + (app.config.AppComponents.componentList as List<Module>))
        }
    }
}
