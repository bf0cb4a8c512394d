package sync

import app.coroutine2.ChangeLogInitViewModel
import app.coroutine2.ChangeLogStore
import app.coroutine2.ChangeLogViewModel
import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * The definitions that app.di3.ModuleDefinitionLambda declares for its sync, application,
 * mail-settings, change-log, ad-config and mail-parts modules (kinds 17 to 26): [index] picks the
 * class built, each from the scope's definitions of what it is built with (the same indices as the
 * left-out app/sizes/DefinitionFunction where its classes exist: 10 to 12 the change-log screen's,
 * 17 the ad list's components, 19 to 21 the mail parts').
 */
class SizeLambda(@JvmField val index: Int) : (Scope, ParametersHolder) -> Any? {
    /**
     * Each call builds a new instance; whether one is shared is set where the definition is
     * declared.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any? = with(scope) {
        // Indices 5, 6 and 13 have no case and throw, like any index past 21.
        when (index) {
            0 -> SyncTask(get())
            // The account session, seen as the continuation marker (as app/sizes/DefinitionFunction 1 hands it).
            1 -> get<app.config.MailboxSession>()
            // The qualifier must match the name the scope is declared under, or Koin finds no
            // definition.
            2 -> SyncManager(androidContext(), get<CoroutineScope>(named("AppCoroutineScope")))
            3 -> application.ApplicationScope(androidContext())
            4 -> application.AppTheme(androidContext())
            7 -> mailsettings.OutlookSettings(get())
            8 -> mailsettings.GmailSettings(get())
            9 -> mailsettings.SettingsRepo(androidContext())
            // The change-log store shares the app's coroutine scope; its view model takes the mode as parameter.
            10 -> ChangeLogStore(androidContext(), get(named("AppCoroutineScope")))
            11 -> ChangeLogViewModel(get(), get(), params.get())
            12 -> ChangeLogInitViewModel(get(), get())
            14 -> adconfig.AdConfig(get())
            15 -> adconfig.AdSlot(get())
            16 -> adconfig.AdSettings(get())
            // The three dependencies are resolved by type, in constructor order.
            17 -> app.ads.list.AdComponents(get(), get(), get())
            18 -> adconfig.Preferences(androidContext())
            19 -> app.mail.parts.PartStorage(androidContext())
            20 -> app.mail.parts.PartSelector()
            21 -> app.mail.parts.FileNameResolver()
            else -> throw IllegalArgumentException("no definition $index")
        }
    }
}
