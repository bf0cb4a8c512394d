package app.di2;

import allmail.ai.email.app.activity.CreateMessageActivity;
import allmail.ai.email.app.notification.SchemaUpdateService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import intents.PendingIntentFlags;
import mail.Sync;

/**
 * The app side of a notification: its context, the accounts' mail sessions, and the intents of
 * the notification's actions (reply opens the compose screen; mark as read and delete go to the
 * notification action service).
 */
public final class AccountContext {
    public final Context context;
    public final MessagingRepository messagingRepository;

    public AccountContext(Context context) {
        this.context = context;
        this.messagingRepository = new MessagingRepository(context);
    }

    public PendingIntent createReplyIntent(Sync reference) {
        // The data URI carries the message reference. Intent.filterEquals ignores extras, so
        // without it every message's reply would share one PendingIntent under request code 0.
        Intent intent = new Intent(context, CreateMessageActivity.class)
                .setAction(CreateMessageActivity.ACTION_REPLY)
                .putExtra(CreateMessageActivity.EXTRA_MESSAGE_REFERENCE, reference.toReferenceString())
                .setData(Uri.parse("data:,reply/".concat(reference.toReferenceString())))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent for the same
        // message.
        return PendingIntent.getActivity(context, 0, intent, PendingIntentFlags.immutableFlag | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public PendingIntent createMarkAsReadIntent(Sync reference) {
        return serviceIntent("ACTION_MARK_AS_READ", "markAsRead/", reference);
    }

    public PendingIntent createDeleteIntent(Sync reference) {
        return serviceIntent("ACTION_DELETE", "delete/", reference);
    }

    /**
     * Action and data path both differ per action. For example, "data:,delete/" plus the reference
     * keeps a message's delete intent apart from its mark-as-read intent.
     */
    private PendingIntent serviceIntent(String action, String path, Sync reference) {
        Intent intent = new Intent(context, SchemaUpdateService.class)
                .setAction(action)
                .putExtra("accountUuid", reference.accountUuid)
                .putExtra("messageReference", reference.toReferenceString())
                .setData(Uri.parse("data:,".concat(path).concat(reference.toReferenceString())));
        // Request code 0 is shared by all of these, so only the action and data tell the
        // PendingIntents apart.
        return PendingIntent.getService(context, 0, intent, PendingIntentFlags.immutableFlag | PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
