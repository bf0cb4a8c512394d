/*
 * Routes many unrelated callbacks (menu clicks, task continuations and completions, database work,
 * window insets, preference changes, header logging, HTTP and SSE factories, a native component
 * hand-off and account clicks) through one object that holds an owner and an integer kind. Each
 * method casts the owner to the single type it serves, so an instance only works for the
 * interfaces that match the owner it was built with. A mismatched pair fails with
 * ClassCastException only when the callback runs. Methods whose interface serves several actions
 * switch on kind, and any kind they do not list falls to the default branch instead of failing.
 * Nothing is kept between calls beyond the two final fields, and the event-store branches of
 * execute each run inside their own transaction.
 */
package app.click;

import allmail.ai.email.app.MainActivity;
import allmail.ai.email.app.activity.setup.AccountInformationActivity;
import allmail.ai.email.app.activity.setup.ConnectExternalAccountActivity;
import allmail.ai.email.app.activity.setup.LinkExternalAccountActivity;

import adapter.AccountDialogAdapter;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.preference.Preference;

import app.config.Account2;

import app.ads.BaseInterstitialAd;
import app.ads.BaseNativeAd;
import kotlin.collections.CollectionsKt;
import app.config.ConfigMode;
import util.conversion.ConversionUtils;
import app.crash.CrashHandler;
import app.enums.EnumOrdinals;
import app.errors.UnknownValueException;
import app.events.EventHandler;
import app.flags.TriState;
import app.floating.FloatingViewController;
import app.floatingstate.FloatingState;
import app.functions.RegisteredCallback;
import app.holder.UriTaskHolder;
import app.listeners.InsetsListener;
import timber.log.Timber;
import app.logging.LogEventListener;
import app.mail.message.Body2;
import app.mailstore.AnalyticsListener;
import app.mailstore.FocusTransactions;
import app.pagecache.suspend.FolderInfo;
import app.mailstore.FolderSettings;
import app.mailstore.MessageStore;
import app.mailstore.NotificationEntry;
import app.mailstore.PageEntry;
import app.menu.OnMenuItemClickListener;
import app.metrics.LogConstants;
import app.messages.MessageCursor;
import app.params.Param;
import app.parse.TriStateParser;
import app.prefs.PreferenceChangeCallback;
import app.di2.AppInstanceProvider;
import app.registry.CallbackRegistry;
import app.remoteconfig.RemoteConfig;
import app.rows.RowCallback;
import kotlin.jvm.internal.Intrinsics;
import app.scheduling.EventHolder;
import app.scheduling.EventReplayer;
import app.settings.SettingsState;
import app.token.HistoryScreen;
import app.token.ResourceIds;
import app.transport.EventCleanup;
import app.transport.EventStore;
import app.transport.EventStoreHolder;
import app.viewcompat.CallbackHandler;
import app.viewcompat.InsetsSnapshot;
import app.viewholder.ViewHolderSource;
import app.viewholder.ViewHolderTarget;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import events.OpenAccountEvent;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;
import okhttp3.sse.EventSources;

import org.greenrobot.eventbus.EventBus;

/**
 * Shared callback implementation; {@code kind} selects which owner type and action each callback serves.
 */
public final class ActionDispatcher implements OnMenuItemClickListener, SuccessContinuation, AnalyticsListener, InsetsListener, FocusTransactions, EventHandler, OnCompleteListener, PreferenceChangeCallback, LogEventListener, EventSource.Factory, EventListener.Factory, CallbackHandler, TriStateParser, BaseNativeAd, AccountDialogAdapter.Listener {
    /**
     * Picks the branch inside the methods that serve several actions: 9 and 10 in onLogEvent, 2
     * and 3 in invokeActivityAction, 11 in doDbWork, 16 to 18 in execute; every other value takes
     * that method's default branch, and methods without a switch ignore it.
     */
    public final int kind;
    /**
     * The object each callback acts on; every method casts it to the type it needs, so the caller
     * must pair it with a kind that expects that type.
     */
    public final Object owner;

