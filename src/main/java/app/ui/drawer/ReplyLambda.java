package app.ui.drawer;

import android.database.Cursor;
import app.config.Account2;
import app.db.LocalStore;
import app.pagecache.suspend.DatabaseAction;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import mail.MailFolder;

/**
 * The drawer's inbox row tapped before the drawer knows the inbox: finds the current account's
 * inbox in its local store, opens it and closes the drawer (nothing when the account has none).
 */
public class ReplyLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DrawerViewHolder drawerViewHolder;

    public ReplyLambda(DrawerViewHolder drawerViewHolder, Continuation continuation) {
        super(2, continuation);
        this.drawerViewHolder = drawerViewHolder;
    }

    /** The folder role that this row opens. */
    MailFolder role() {
        return MailFolder.INBOX;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new ReplyLambda(this.drawerViewHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every call builds a fresh instance through create, so a subclass's role() is used and no
        // state carries over between taps.
        return ((ReplyLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Account2 account = drawerViewHolder.parent.getCurrentAccount();
        // With no current account, nothing is opened and the drawer stays open.
        if (account == null) {
            return Unit.INSTANCE;
        }
        MailFolder role = role();
        LocalStore store = new LocalStore(drawerViewHolder.parent.requireContext(), account.getUuid());
        Long folderId;
        try {
            folderId = (Long) store.execute((DatabaseAction) db -> {
                try (Cursor c = db.rawQuery("SELECT id, name, server_id FROM folders ORDER BY id", null)) {
                    while (c.moveToNext()) {
                        // A folder with a null name falls back to server_id. Among the folders
                        // whose name maps to the role, the one with the lowest id wins.
                        String name = c.isNull(1) ? c.getString(2) : c.getString(1);
                        if (MailFolder.fromName(name) == role) {
                            return c.getLong(0);
                        }
                    }
                }
                return null;
            });
        } finally {
            // The store is closed even when the query throws.
            store.close();
        }
        // When no folder matches, nothing is opened and the drawer stays open.
        if (folderId != null) {
            drawerViewHolder.parent.openFolder(folderId);
            drawerViewHolder.drawerLayout.closeDrawers();
        }
        return Unit.INSTANCE;
    }
}
