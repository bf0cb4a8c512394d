package factories

import androidx.work.WorkManager
import androidx.work.WorkerFactory
import app.work.ClassNameWorkerFactory
import app.work.WorkerComponentProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The definitions that app.di3.ModuleDefinitionLambda declares for its settings, theme, provider
 * settings and work modules (kinds 0 to 3): [index] picks the class built, each from the scope's
 * definitions of what it is built with.
 */
class DefinitionLambda(@JvmField val index: Int) : (Scope, ParametersHolder) -> Any? {
    /**
     * with(scope) makes get() and androidContext() resolve in this scope; each get() takes its
     * type from the constructor parameter it fills.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any? = with(scope) {
        // Only indexes 12 to 29 are handled; any other index throws IllegalArgumentException.
        when (index) {
            12 -> settings.TextStyleDefaults(androidContext())
            13 -> app.di3.Param(get(), get())
            14 -> palette.ColorScheme(androidContext())
            15 -> palette.ColorPalette(get())
            // The settings saver's own thread: saves run one after another, off the caller's thread.
            16 -> Executors.newSingleThreadExecutor()
            // The executor is looked up by name, so it must be registered under
            // "SaveSettingsExecutorService".
            17 -> settingssave.SettingsSaver(get(), get<ExecutorService>(named("SaveSettingsExecutorService")))
            18 -> settingssave.SettingsWriter(androidContext())
            19 -> mailstore.MailStore(androidContext())
            20 -> settings.SettingsStore(androidContext(), get())
            21 -> settings.Cache()
            22 -> theme.ThemeRepository(androidContext())
            23 -> theme.ThemeProvider(get())
            24 -> theme.ThemeSelector(get())
            25 -> providersettings.ProviderSettingsRepository(androidContext())
            26 -> providersettings.ProviderSettingsModel(get())
            27 -> WorkerComponentProvider(get())
            // The app's worker factory: builds a worker by resolving its class from Koin.
            28 -> ClassNameWorkerFactory(0)
            // WorkManager's process-wide instance, not a new one for each resolution.
            29 -> WorkManager.getInstance(androidContext())
            else -> throw IllegalArgumentException("no definition $index")
        }
    }
}
