package allmail.ai.email.app.service;

import allmail.ai.email.app.network.PushRegistration;
import app.config.Account2;
import app.sync2.KoinResolver;
import app.work.MailSyncScheduler;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import java.util.List;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

/**
 * The app's Firebase Cloud Messaging service. The push API sends a message for a mailbox that the
 * app registered (app.push.PushStart), keyed by "gmail" as the registration sent it; receiving it
 * starts that account's mail sync at once (its periodic sync work is enqueued again). A new token
 * goes to the push API (PushRegistration.sendFcmToken).
 * app.di3.ModuleDefinitionLambda kind 16 reads {@link #STABLE}.
 */
public final class FcmService extends FirebaseMessagingService implements KoinComponent {
    public static final int STABLE = 0;

    @Override
    public Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public void onNewToken(String token) {
        // Called whenever Firebase issues a new token; the push API needs each one.
        PushRegistration.INSTANCE.sendFcmToken(token);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // Null when the message has no "gmail" key. equalsIgnoreCase(null) is false, so then no
        // account is synced.
        String email = message.getData().get("gmail");
        MailSyncScheduler scheduler = (MailSyncScheduler) new KoinResolver(this, 0).invoke();
        for (Account2 account : (List<Account2>) scheduler.accounts.getAll()) {
            if (account.email.equalsIgnoreCase(email)) {
                scheduler.syncRunner.schedule(account);
            }
        }
    }
}
