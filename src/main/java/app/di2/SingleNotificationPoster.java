/*
 * Builds and posts the system notification for one email message, then may briefly hold a wake
 * lock. postSingleNotification gets a builder for the account's message channel from the
 * dispatcher and fills it in stages: group and display fields, then a conversation Person with a
 * matching dynamic shortcut and MessagingStyle, then the click and dismiss PendingIntents, then
 * phone and wearable action buttons. The dispatcher posts the result. The resources object
 * supplies icons and the context used for action labels. The account context supplies the Android
 * context, the repository for folder preloading and the reply, mark-as-read and delete intents.
 */
package app.di2;

import allmail.ai.email.app.MainActivity;
import allmail.ai.email.app.activity.ViewMessageActivity;
import allmail.ai.email.app.notification.SchemaUpdateService;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.TextUtils;

import androidx.core.graphics.drawable.IconCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationCompat.MessagingStyle;
import androidx.core.app.Person;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlin.coroutines.EmptyCoroutineContext;

import account.AccountSession;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.core.app.NotificationCompat.Builder;
import androidx.core.app.RemoteInput;
import androidx.core.app.NotificationCompat.WearableExtender;
import app.config.Account2;
import app.config.NotificationSettings;
import config.Settings;
import kotlin.NoWhenBranchMatchedException;
import intents.PendingIntentFlags;
import androidx.core.content.LocusIdCompat;
import logging.Logger;
import mail.Sync;
import person.PersonDetails;
import app.resid.StringResourceIds;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Holds its collaborators plus a coroutine scope of its own, and posts one notification per call,
 * built from an account-level request and per-message data.
 */
public final class SingleNotificationPoster {
    /**
     * The scope is backed by a SupervisorJob, so a failed icon-loading coroutine does not cancel
     * the other children, and it runs on the IO dispatcher.
     */
    public final CoroutineScope scope;
    /**
     * Creates the per-account builder and later posts the built notification for the same account.
     */
    public final Dispatcher dispatcher;
    public final AccountContext accountContext;
    /**
     * Supplies the small icon, the phone and wear action icons, and the context used to resolve
     * action labels.
     */
    public final FolderSession resources;
    /**
     * Used only when the per-message data asks for extras, just before the notification is built.
     */
    public final NotificationBuilder wearableBridge;

    public SingleNotificationPoster(Dispatcher dispatcher, AccountContext accountContext, FolderSession resources, NotificationBuilder wearableBridge) {
        this.dispatcher = dispatcher;
        this.accountContext = accountContext;
        this.resources = resources;
        this.wearableBridge = wearableBridge;
        // Created once per instance; every icon loader launched by postSingleNotification runs in
        // it.
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
    }

