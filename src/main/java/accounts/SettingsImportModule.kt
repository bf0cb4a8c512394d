package accounts

import app.config.AccountStore
import app.mail.sync.MailSyncTask
import org.koin.dsl.module
import settings.ImportCallback
import sync.AccountSync
import sync.FolderSyncer

/** What SettingsImporter looks up in Koin (app.koin.AppKoin starts it with the app's modules). */
object SettingsImportModule {
    @JvmField
    val module = module {
        single { ServerSettingsSerializer() }
        // The second get() resolves the serializer declared above.
        single { Preferences(get<AccountStore>(), get()) }
        single { NotificationChannelManager() }
        // The AccountSync in Koin must be a MailSyncTask, or the cast throws when the syncer is
        // first built.
        single { FolderSyncer(get<AccountSync>() as MailSyncTask) }
        single { ImportCallback() }
    }
}
