/*
 * Routes callbacks from many unrelated interfaces (ads, loaders, IMAP flags, JSON trees, menus,
 * profile install results, Retrofit adapters) through one object whose behaviour depends on the
 * single `host` field. Each callback casts `host` to the type it needs, so an instance only works
 * for the callbacks that match what it was built with. A `ClassCastException` follows from any
 * other callback. The Object constructor sets `host` directly, and the no-arg constructor (used by
 * `getInstance`) tries to register a reflective proxy with a plugin. The int constructor leaves
 * `host` null.
 */
package app.compose.bridge;

import app.pagecache.suspend.FetchResult;

import allmail.ai.email.app.activity.CreateMessageActivity;
import allmail.ai.email.app.mail.Flag;

import android.content.Context;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.util.Log;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.Toast;

import app.menu.ActionMenuView;
import app.menu.Toolbar;
import androidx.profileinstaller.ProfileInstallReceiver;

import app.callback.ResultCallback;

import app.common.ActionMenuListener;
import app.common.DependencyHolder;
import app.common.MenuItemClickListener;

import bbB8B.Bb888Bbb_2;

import app.data.DataRepository;
import app.data.LocalStore;
import app.data.RemoteStore;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;
import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.google.gson.internal.bind.TreeTypeAdapter;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.CallAdapter;

import app.resid.StringResourceIds;

public final class ComposeHostBridge implements PAGNativeAdInteractionListener, app.list.IndexedSource, CallAdapter, app.factory.ObjectFactory, app.message.diff.UiTaskCallback, ResultCallback, app.menu.MenuCallback, app.adhost.AdLayoutBinder, app.listener.ResultListener, androidx.loader.app.LoaderManager.LoaderCallbacks {
    /**
     * Declared volatile so the double-checked locking in `getInstance` never hands another thread
     * a reference to a half-constructed bridge.
     */
    public static volatile ComposeHostBridge instance;
    /**
     * Target that every callback casts and reads from. It is null after the int constructor, and
     * it holds the plugin `Class` object when the no-arg constructor's first lookup succeeds.
     */
    public Object host;

    public ComposeHostBridge() {
        try {
            // If this lookup succeeds but a later one fails, `host` still holds the plugin class
            // when the catch block runs.
            Class<?> clazz = Class.forName("com.adsdk.oxadjustplugin.OxAdjustPlugin");
            this.host = clazz;
            Class<?> callbackClazz = Class.forName("com.adsdk.oxadjustplugin.Callback");
            // Each call the plugin makes on its callback interface lands in
            // `PluginInvocationHandler`, which is given this bridge and mode 0.
            Object proxyInstance = Proxy.newProxyInstance(callbackClazz.getClassLoader(), new Class[]{callbackClazz}, new PluginInvocationHandler(this, 0));
            // `getField("INSTANCE").get(null)` reads a static field, so the setter is invoked on
            // the plugin's shared instance rather than on a new one.
            clazz.getMethod("setCallback", callbackClazz).invoke(clazz.getField("INSTANCE").get(null), proxyInstance);
        } catch (ClassNotFoundException | NoSuchFieldException | IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
            logging.AppLog.INSTANCE.log("OxAdjustPlugin not found");
        }
    }

    /**
     * Checking again inside the lock stops two threads that both saw null from each creating a
     * bridge.
     */
    public static ComposeHostBridge getInstance() {
        if (instance == null) {
            synchronized (ComposeHostBridge.class) {
                if (instance == null) {
                    instance = new ComposeHostBridge();
                }
            }
        }
        return instance;
    }

