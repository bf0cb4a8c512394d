package viewmodel;

import android.database.Cursor;
import app.config.Account2;
import app.db.LocalStore;
import app.pagecache.suspend.DatabaseAction;
import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import mail.CoroutineScopeHolder;
import mail.MailMessage;
import mailbox.MailboxSnapshot;

/**
 * Loads an account's folders (local id and name) from its local store and hands them, as a
 * MailboxSnapshot, to the drawer view model's folder store.
 */
public final class FolderLoad extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DrawerViewModel viewModel;
    public final Account2 account;

    public FolderLoad(DrawerViewModel viewModel, Account2 account, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.account = account;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance for each run, with the same view model and account.
        return new FolderLoad(this.viewModel, this.account, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FolderLoad) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine resumed with a failure, before any work.
        ResultKt.throwOnFailure(obj);
        LocalStore store = new LocalStore(viewModel.getApplication(), account.getUuid());
        List<CoroutineScopeHolder> entries;
        try {
            entries = (List<CoroutineScopeHolder>) store.execute((DatabaseAction) db -> {
                List<CoroutineScopeHolder> result = new ArrayList<>();
                // Ordered by local id, so folders come in ascending id order.
                try (Cursor c = db.rawQuery("SELECT id, name, server_id FROM folders ORDER BY id", null)) {
                    while (c.moveToNext()) {
                        // A folder with no name shows its server id instead.
                        String name = c.isNull(1) ? c.getString(2) : c.getString(1);
                        result.add(new CoroutineScopeHolder(new MailMessage(c.getLong(0), name)));
                    }
                }
                return result;
            });
        } finally {
            // The store is closed even when the query throws.
            store.close();
        }
        // LiveData.setValue must be called on the main thread, so this block must run there.
        viewModel.folderStore.getLiveData().setValue(new MailboxSnapshot(account.sortOrder, entries));
        return Unit.INSTANCE;
    }
}
