package app.di2;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.support.v4.media.session.ServiceLocator;
import app.config.Account2;
import app.config.MailboxSession;
import app.db.LocalStore;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import mail.Sync;

/**
 * The work of one start of the notification action service: applies the action of a new-message
 * notification (mark as read, delete; dismiss only takes it down) to the message in the account's
 * local store, takes the notification down, and stops the service for that start.
 */
public final class NotificationActionBody implements Function2<Object, Continuation<? super Unit>, Object> {
    public final Service service;
    public final Intent intent;
    public final int startId;

    public NotificationActionBody(Service service, Intent intent, int startId, Continuation<?> completion) {
        this.service = service;
        this.intent = intent;
        this.startId = startId;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        // stopSelf(startId) runs even if handling throws, so this start never keeps the service
        // alive.
        try {
            handle();
        } finally {
            service.stopSelf(startId);
        }
        return Unit.INSTANCE;
    }

    private void handle() {
        String action = intent == null ? null : intent.getAction();
        // With no action, nothing is changed or cancelled.
        if (action == null) {
            return;
        }
        List<String> references = new ArrayList<>();
        // A list of references wins over a single one; with neither, the loop below does nothing.
        if (intent.getStringArrayListExtra("messageReferences") != null) {
            references.addAll(intent.getStringArrayListExtra("messageReferences"));
        } else if (intent.getStringExtra("messageReference") != null) {
            references.add(intent.getStringExtra("messageReference"));
        }
        MailboxSession session = ServiceLocator.get(MailboxSession.class);
        Account2 account = session == null ? null : session.getAccountById(intent.getStringExtra("accountUuid"));
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        for (String value : references) {
            Sync reference = Sync.parse(value);
            if (reference == null) {
                continue;
            }
            // Without an account, or on dismiss, only the notification goes; the store is never
            // opened.
            if (account == null || action.equals("ACTION_DISMISS")) {
                manager.cancel(NewMailNotifier.notificationId(reference));
                continue;
            }
            LocalStore store = new LocalStore(service, account.uuid);
            try {
                Object[] message = store.getMessage(reference.folderId, reference.uid);
                // Message gone from the store: the finally still closes the store and cancels the
                // notification.
                if (message == null) {
                    continue;
                }
                long messageId = (Long) message[0];
                if (action.equals("ACTION_MARK_AS_READ")) {
                    store.markRead(messageId);
                } else if (action.equals("ACTION_DELETE")) {
                    store.deleteMessage(messageId);
                } else {
                    // Archive and spam need a move on the server, which the mail backends do not
                    // offer; the notification is taken down and the message stays.
                    logging.Logger2.instance.log("%s not available for %s", action, value);
                }
            } finally {
                // Cancelling in finally takes the notification down whether the action worked,
                // threw or found nothing.
                store.close();
                manager.cancel(NewMailNotifier.notificationId(reference));
            }
        }
    }
}