    @Override
    public void attachAdLayout(adhelper.AdHelper adHelper) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adHelper, "adHelper");
        FrameLayout frameLayout = ((app.ui.ComposeAdHost) this.host).adLayout;
        if (frameLayout == null) {
            // The Kotlin intrinsic always throws, so the `throw null` after it only satisfies the
            // compiler's flow analysis.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adLayout");
            throw null;
        }
        adHelper.showNativeAd(frameLayout, "AI_Email_NB_Compose");
    }

    @Override
    public androidx.loader.content.Loader onCreateLoader(int i, Bundle bundle) {
        // The bundle must carry a `Uri` under "attachment". If that `Uri` has no entry in the
        // presenter's map, a null attachment is passed to the loader.
        Uri uri = (Uri) bundle.getParcelable("attachment");
        attachments.AttachmentPresenter presenter = (attachments.AttachmentPresenter) this.host;
        return new attachmentloader.AttachmentLoader(presenter.context, (attachments.Attachment) presenter.attachments.get(uri), 0);
    }

    @Override
    public void onLoadFinished(androidx.loader.content.Loader loader, Object data) {
        attachments.Attachment attachment = (attachments.Attachment) data;
        int id = loader.getId();
        attachments.AttachmentPresenter presenter = (attachments.AttachmentPresenter) this.host;
        // The finished loader is destroyed by id before its result is applied, so it stays
        // registered no longer than needed.
        presenter.loaderManager.destroyLoader(id);
        AbstractMap attachments = presenter.attachments;
        Uri uri = attachment.uri;
        // A result whose `Uri` has already been removed from the map is dropped, and no view
        // change or task follows.
        if (attachments.containsKey(uri)) {
            app.headers.LoadingState loadState = attachment.state;
            app.headers.LoadingState complete = app.headers.LoadingState.COMPLETE;
            app.view.AttachmentViewCallback attachmentView = presenter.attachmentView;
            // Only a `COMPLETE` state refreshes the view and replaces the map entry with the
            // loaded object. Any other state removes the attachment from both the map and the
            // view.
            if (loadState == complete) {
                attachmentView.updateAttachmentView(attachment);
                attachments.put(uri, attachment);
            } else {
                attachments.remove(uri);
                attachmentView.removeAttachmentView(attachment);
            }
            // Posted after the map update, so the deferred task (kind 14) runs later on this
            // thread's looper and sees the new map.
            new Handler().post(new app.tasks.DeferredTask(presenter, 14));
        }
    }

    @Override
    public void onLoaderReset(androidx.loader.content.Loader loader) {
    }

    /**
     * Sets the given flag to `value` on the listed messages, so it can also clear a flag or set
     * one other than read. An empty list returns before the store is touched, and a folder that
     * does not exist is silently skipped.
     */
    public void markMessagesRead(String folderServerId, List messageServerIds, Flag flag, boolean value) throws app.errors.MailException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(folderServerId, "folderServerId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(messageServerIds, "messageServerIds");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flag, "flag");
        if (messageServerIds.isEmpty()) {
            return;
        }
        app.imap.ImapFolder folder = ((app.imap.ImapStore) this.host).getFolder(folderServerId);
        if (folder.exists()) {
            try {
                folder.open(app.imap.OpenMode.READ_WRITE);
                // Opening may leave the folder in another mode. In that case nothing is flagged,
                // and the folder is simply closed.
                if (folder.mode == app.imap.OpenMode.READ_WRITE) {
                    Iterable iterable = messageServerIds;
                    // `collectionSizeOrDefault` uses the list's own size for the initial capacity,
                    // and 10 applies only to non-collection iterables.
                    ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        arrayList.add(folder.getMessage((String) it.next()));
                    }
                    folder.setFlags(arrayList, kotlin.collections.SetsKt.setOf(flag), value);
                }
                folder.close();
            } catch (Throwable error) {
                folder.close();
                throw error;
            }
        }
    }

    @Override
    public void onSizeChanged(int width, int height) {
    }

    /**
     * Deserializes an already-parsed tree with the host's Gson by streaming it through
     * `JsonTreeReader`, and a null tree yields null.
     */
    public Object fromJsonTree(com.google.gson.JsonElement tree, Class targetType) {
        com.google.gson.Gson gson = ((TreeTypeAdapterContext) this.host).gson;
        com.google.gson.reflect.TypeToken typeToken = com.google.gson.reflect.TypeToken.get(targetType);
        if (tree == null) {
            return null;
        }
        return gson.fromJson(new com.google.gson.internal.bind.JsonTreeReader(tree), typeToken);
    }

    @Override
    public boolean startIntentSender(IntentSender intentSender) {
        try {
            ((CreateMessageActivity) this.host).startIntentSenderForResult(intentSender, 636, null, 0, 0, 0);
            return true;
        } catch (IntentSender.SendIntentException e) {
            Object[] args = new Object[0];
            timber.log.Timber.Forest.e(e, "Irrecoverable error calling PendingIntent!", args);
            return true;
        }
    }

    @Override
    public boolean onMenuItemSelected(app.menu.MenuModel menu, MenuItem item) {
        ActionMenuListener listener = ((ActionMenuView) this.host).bb8bB8b8b8bb8;
        boolean handled = false;
        if (listener != null) {
            Toolbar toolbar = (Toolbar) ((app.ui.ToolbarMenuListener) listener).owner;
            boolean consumed;
            if (toolbar.BbBbb.B88b8bB8bBbb(item)) {
                consumed = true;
            } else {
                MenuItemClickListener clickListener = toolbar.bB8BbBB8;
                consumed = clickListener != null ? clickListener.onMenuItemClick(item) : false;
            }
            if (consumed) {
                handled = true;
            }
        }
        return handled;
    }

    @Override
    public void showInvalidIdError() {
        CreateMessageActivity activity = (CreateMessageActivity) this.host;
        activity.draftHandler.sendEmptyMessage(2);
        Toast.makeText(activity.getApplicationContext(), StringResourceIds.status_invalid_id_error, 1).show();
    }

    @Override
    public void onMenuDismissed(app.menu.MenuModel menu) {
        app.menu.MenuCallback callback = ((ActionMenuView) this.host).BBbBbB8bb888;
        if (callback != null) {
            callback.onMenuDismissed(menu);
        }
    }

    @Override
    public void handleResult(FetchResult result) {
        CreateMessageActivity activity = (CreateMessageActivity) this.host;
        activity.draftHandler.sendEmptyMessage(2);
        activity.onFetchResult(result, activity.draftMode);
    }

    @Override
    public void showInvalidIdToast(FetchResult result) {
        CreateMessageActivity activity = (CreateMessageActivity) this.host;
        activity.draftHandler.sendEmptyMessage(2);
        Toast.makeText(activity.getApplicationContext(), StringResourceIds.status_invalid_id_error, 1).show();
    }

    @Override
    public void onResultReceived(app.pagecache.suspend.FetchEvent event) {
    }

    @Override
    public void onAdClicked() {
        MediationAdCallback callback = ((app.nativead.NativeAdBridge) this.host).adCallback;
        if (callback != null) {
            callback.reportAdClicked();
        }
    }

    @Override
    public void onAdDismissed() {
    }

    @Override
    public void onAdShowed() {
        MediationAdCallback callback = ((app.nativead.NativeAdBridge) this.host).adCallback;
        if (callback != null) {
            callback.reportAdImpression();
        }
    }

    @Override
    public void onInstallResult(int i, Serializable throwable) {
        String description;
        switch (i) {
            case 1:
                description = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                description = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                description = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                description = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                description = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                description = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                description = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                description = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                description = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                description = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                description = "";
                break;
        }
        // Only codes 6, 7 and 8 log at error level with the throwable attached.
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", description, (Throwable) throwable);
        } else {
            Log.d("ProfileInstaller", description);
        }
        ((ProfileInstallReceiver) this.host).setResultCode(i);
    }

    @Override
    public void logCompressedDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Reads one byte, then possibly a float, from the parcel's current position, so this must be
     * called where those values were written in that order. Byte 1 or 2 selects one of two long
     * constants, and any other byte gives 0. When `bbBB8BBBb_2.B88b8bB8bBbb(value, 0L)` holds, the
     * static field is returned and no float is read.
     */
    public long readInstallResultSize() {
        Parcel parcel = (Parcel) this.host;
        byte readByte = parcel.readByte();
        long value = readByte == 1 ? 4294967296L : readByte == 2 ? 8589934592L : 0L;
        if (B888BbBBbB.bbBB8BBBb_2.B88b8bB8bBbb(value, 0L)) {
            B888BbBBbB.bbBB8BBBb_2[] units = B888BbBBbB.b8BbB8B8b_2.B88bbB888BB;
            return B888BbBBbB.b8BbB8B8b_2.BB8Bb8bBbB88;
        }
        return bBBbB8.BBB88bbbb8B8B_2.BB88(value, parcel.readFloat());
    }

    @Override
    public void runOnUiThreadPost() {
        CreateMessageActivity activity = (CreateMessageActivity) this.host;
        activity.runOnUiThread(new app.message.diff.ToastRunnable(this, 1));
    }

    /**
     * An `IllegalArgumentException` from the key store is rethrown only when a context exists and
     * the app is debuggable (flag 2 is `ApplicationInfo.FLAG_DEBUGGABLE`). With a null context or
     * a release build, it is logged and the key is dropped.
     */
    public void setCustomCrashKey(String k, String v) {
        Bb888Bbb_2 core = ((bB8bB.BBbBbB8bb888_2) this.host).B88b8bB8bBbb.b888BBbb8b;
        try {
            core.bBBbBB8B8.B888B8(k, v);
        } catch (IllegalArgumentException e) {
            Context context = core.B88b8bB8bBbb;
            if (context == null || (context.getApplicationInfo().flags & 2) == 0) {
                Log.e("FirebaseCrashlytics", "Attempting to set custom attribute with null key, ignoring.", null);
            } else {
                throw e;
            }
        }
    }

    @Override
    public void refreshOnUiThread() {
        CreateMessageActivity activity = (CreateMessageActivity) this.host;
        activity.runOnUiThread(new app.message.diff.ToastRunnable(this, 0));
    }

    @Override
    public Object create() {
        DependencyHolder holder = (DependencyHolder) this.host;
        app.source.DataSource primarySource = (app.source.DataSource) holder.primarySource;
        LocalStore localStore = (LocalStore) holder.localStore;
        RemoteStore remoteStore = (RemoteStore) holder.remoteStore;
        app.source.DataSource secondarySource = (app.source.DataSource) holder.secondarySource;
        app.source.DataSource tertiarySource = (app.source.DataSource) holder.tertiarySource;
        return new DataRepository(primarySource, secondarySource, tertiarySource, (app.source.DataSource) holder.extraSource, localStore, remoteStore, (app.util.ObjectUtils) holder.utils);
    }

    @Override
    public app.list.Entry get(int i) {
        return (app.list.ListEntry) ((ArrayList) this.host).get(i);
    }

    @Override
    public Object adapt(Call call) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
        return new app.network.CallWrapper(call);
    }

    // Maps source UIDs to destination UIDs taken from tagged OK replies carrying a COPYUID code.
    public static ComposeHostBridge parseCopyUidResponse(ArrayList lines) {
        // Insertion order is kept. If a source UID appears again in a later reply, its destination
        // is overwritten.
        Map uidMap = new LinkedHashMap();
        Iterator it = lines.iterator();
        while (it.hasNext()) {
            app.imap.ImapResponse lineReply = (app.imap.ImapResponse) it.next();
            if (lineReply.isTagged()) {
                // Untagged lines, lines not starting with "OK" and lines whose second element is
                // not a list are skipped.
                if (lineReply.size() >= 2 && app.util.ObjectUtils.areEqual(lineReply.get(0), "OK")) {
                    if (lineReply.isList(1)) {
                        app.imap.ImapList copyUids = (app.imap.ImapList) lineReply.get(1);
                        // Element 1 must be a string but is never used, and elements 2 and 3 give
                        // the source and destination sets.
                        if (copyUids.size() >= 4 && app.util.ObjectUtils.areEqual(copyUids.get(0), "COPYUID") && copyUids.isString(1) && copyUids.isString(2) && copyUids.isString(3)) {
                            ArrayList sourceUids = app.sequence.SequenceSet.expand((String) copyUids.get(2));
                            ArrayList destUids = app.sequence.SequenceSet.expand((String) copyUids.get(3));
                            int size = sourceUids.size();
                            // UIDs are paired by position. If the sets expand to [a, b, c] and [x,
                            // y, z], the map gets a→x, b→y and c→z. An empty source list or a
                            // length mismatch skips that reply entirely.
                            if (size != 0 && size == destUids.size()) {
                                for (int i = 0; i < size; i++) {
                                    uidMap.put((String) sourceUids.get(i), (String) destUids.get(i));
                                }
                            }
                        }
                    }
                }
            }
        }
        // Returns null rather than an empty bridge when no reply produced a pair.
        if (uidMap.isEmpty()) {
            return null;
        }
        return new ComposeHostBridge(uidMap);
    }

    @Override
    public Type responseType() {
        return (Type) this.host;
    }

    public void postCachedAdResult(long time, String text, String label) {
        // The `TimedEvent` constructor takes the label before the text, the reverse of this
        // method's parameters. The event is dispatched with false as the first argument.
        app.events.TimedEvent event = new app.events.TimedEvent(time, label, text);
        ((app.dispatch.EventDispatcher) this.host).dispatch(false, event);
    }

    /**
     * Makes `host` the target for whichever callbacks this instance will serve.
     */
    public ComposeHostBridge(Object obj) {
        this.host = obj;
    }

    /**
     * The int is ignored and `host` stays null, so any callback that casts `host` will fail on
     * this instance.
     */
    public ComposeHostBridge(int i) {
    }
}
