package app.di.factory

import android.content.Context
import android.os.PowerManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The definitions that ai.textpreferences.ModuleDefinitions declares for its sync (kind 5), power and
 * proxy (6), notification (9), mail store (11) and holder (13) modules: [index] picks the class built.
 */
class IndexedLambda(@JvmField val index: Int) : (Scope, ParametersHolder) -> Any? {
    override fun invoke(scope: Scope, params: ParametersHolder): Any? {
        // The context is resolved for every index, before the index is checked.
        val context = scope.androidContext()
        // Valid indexes are 2 to 29. Others, including 0 and 1, throw IllegalArgumentException.
        return when (index) {
            2 -> app.sync.SyncManager(context)
            3 -> app.sync.SyncWorker(context)
            4 -> app.sync.SyncHandler(context)
            5 -> app.sync.SyncService(context)
            // The non-null cast throws if the service is absent, so this never returns null.
            6 -> context.getSystemService(Context.POWER_SERVICE) as PowerManager
            7 -> app.proxy.ProxyDefinitions(context)
            8 -> app.notification.SettingsCache(context)
            9 -> app.notification.MailRepository(context)
            10 -> app.notification.NotificationChannels(context)
            11 -> app.notification.NotificationBuilder(context)
            // A fresh contact lookup is created on every call, alongside the context's resolver.
            12 -> app.contact.ContactSource(context.contentResolver, app.contacts.ContactEmailLookup.create(context))
            13 -> app.alert.AlertPlayer(context)
            14 -> app.contacts.ThreadStore(context)
            15 -> app.mail.AttachmentStore(context)
            // The only body built without the context.
            16 -> app.pagecache.suspend.SyncStore()
            17 -> app.mail.DraftStore(context)
            18 -> app.draft.DraftEditor(context)
            19 -> app.mail.SuspendStoreKey(context)
            20 -> app.draft.DraftSender(context)
            21 -> app.draft.DraftLoader(context)
            22 -> app.mail.NotificationStore(context)
            // The account store is the open account session's.
            23 -> scope.get<app.config.MailboxSession>(app.config.MailboxSession::class).store
            24 -> app.mail.SpamFilter(context)
            25 -> app.mail.MailCache(context)
            26 -> app.mail.MessageCache(context)
            27 -> app.mail.LabelStore(context)
            28 -> app.di.ContextHolder(context)
            29 -> app.account.MailAccountHolder(context)
            else -> throw IllegalArgumentException("no definition $index")
        }
    }
}