    public ActionDispatcher(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onLogEvent(String str, String str2) {
        // Kind 9 appends a header to a Body2, kind 10 stores the pair in the PageEntry cache map,
        // and any other kind adds a raw header to a MessageCursor.
        switch (this.kind) {
            case 9:
                ((Body2) this.owner).addHeader(str, str2);
                return;
            case 10:
                ((PageEntry) this.owner).cache.put(str, str2);
                return;
            default:
                // Only this branch null-checks, and only the value; the name is passed on
                // unchecked.
                Intrinsics.checkNotNullParameter(str2, "value");
                ((MessageCursor) this.owner).addRawHeader(str, str2);
                return;
        }
    }

    @Override
    public final void onPreferenceChange(Preference preference, Object obj) {
        int i = SettingsState.initialState;
        // The changed preference is only null-checked; the owner preference is shown exactly when
        // the new value's string names ConfigMode.HEADER, and valueOf throws
        // IllegalArgumentException for a string that names no constant.
        Intrinsics.checkNotNullParameter(preference, "<unused var>");
        ((Preference) this.owner).setVisible(ConfigMode.valueOf(obj.toString()) == ConfigMode.HEADER);
    }

    @Override
    public final void invokeActivityAction() {
        // Kind 2 reloads the account screen with true, kind 3 starts connecting, and every other
        // kind is cast to LinkExternalAccountActivity and starts linking.
        switch (this.kind) {
            case 2:
                int i = AccountInformationActivity.initialState;
                ((AccountInformationActivity) this.owner).reload(true);
                return;
            case 3:
                int i2 = ConnectExternalAccountActivity.initialState;
                ((ConnectExternalAccountActivity) this.owner).startConnect();
                return;
            default:
                int i3 = LinkExternalAccountActivity.initialState;
                ((LinkExternalAccountActivity) this.owner).startLink();
                return;
        }
    }

    @Override
    public final Object doDbWork(SQLiteDatabase database) {
        // Kind 11 reads notification messages and returns a list; any other kind writes folder
        // settings and returns the updated row count.
        switch (this.kind) {
            case 11:
                MessageStore messageStore = (MessageStore) this.owner;
                ArrayList list;
                // One row per notification joined to its message, newest first; threads, parts and
                // folders are LEFT joins, so a notification without them still appears with nulls.
                // The indexes read below follow this select order: 13 is folder_id, 26
                // notification_id, 27 timestamp. The try-with-resources block closes the cursor
                // even if a row throws past the inner catch.
                try (Cursor cursor = database.rawQuery("SELECT subject, sender_list, date, uid, flags, messages.id, to_list, cc_list, bcc_list, reply_to_list, attachment_count, internal_date, messages.message_id, folder_id, preview, threads.id, threads.root, deleted, read, flagged, answered, forwarded, message_part_id, messages.mime_type, preview_type, header , notifications.notification_id, notifications.timestamp FROM notifications JOIN messages ON (messages.id = notifications.message_id) LEFT JOIN threads ON (threads.message_id = messages.id) LEFT JOIN message_parts ON (message_parts.id = messages.message_part_id) LEFT JOIN folders ON (folders.id = messages.folder_id) ORDER BY notifications.timestamp DESC", null)) {
                    // Sized to the row count, but rows that fail are skipped, so the list can end
                    // up shorter.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        try {
                            long folderId = cursor.getLong(13);
                            // Each row gets its own FolderInfo built from that row's folder id.
                            FolderInfo folderInfo = new FolderInfo(messageStore, folderId);
                            PageEntry message = new PageEntry(messageStore, null, folderInfo);
                            // Fills the message from the columns of the current row.
                            message.loadFromCursor(cursor);
                            // A NULL notification_id becomes a null Integer instead of 0.
                            Integer notificationId = cursor.isNull(26) ? null : Integer.valueOf(cursor.getInt(26));
                            long timestamp = cursor.getLong(27);
                            list.add(new NotificationEntry(message, notificationId, timestamp));
                        } catch (Exception e) {
                            // A row that throws is logged and skipped, so one bad message doesn't
                            // abort the whole list.
                            Object[] args = new Object[0];
                            Timber.e(e, "Error while retrieving notification message.", args);
                        }
                    }
                }
                return list;
            default:
                // Writes all six settings of the owner folder into its row. The enum settings are
                // stored by name(), so reading them back needs the same constant names. The update
                // returns 0 when no row has that id.
                ContentValues values = new ContentValues();
                String[] whereArgs = new String[1];
                FolderSettings folderSettings = (FolderSettings) this.owner;
                values.put("top_group", Boolean.valueOf(folderSettings.topGroup));
                values.put("integrate", Boolean.valueOf(folderSettings.integrate));
                values.put("poll_class", folderSettings.pollClass.name());
                values.put("display_class", folderSettings.displayClass.name());
                values.put("notify_class", folderSettings.notifyClass.name());
                values.put("push_class", folderSettings.pushClass.name());
                whereArgs[0] = String.valueOf(folderSettings.folder.id);
                return database.update("folders", values, "id = ?", whereArgs);
        }
    }

    @Override
    public final Object parseTriState(AppInstanceProvider appInstanceProvider) {
        // Column 12 of the cursor held in the provider's data is converted to an int and then to
        // an ordinal.
        int value = ConversionUtils.fromStringValue(((Cursor) appInstanceProvider.data).getString(12));
        int ordinal = EnumOrdinals.ordinal(value);
        TriState triState;
        // Ordinal 0 maps to UNKNOWN, 1 to FALSE and 2 to TRUE; any other ordinal throws
        // UnknownValueException.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new UnknownValueException();
                }
                triState = TriState.TRUE;
            } else {
                triState = TriState.FALSE;
            }
        } else {
            triState = TriState.UNKNOWN;
        }
        return triState;
    }

    /**
     * Appends the owner to CallbackRegistry.instances by building a new list under the lock and
     * swapping the reference, so readers that already hold the old list keep an unchanged
     * snapshot. Duplicates are not filtered, so registering twice adds the callback twice.
     */
    public final void registerInstance() {
        RegisteredCallback callback = (RegisteredCallback) this.owner;
        synchronized (CallbackRegistry.lock) {
            CallbackRegistry.instances = CollectionsKt.plus((Iterable) CallbackRegistry.instances, callback);
        }
    }

    @Override
    public final void onNativeComponentAvailable(BaseInterstitialAd baseInterstitialAd) {
        CrashHandler crashHandler = (CrashHandler) this.owner;
        crashHandler.getClass();
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // that tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // Stores the component taken from the argument in the owner's holderRef, cast to
        // CrashHandler.
        crashHandler.holderRef.set((CrashHandler) baseInterstitialAd.get());
    }

    @Override
    public final InsetsSnapshot onViewInsets(View view, InsetsSnapshot insets) {
        FloatingViewController floatingViewController = (FloatingViewController) this.owner;
        Intrinsics.checkNotNullParameter(floatingViewController, "this$0");
        // Copies the top system inset into the floating state, writing only when it changed; with
        // a 24 px status bar, layoutConfig becomes 24. The insets are returned unchanged, so they
        // keep propagating.
        int i = insets.source.getSystemInsets().top;
        FloatingState state = floatingViewController.floatingConfig;
        if (state.layoutConfig != i) {
            state.layoutConfig = i;
        }
        return insets;
    }

    @Override
    public final EventListener create(Call call) {
        // Every call gets the same owner instance, so one listener receives the events of all
        // calls made through this factory.
        return (EventListener) this.owner;
    }

    @Override
    public final Object execute() {
        // Kind 16 reads dropped-event metrics, 17 deletes events older than a cutoff, 18 clears
        // the dropped counters and stamps the upload time, and any other kind replays active
        // contexts.
        switch (this.kind) {
            case 16:
                EventStore eventStore = (EventStore) ((EventStoreHolder) this.owner);
                int i = LogConstants.defaultValue;
                UriTaskHolder uriTaskHolder = new UriTaskHolder(8);
                HashMap hashMap = new HashMap();
                SQLiteDatabase database = eventStore.getDatabase();
                // setTransactionSuccessful is reached only if the work did not throw;
                // endTransaction in finally then commits, or rolls back on an exception.
                database.beginTransaction();
                try {
                    // RowCallback kind 7 gets the store, the empty map and the holder, and turns
                    // the dropped-event rows into the LogConstants result.
                    LogConstants metrics = (LogConstants) EventStore.readRows(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new RowCallback(eventStore, hashMap, uriTaskHolder, 7));
                    database.setTransactionSuccessful();
                    return metrics;
                } finally {
                    database.endTransaction();
                }
            case 17:
                EventStore eventStore2 = (EventStore) ((EventCleanup) this.owner);
                // The cutoff is the current time minus state.lastUpload. With now at 1,000,000 ms
                // and lastUpload at 600,000, the cutoff is 400,000, so events with timestamp_ms
                // below 400,000 are counted and deleted.
                long cutoff = eventStore2.clock.currentTimeMillis() - eventStore2.state.lastUpload;
                SQLiteDatabase database2 = eventStore2.getDatabase();
                database2.beginTransaction();
                try {
                    String[] strArr = {String.valueOf(cutoff)};
                    // Counts old events per transport before the delete. Both statements bind the
                    // same strArr and run in one transaction, so the count and the delete cover
                    // the same rows.
                    EventStore.readRows(database2.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", strArr), new com.facebook.login.B8b8b8bb8B_2(eventStore2));
                    int delete = database2.delete("events", "timestamp_ms < ?", strArr);
                    database2.setTransactionSuccessful();
                    return Integer.valueOf(delete);
                } finally {
                    database2.endTransaction();
                }
            case 18:
                EventStore eventStore3 = (EventStore) ((EventHolder) this.owner).store;
                SQLiteDatabase database3 = eventStore3.getDatabase();
                database3.beginTransaction();
                try {
                    // Both statements share one transaction: the dropped-event table is emptied
                    // and last_metrics_upload_ms is set to now together, or neither change is
                    // kept.
                    database3.compileStatement("DELETE FROM log_event_dropped").execute();
                    database3.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore3.clock.currentTimeMillis()).execute();
                    database3.setTransactionSuccessful();
                    return null;
                } finally {
                    database3.endTransaction();
                }
            default:
                EventReplayer replayer = (EventReplayer) this.owner;
                // Each active context loaded from the event store is written to the replayer's
                // sink with 1 and false.
                for (Param param : (Iterable<Param>) ((EventStore) replayer.source).loadActiveContexts()) {
                    replayer.sink.write(param, 1, false);
                }
                return null;
        }
    }

    @Override
    public final EventSource newEventSource(Request request, EventSourceListener eventSourceListener) {
        // Builds a fresh SSE factory around the owner's OkHttpClient on every call, then opens the
        // source through it.
        return EventSources.createFactory((OkHttpClient) this.owner).newEventSource(request, eventSourceListener);
    }

    @Override
    public final void onComplete(Task task) {
        int i = MainActivity.initialZero;
        Intrinsics.checkNotNullParameter(task, "task");
        // Mode 1 is chosen only when the fetch succeeded and adsdk_gdpr_style is non-empty and not
        // "UMP". An empty value, "UMP" or a failed task all choose mode 2.
        if (task.isSuccessful()) {
            String value = RemoteConfig.getInstance().values.getValue("adsdk_gdpr_style");
            if ("UMP".equals(value) || value.length() == 0) {
                ((MainActivity) this.owner).initGdprConsent(2);
                return;
            } else {
                ((MainActivity) this.owner).initGdprConsent(1);
                return;
            }
        }
        ((MainActivity) this.owner).initGdprConsent(2);
    }

    @Override
    public final void onMenuItemClick(MenuItem menuItem) {
        HistoryScreen historyScreen = (HistoryScreen) this.owner;
        historyScreen.getClass();
        // Only the clear-history item acts. It empties the search text and the history, refreshes
        // the list, then applies an empty filter so every remaining row shows.
        if (menuItem.getItemId() == ResourceIds.clear_history) {
            ((EditText) historyScreen.binding.searchView).setText("");
            historyScreen.history.clear();
            historyScreen.refreshList();
            historyScreen.applyFilter("");
        }
    }

    @Override
    public final Task then(Object obj) {
        // Whatever the earlier task produced, the continuation returns an already-completed task
        // whose result is the owner; an input that is not a ViewHolderSource throws
        // ClassCastException.
        ViewHolderSource viewHolderSource = (ViewHolderSource) obj;
        return Tasks.forResult((ViewHolderTarget) this.owner);
    }

    @Override
    public final void onAccountClick(Account2 account) {
        // Kind 0, the account switcher's row: the message list switches to the chosen account
        // (OpenAccountEvent) and the dialog closes.
        EventBus.getDefault().post(new OpenAccountEvent(account));
        ((DialogFragment) this.owner).dismiss();
    }
}
