package app.di.lambda

import android.app.AlarmManager
import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The definitions that ai.textpreferences.ModuleDefinitions declares for its alarm (kind 26), account
 * session (28) and widget (29 and up) modules: [index] picks the class built.
 */
class IndexedProvider(@JvmField val index: Int) : (Scope, ParametersHolder) -> Any? {
    override fun invoke(scope: Scope, params: ParametersHolder): Any? {
        val context = scope.androidContext()
        // Valid indexes are 2 to 11. Any other throws IllegalArgumentException.
        return when (index) {
            2 -> app.alarm.AlarmScheduler(context)
            3 -> app.alarm.AlarmStore(context)
            4 -> app.alarm.AlarmTrigger(context)
            5 -> context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            6 -> app.alarm.AlarmController(context)
            // All three arguments come from the scope. Koin's get fails unless a loaded module
            // defines each of them.
            7 -> app.config.TokenStore(scope.get(paging.PageCache::class), scope.get(crypto.CryptoKeyStore::class), scope.get(app.config.TokenConfig::class))
            // The AccountStore must also be defined in a loaded module.
            8 -> app.config.MailboxSession(scope.get(app.config.AccountStore::class))
            9 -> app.settings.MailSyncConfig(context)
            10 -> app.widget.WidgetRepository(context)
            11 -> app.widget.WidgetUpdater(context)
            else -> throw IllegalArgumentException("no definition $index")
        }
    }
}
