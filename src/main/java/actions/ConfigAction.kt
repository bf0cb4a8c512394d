package actions

import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import app.work.ClassNameWorkerFactory
import app.work.MailSyncScheduler
import app.work.SyncRunner
import app.work.WorkerComponentProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * A Koin module's declarations, chosen by [kind]. Kind 3 is the job module that
 * app.work.WorkerLogging builds: the app's worker factory (ClassNameWorkerFactory type 0 builds a
 * worker by resolving its class from Koin with the WorkerParameters as parameter), the WorkManager
 * configuration that uses it (the application hands it to WorkManager, which starts on first use),
 * WorkManager itself, and the mail sync scheduling on it.
 */
class ConfigAction(private val kind: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        // Any kind other than 3 throws UnknownStateException.
        when (kind) {
            3 -> {
                // Singles are built on first lookup and shared from then on.
                module.single<WorkerFactory> { ClassNameWorkerFactory(0) }
                module.single<Configuration.Provider> { WorkerComponentProvider(get()) }
                module.single<WorkManager> { WorkManager.getInstance(androidContext()) }
                module.single { SyncRunner(get()) }
                // bind also registers it as MailRepository, so both lookups get this one instance.
                module.single { MailSyncScheduler(get(), get(), get()) } bind app.sync2.MailRepository::class
            }
            else -> throw errors.UnknownStateException()
        }
    }
}