    /**
     * groupSummary marks this notification as the summary of its group and also turns on the debug
     * log after building. Steps run in a fixed order: configure the builder, build it, post it,
     * then try the wake lock. An exception thrown before notify means nothing is posted.
     */
    public final void postSingleNotification(NotificationRequest notificationData, SingleNotificationData singleNotificationData, boolean groupSummary) {
        ChannelType contentType = ChannelType.MESSAGES;
        Dispatcher dispatcher = this.dispatcher;
        Account2 account = notificationData.account;
        // The channel is always MESSAGES here, whatever the message data holds.
        Builder createBuilder = dispatcher.createBuilder(account, contentType);
        createBuilder.setCategory("email");
        createBuilder.setGroup(notificationData.groupKey);
        createBuilder.setGroupSummary(groupSummary);
        // This value does not last: the call after the style is set replaces it, because the
        // builder keeps only the last value given.
        createBuilder.setGroupAlertBehavior(1);
        createBuilder.setDefaults(-1);
        FolderSession res = this.resources;
        createBuilder.setSmallIcon(res.notificationIcon);
        createBuilder.setColor(notificationData.color);
        // The same timestamp is reused below as the MessagingStyle message time, so the header and
        // the conversation entry agree.
        long when = singleNotificationData.timestamp; createBuilder.setWhen(when);
        ContentData content = singleNotificationData.content;
        createBuilder.setTicker(content.summary);
        final String sender = content.sender;
        createBuilder.setContentTitle(sender);
        createBuilder.setContentText(content.subject);
        String accountName = notificationData.accountName;
        createBuilder.setSubText(accountName);
        // The shortcut id depends only on the sender string. For a sender "Ann" it is
        // "shortcut_Ann", so every message from the same sender shares one shortcut and locus id.
        final String shortcutId = "shortcut_".concat(sender);
        final LocusIdCompat locusId = new LocusIdCompat(shortcutId);
        // Only the name is filled in here. The icon comes from whatever the loader has stored by
        // the time the Person is built.
        final PersonDetails personDetails = new PersonDetails(22);
        personDetails.name = sender;
        // Starts the icon loader on the IO scope and does not wait for it. It receives the message
        // data, this poster and the shared personDetails.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NotificationIconLoader(singleNotificationData, this, personDetails, null));
        // The Person takes personDetails' name and icon as they stand at this moment. It has no
        // URI or key and is flagged as neither bot nor important.
        Person person = new Person.Builder()
        .setName((CharSequence) personDetails.name)
        .setIcon((IconCompat) personDetails.icon)
        .setUri(null)
        .setKey(null)
        .setBot(false)
        .setImportant(false).build();
        // The app global must already be set. If not, the Kotlin intrinsic throws for the
        // uninitialised property "app", so the throw null after it is never reached.
        Application application = (Application) base.AppGlobals.INSTANCE.getApp();
        if (application == null) {
            Intrinsics.throwUninitializedProperty("app");
            throw null;
        }
        // Publishing the conversation shortcut is best effort; failures are ignored.
        try {
            int defaultFlags = MainActivity.DEFAULT_FLAGS;
            ComponentName activity = new ComponentName(application, MainActivity.class);
            // A long-lived shortcut that opens MainActivity with a VIEW action and carries the
            // same locus id as the notification.
            ShortcutInfoCompat.Builder shortcut = new ShortcutInfoCompat.Builder(application, shortcutId)
            .setPersons(new Person[]{person})
            .setLocusId(locusId)
            .setActivity(activity)
            .setShortLabel(sender)
            .setLongLived(true)
            .setIntents(new Intent[]{new Intent().setComponent(activity).setAction("android.intent.action.VIEW")});
            // An empty sender throws here. The catch below swallows it, so no shortcut is pushed,
            // yet the builder still gets shortcutId set later.
            if (TextUtils.isEmpty(sender)) {
                throw new IllegalArgumentException("Shortcut must have a non-empty label");
            }
            // The shortcut is built once only to check its intents, then built again for the push.
            Intent[] intentArr = shortcut.build().getIntents();
            if (intentArr == null || intentArr.length == 0) {
                throw new IllegalArgumentException("Shortcut must have an intent");
            }
            ShortcutManagerCompat.pushDynamicShortcut(application, shortcut.build());
        } catch (Exception unused) {
        }
        // The style's user is the sender Person, and the conversation is titled with the account
        // name.
        MessagingStyle style = new MessagingStyle(person);
        style.setConversationTitle(accountName);
        MessagingStyle.Message messageEntry = new MessagingStyle.Message(content.preview, when, person);
        List<MessagingStyle.Message> messages = style.getMessages();
        // Adds directly to the list that getMessages returns. The style is new, so the list holds
        // only this one message and the 25-message cap does not trigger in this call.
        messages.add(messageEntry);
        if (messages.size() > 25) {
            messages.remove(0);
        }
        // Ties the notification to the shortcut pushed above. The ids match even when the push
        // failed.
        createBuilder.setShortcutId(shortcutId);
        createBuilder.setLocusId(locusId);
        createBuilder.setStyle(style);
        createBuilder.setGroupAlertBehavior(2);
        AccountContext accountContext = this.accountContext;
        Context context = accountContext.context;
        final Sync messageReference = content.messageReference;
        // A global setting. When it is on, the message's folder is loaded through the account's
        // session before the click intent is created.
        boolean preloadFolders = Settings.preloadFolders;
        final String accountUuid = messageReference.accountUuid;
        final long folderId = messageReference.folderId;
        if (preloadFolders) {
            AccountSession session = accountContext.messagingRepository.forAccount(accountUuid);
            // A one-element collection holding only this message's folder id.
            Collection folderIds = (Collection) CollectionsKt.listOf(folderId);
            session.folderLoader.load(folderIds);
        }
        Intent clickIntent;
        // If the MainActivity intent cannot be created, the click falls back to
        // ViewMessageActivity. The extras and data below are set on whichever intent results.
        try {
            int defaultFlags = MainActivity.DEFAULT_FLAGS;
            clickIntent = new Intent(context, MainActivity.class);
        } catch (Exception unused) {
            clickIntent = new Intent(context, ViewMessageActivity.class);
        }
        clickIntent.putExtra("reference", messageReference.toReferenceString());
        clickIntent.putExtra("openFoldId", folderId);
        clickIntent.putExtra("accountId", accountUuid);
        clickIntent.setAction("ACTION_CLICK_NOTIFICATION");
        // Intent equality ignores extras but compares action and data, so this per-message URI
        // keeps click intents for different messages apart. Without it, request code 0 would make
        // them share one PendingIntent. For reference string R the data is "data:,messageView/R".
        clickIntent.setData(Uri.parse("data:,messageView/".concat(messageReference.toReferenceString())));
        // Immutability is combined with a second flag. The same flags are reused for the dismiss
        // intent.
        int type = PendingIntentFlags.immutableFlag | 0x8000000;
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, clickIntent, type);
        createBuilder.setContentIntent(contentIntent);
        int serviceFlags = SchemaUpdateService.DEFAULT_FLAGS;
        Context serviceContext = accountContext.context;
        // Swiping the notification away sends ACTION_DISMISS to SchemaUpdateService with the
        // account uuid and the reference string.
        Intent serv = new Intent(serviceContext, SchemaUpdateService.class);
        serv.setAction("ACTION_DISMISS");
        serv.putExtra("accountUuid", accountUuid);
        serv.putExtra("messageReference", messageReference.toReferenceString());
        // As with the click intent, the per-message dismiss URI keeps PendingIntents for different
        // messages apart despite the shared request code 0.
        serv.setData(Uri.parse("data:,dismiss/".concat(messageReference.toReferenceString())));
        PendingIntent dismissIntent = PendingIntent.getService(serviceContext, 0, serv, type);
        createBuilder.setDeleteIntent(dismissIntent);
        Context resourcesContext = res.context;
        // Phone actions are chosen by ordinal: 0 is reply, 1 is mark as read, 2 is delete. Any
        // other ordinal throws NoWhenBranchMatchedException, which aborts the whole post before
        // notify.
        Iterator iterator = singleNotificationData.actions.iterator();
        while (iterator.hasNext()) {
            int ordinal = ((MessageAction) iterator.next()).ordinal();
            if (ordinal == 0) {
                String string = resourcesContext.getString(StringResourceIds.notification_action_reply);
                PendingIntent pendingIntent = accountContext.createReplyIntent(messageReference);
                createBuilder.addAction(res.replyIcon, string, pendingIntent);
            } else if (ordinal == 1) {
                String string = resourcesContext.getString(StringResourceIds.notification_action_mark_as_read);
                PendingIntent pendingIntent = accountContext.createMarkAsReadIntent(messageReference);
                createBuilder.addAction(res.markAsReadIcon, string, pendingIntent);
            } else if (ordinal != 2) {
                throw new NoWhenBranchMatchedException();
            } else {
                String string = resourcesContext.getString(StringResourceIds.notification_action_delete);
                PendingIntent pendingIntent = accountContext.createDeleteIntent(messageReference);
                createBuilder.addAction(res.deleteIcon, string, pendingIntent);
            }
        }
        // Wear actions are kept apart from the phone actions and attached through this extender.
        // Ordinals 0 to 4 are handled, and anything else throws before the notification is posted.
        WearableExtender wearExtender = new WearableExtender();
        for (WearMessageAction wearAction : (List<WearMessageAction>) singleNotificationData.wearActions) {
            int ordinal = wearAction.ordinal();
            if (ordinal == 0) {
                String string = resourcesContext.getString(StringResourceIds.notification_action_reply);
                PendingIntent pendingIntent = accountContext.createReplyIntent(messageReference);
                int iconId = res.wearReplyIcon;
                // A resource id of 0 gives a null icon, so the action has a title but no image.
                IconCompat icon = iconId == 0 ? null : IconCompat.createWithResource(null, "", iconId);
                Bundle bundle = new Bundle();
                CharSequence title = string;
                ArrayList dataOnlyInputs = new ArrayList<>();
                ArrayList textInputs = new ArrayList<>();
                RemoteInput[] dataOnlyArr = dataOnlyInputs.isEmpty() ? null : (RemoteInput[]) dataOnlyInputs.toArray(new RemoteInput[dataOnlyInputs.size()]);
                RemoteInput[] textArr = textInputs.isEmpty() ? null : (RemoteInput[]) textInputs.toArray(new RemoteInput[textInputs.size()]);
                // Each wear action allows generated replies and shows a user interface. Its extras
                // bundle is empty.
                wearExtender.addAction(new NotificationCompat.Action.Builder(icon, title, pendingIntent).addExtras(bundle).setAllowGeneratedReplies(true).setSemanticAction(0).setShowsUserInterface(true).setContextual(false).setAuthenticationRequired(false).build());
            } else if (ordinal == 1) {
                String string = resourcesContext.getString(StringResourceIds.notification_action_mark_as_read);
                PendingIntent pendingIntent = accountContext.createMarkAsReadIntent(messageReference);
                int iconId = res.wearMarkAsReadIcon;
                IconCompat icon = iconId == 0 ? null : IconCompat.createWithResource(null, "", iconId);
                Bundle bundle = new Bundle();
                CharSequence title = string;
                ArrayList dataOnlyInputs = new ArrayList<>();
                ArrayList textInputs = new ArrayList<>();
                RemoteInput[] dataOnlyArr = dataOnlyInputs.isEmpty() ? null : (RemoteInput[]) dataOnlyInputs.toArray(new RemoteInput[dataOnlyInputs.size()]);
                RemoteInput[] textArr = textInputs.isEmpty() ? null : (RemoteInput[]) textInputs.toArray(new RemoteInput[textInputs.size()]);
                wearExtender.addAction(new NotificationCompat.Action.Builder(icon, title, pendingIntent).addExtras(bundle).setAllowGeneratedReplies(true).setSemanticAction(0).setShowsUserInterface(true).setContextual(false).setAuthenticationRequired(false).build());
            } else if (ordinal == 2) {
                String string = resourcesContext.getString(StringResourceIds.notification_action_delete);
                PendingIntent pendingIntent = accountContext.createDeleteIntent(messageReference);
                int iconId = res.wearDeleteIcon;
                IconCompat icon = iconId == 0 ? null : IconCompat.createWithResource(null, "", iconId);
                Bundle bundle = new Bundle();
                CharSequence title = string;
                ArrayList dataOnlyInputs = new ArrayList<>();
                ArrayList textInputs = new ArrayList<>();
                RemoteInput[] dataOnlyArr = dataOnlyInputs.isEmpty() ? null : (RemoteInput[]) dataOnlyInputs.toArray(new RemoteInput[dataOnlyInputs.size()]);
                RemoteInput[] textArr = textInputs.isEmpty() ? null : (RemoteInput[]) textInputs.toArray(new RemoteInput[textInputs.size()]);
                wearExtender.addAction(new NotificationCompat.Action.Builder(icon, title, pendingIntent).addExtras(bundle).setAllowGeneratedReplies(true).setSemanticAction(0).setShowsUserInterface(true).setContextual(false).setAuthenticationRequired(false).build());
            } else if (ordinal == 3) {
                // Archive, unlike the three cases above, builds its own service intent instead of
                // using an account-context factory.
                String string = resourcesContext.getString(StringResourceIds.notification_action_archive);
                int archiveServiceFlags = SchemaUpdateService.DEFAULT_FLAGS;
                Intent archiveIntent = new Intent(serviceContext, SchemaUpdateService.class);
                archiveIntent.setAction("ACTION_ARCHIVE");
                archiveIntent.putExtra("accountUuid", messageReference.accountUuid);
                // Archive sends a list of one reference under "messageReferences", while spam and
                // dismiss send a single string under "messageReference".
                ArrayList references = new ArrayList<>(1);
                references.add(messageReference.toReferenceString());
                archiveIntent.putExtra("messageReferences", references);
                // The archive data URI is distinct per message, so archive PendingIntents for
                // different messages do not collide.
                archiveIntent.setData(Uri.parse("data:,archive/".concat(messageReference.toReferenceString())));
                PendingIntent pendingIntent = PendingIntent.getService(serviceContext, 0, archiveIntent,
                        PendingIntentFlags.immutableFlag | 0x8000000);
                int iconId = res.wearArchiveIcon;
                IconCompat icon = iconId == 0 ? null : IconCompat.createWithResource(null, "", iconId);
                Bundle bundle = new Bundle();
                CharSequence title = string;
                ArrayList dataOnlyInputs = new ArrayList<>();
                ArrayList textInputs = new ArrayList<>();
                RemoteInput[] dataOnlyArr = dataOnlyInputs.isEmpty() ? null : (RemoteInput[]) dataOnlyInputs.toArray(new RemoteInput[dataOnlyInputs.size()]);
                RemoteInput[] textArr = textInputs.isEmpty() ? null : (RemoteInput[]) textInputs.toArray(new RemoteInput[textInputs.size()]);
                wearExtender.addAction(new NotificationCompat.Action.Builder(icon, title, pendingIntent).addExtras(bundle).setAllowGeneratedReplies(true).setSemanticAction(0).setShowsUserInterface(true).setContextual(false).setAuthenticationRequired(false).build());
            } else if (ordinal == 4) {
                // Spam also builds its own service intent, with ACTION_SPAM and the message's
                // account uuid.
                String string = resourcesContext.getString(StringResourceIds.notification_action_spam);
                int spamServiceFlags = SchemaUpdateService.DEFAULT_FLAGS;
                Intent spamIntent = new Intent(serviceContext, SchemaUpdateService.class);
                spamIntent.setAction("ACTION_SPAM");
                spamIntent.putExtra("accountUuid", messageReference.accountUuid);
                spamIntent.putExtra("messageReference", messageReference.toReferenceString());
                // The spam data URI is distinct per message, so spam PendingIntents for different
                // messages do not collide.
                spamIntent.setData(Uri.parse("data:,spam/".concat(messageReference.toReferenceString())));
                PendingIntent pendingIntent = PendingIntent.getService(serviceContext, 0, spamIntent,
                        PendingIntentFlags.immutableFlag | 0x8000000);
                int iconId = res.wearSpamIcon;
                IconCompat icon = iconId == 0 ? null : IconCompat.createWithResource(null, "", iconId);
                Bundle bundle = new Bundle();
                CharSequence title = string;
                ArrayList dataOnlyInputs = new ArrayList<>();
                ArrayList textInputs = new ArrayList<>();
                RemoteInput[] dataOnlyArr = dataOnlyInputs.isEmpty() ? null : (RemoteInput[]) dataOnlyInputs.toArray(new RemoteInput[dataOnlyInputs.size()]);
                RemoteInput[] textArr = textInputs.isEmpty() ? null : (RemoteInput[]) textInputs.toArray(new RemoteInput[textInputs.size()]);
                wearExtender.addAction(new NotificationCompat.Action.Builder(icon, title, pendingIntent).addExtras(bundle).setAllowGeneratedReplies(true).setSemanticAction(0).setShowsUserInterface(true).setContextual(false).setAuthenticationRequired(false).build());
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
        // Called after every wear action is added, so all of them are carried into the builder.
        createBuilder.extend(wearExtender);
        NotificationSettings settings = notificationData.settings;
        boolean silent = singleNotificationData.silent;
        com.bumptech.glide.bBBbBB8B8_2.bB(createBuilder, silent, settings);
        // Extras are applied last, after the wear actions and the silent setting, so they are set
        // on top of the earlier steps.
        if (singleNotificationData.applyExtras) {
            this.wearableBridge.apply(createBuilder, notificationData);
        }
        Notification notification = createBuilder.build();
        // Only summary notifications are logged. The log shows the silent flag and the built
        // notification.
        if (groupSummary) {
            Logger.instance.debug("Creating single summary notification (silent=%b): %s", silent, notification);
        }
        // Posting under the same account and notificationId again replaces the earlier
        // notification.
        dispatcher.notify(account, singleNotificationData.notificationId, notification);
        Context appContext = base.AppGlobals.INSTANCE.getApp();
        if (appContext == null) {
            Intrinsics.throwUninitializedProperty("app");
            throw null;
        }
        // Runs after posting, so any failure here cannot stop the notification from showing.
        try {
            Object systemService = appContext.getSystemService("power");
            PowerManager powerManager = systemService instanceof PowerManager ? (PowerManager) systemService : null;
            // Only acts when the screen is off. If the service is missing or of another type, the
            // cast yields null and the step is skipped.
            if (powerManager != null && !powerManager.isScreenOn()) {
                PowerManager.WakeLock wakeLock = powerManager.newWakeLock(268435462, "notification:bright");
                // The lock has a 5000 ms timeout but is released at once on the next line.
                wakeLock.acquire(5000L);
                wakeLock.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
