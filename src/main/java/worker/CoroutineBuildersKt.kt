package worker

import allmail.ai.email.app.job.MailSyncWorker
import app.work.MailSyncScheduler
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The definitions that app.di3.ModuleDefinitionLambda declares for its sync, database, repository,
 * mail, session, picker and text modules (kinds 3 to 17): [index] picks the class built, each from
 * the scope's definitions of what it is built with.
 */
class CoroutineBuildersKt(@JvmField val index: Int) : (Scope, ParametersHolder) -> Any? {
    /**
     * Each get() resolves a constructor argument from the scope by its expected type.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any? = with(scope) {
        // An index with no case, such as 13, 25 or 26, throws IllegalArgumentException.
        when (index) {
            0 -> MailSyncScheduler(get(), get(), get())
            1 -> PendingOwner(androidContext())
            // The worker's WorkerParameters come as the definition's parameter.
            2 -> MailSyncWorker(androidContext(), params.get())
            3 -> database.MailDatabase(androidContext())
            4 -> database.AccountDao(get())
            5 -> database.FolderDao(get())
            6 -> database.MessageDao(get())
            7 -> database.ContactDao(get())
            8 -> database.AttachmentDao(get())
            9 -> repository.AccountRepository(get())
            10 -> repository.FolderRepository(get())
            11 -> repository.MessageRepository(get())
            12 -> repository.ContactRepository(get())
            14 -> mail.MailClient(androidContext(), get(), get())
            15 -> mailcore.MailSession(androidContext())
            16 -> mailcore.MailTransport(get())
            17 -> storage.Store(androidContext())
            18 -> mailcore.MailFetcher(get(), get())
            19 -> mailcore.MailParser()
            20 -> mailcore.MailSender(get())
            21 -> crypto.CryptoKeyStore()
            22 -> session.SessionState(get())
            23 -> picker.PickerRepository(androidContext())
            24 -> pickerui.PickerViewModel(get())
            27 -> text.TextFormatter()
            28 -> text.TextTransformer()
            29 -> app.sizes.Event()
            else -> throw IllegalArgumentException("no definition $index")
        }
    }
}
