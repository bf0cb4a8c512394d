/*
 * Gathers many unrelated callback roles into one final class: shortcut notifications, OAuth result
 * delivery, ad link routing, popup-menu hover timing, keyboard shortcut mapping, crash
 * breadcrumbs, view-tree traversal, task completion latching and small providers. Every role
 * shares the one untyped target field, and each method casts it to the type its role expects. An
 * instance therefore only works for the role its constructor or a later assignment set up. Ad
 * links enter at openExternalUrl and branch into openProtocolRelativeUrl, openAmazonProduct or
 * openUri, which launch through startActivityLogged.
 */
package compat;

import app.handler.DeviceConfig;

import B88BbB8bbbb.BbbbbBb_2;

import app.datepicker.ColorResources;
import app.resid.DrawableIds;
import app.resid.LayoutIds;
import app.resid.StringResourceIds;
import app.resid.ViewIds;

import B8bBb.Bb8b_2;
import B8bBb.b8bBb88BB_2;

import B8bbb8BbB8.b888b_2;
import B8bbb8BbB8.bBB88BBBBbb8_2;

import app.dispatch2.OAuth2AccessToken;
import app.dispatch2.OAuthException;

import app.ui.drawer2.StateCollectors;

import recipients.Param;
import recipients.RecipientToken;

import providers.ProviderInterface;

import databinding.OAuthWebBinding;

import settings.FolderSession;

import store.FocusTransactions;
import app.pagecache.suspend.FolderInfo;

import app.db.ConnectionListener;

import events.EventSource;

import retry.RetryTimer;

import app.locale.MipmapResources;

import cursors.ClassRef;

import app.common.Analytics;

import ads.BaseNativeAd;

import channels.ReplyLambda;

import app.storage.Clock;

import b8bBb88.BbBbBB88b_2;
import b8bBb88.b8BBbbBb8bB8_2;
import b8bBb88.bBBbbBBB8B888_2;
import b8bBb88.bbBB8BBBb_2;

import bBB8BbB8B8bb.B8bB888b_2;

import bBbb8.BB8bBBbB8_2;
import bBbb8.bbBbBb888bbB_2;

import bbB8B.BBBbb8bbbbB_2;
import bbB8B.Bb888Bbb_2;
import bbB8B.Bb88B8bBB88_2;
import bbB8B.BbBbb8bB8bbb_2;
import bbB8B.b8B8b8_2;
import bbB8B.b8B8bBB8B8_2;

import bbB8bBBb.B888_2;
import bbB8bBBb.bBB8b8bbBb_2;

import androidx.core.app.NotificationManagerCompat;

import allmail.ai.email.app.MainActivity;
import allmail.ai.email.app.activity.OAuthWebActivity;
import allmail.ai.email.app.activity.setup.LinkExternalAccountActivity;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;

import b8bBb88.Toolbar;
import androidx.fragment.app.BBB888b888bBb_2;
import androidx.preference.Preference;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActionHandler
implements OnSuccessListener, OnFailureListener, OnCanceledListener,
Bb8b_2, b888b_2, FocusTransactions, EventSource,
RetryTimer, B888_2, ProviderInterface, Param,
javax.inject.Provider, bbBbBb888bbB_2, ConnectionListener, bBBbbBBB8B888_2 {
    public static final int FLAG_NONE = 0;
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    public static volatile ActionHandler instance;
    /**
     * Holds the role-specific object, such as an activity, toolbar, popup, latch, int array,
     * notification, context or string; calling a method meant for another role fails with
     * ClassCastException at its cast.
     */
    public Object target;

    /**
     * Stores the caller's object unchanged; no type check happens here, only at the first method
     * that casts it.
     */
    public ActionHandler(Object object) {
        this.target = object;
    }

    /** The AI screens' repository role: target is the Retrofit service the prompt requests call. */
    public final remote.Api getApi() {
        return (remote.Api) this.target;
    }

    /**
     * Picks one of four layouts: below API 31 a match of the ROM name against the first MIUI entry
     * chooses between two pre-12 layouts, and from 31 on the small flag chooses the compact or the
     * full layout. Every layout gets the same two click targets.
     */
    public static RemoteViews buildShortcutViews(Context context, boolean small) {
        RemoteViews remoteViews = Build.VERSION.SDK_INT < 31 ? (DeviceConfig.MIUI[0].equals(DeviceConfig.getInstance().romName) ? new RemoteViews(context.getPackageName(), LayoutIds.feature_shortcut_notification_below_12_miui) : new RemoteViews(context.getPackageName(), LayoutIds.feature_shortcut_notification_below_12)) : (small ? new RemoteViews(context.getPackageName(), LayoutIds.feature_shortcut_notification_small) : new RemoteViews(context.getPackageName(), LayoutIds.feature_shortcut_notification));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "<this>");
        Intent emailIntent = new Intent(context, MainActivity.class).setAction("ACTION_EMAIL");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(emailIntent, "setAction(...)");
        // Both rows open MainActivity through explicit intents that differ only in their action
        // string, so the activity must branch on ACTION_EMAIL versus ACTION_NEW_EMAIL.
        StateCollectors.setClickIntent(context, emailIntent, remoteViews, ViewIds.ll_email);
        Intent newEmailIntent = new Intent(context, MainActivity.class).setAction("ACTION_NEW_EMAIL");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(newEmailIntent, "setAction(...)");
        StateCollectors.setClickIntent(context, newEmailIntent, remoteViews, ViewIds.ll_new);
        return remoteViews;
    }

    /**
     * Nests every bundle entry under parameters beside the event name; a bundle holding a=1 with
     * name open gives {"name":"open","parameters":{"a":1}}, key order being up to JSONObject.
     * Values go in as Bundle.get returns them, and put throws JSONException for values it rejects,
     * such as non-finite doubles.
     */
    public static String bundleToJson(Bundle bundle, String string) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        for (String string2 : bundle.keySet()) {
            jSONObject2.put(string2, bundle.get(string2));
        }
        jSONObject.put("name", string);
        jSONObject.put("parameters", jSONObject2);
        return jSONObject.toString();
    }

    /**
     * The unsynchronized check avoids locking once the instance exists, and the second check
     * inside the lock stops two racing threads from each building one. The instance starts with a
     * null target, which showNotification needs before it caches its notification.
     */
    public static ActionHandler getInstance() {
        if (instance == null) {
            synchronized (ActionHandler.class) {
                if (instance == null) {
                    ActionHandler actionHandler = new ActionHandler();
                    actionHandler.target = null;
                    instance = actionHandler;
                }
            }
        }
        return instance;
    }

    /**
     * Delivers a successful OAuth result with code -1 (RESULT_OK), hides the loading overlay with
     * GONE and finishes. If binding is still unset, a Kotlin uninitialized-property exception is
     * thrown after the result has already been set.
     */
    public void finishWithToken(OAuth2AccessToken oAuth2AccessToken) {
        Intent intent = new Intent().putExtra("KEY_OAUTH2_ACCESS_TOKEN", oAuth2AccessToken);
        OAuthWebActivity oAuthWebActivity = (OAuthWebActivity) this.target;
        oAuthWebActivity.setResult(-1, intent);
        OAuthWebBinding collectionUtils = oAuthWebActivity.binding;
        if (collectionUtils != null) {
            RelativeLayout relativeLayout = (RelativeLayout) collectionUtils.llLoading;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(relativeLayout, "llLoading");
            relativeLayout.setVisibility(8);
            oAuthWebActivity.finish();
            return;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public boolean B88b8bB8bBbb(BbBbBB88b_2 iconArgs, MenuItem menuItem) {
        bBBbbBBB8B888_2 menuCallback = ((Toolbar) this.target).BBB888b888bBb;
        if (menuCallback == null || !menuCallback.B88b8bB8bBbb(iconArgs, menuItem)) {
            return false;
        }
        return true;
    }

    @Override
    public void setAnalyticsReceiver(BbBbb8bB8bbb_2 bbBbb8bB8bbb_2) {
        this.target = bbBbb8bB8bbb_2;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preference, "it");
        FolderSession folderSession = (FolderSession) this.target;
        Context context = folderSession.requireActivity();
        String accountName = folderSession.getAccount();
        Intent intent = new Intent(context, LinkExternalAccountActivity.class);
        intent.setAction("android.intent.action.EDIT");
        intent.putExtra("account", accountName);
        startActivityLogged(context, intent);
        return true;
    }

    // Builds the shortcut notification once and posts it when notifications are enabled.
    public void showNotification(Context context) {
        // Both conditions must hold, so once target caches a notification, later calls on this
        // instance do nothing at all; with notifications disabled nothing is built.
        if (NotificationManagerCompat.from(context).areNotificationsEnabled() && (Notification) this.target == null) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
            if (notificationManager != null) {
                if ((Notification) this.target == null) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    NotificationChannel notificationChannel;
                    // Channels exist only from API 26, so older versions keep notificationChannel
                    // null and never reach createNotificationChannel.
                    if (sdkInt >= 26) {
                        ReplyLambda.prepare();
                        notificationChannel = ReplyLambda.createChannel(context.getResources().getString(StringResourceIds.app_name));
                    } else {
                        notificationChannel = null;
                    }
                    NotificationManager channelManager = (NotificationManager) context.getSystemService("notification");
                    if (channelManager != null && sdkInt >= 26) {
                        channelManager.createNotificationChannel(notificationChannel);
                    }
                    bbbB8888bBb.BbbbbBb_2 builder = new bbbB8888bBb.BbbbbBb_2(context, "Email Launcher");
                    // From API 31 the collapsed view uses the small layout; on every version the
                    // expanded view is set below to the full layout.
                    builder.bBB8b8bbBb.contentView = buildShortcutViews(context, sdkInt >= 31);
                    int foregroundIcon = DrawableIds.email_foreground;
                    int n = MipmapResources.ic_launcher;
                    // The foreground drawable replaces the launcher mipmap only on API 31 and
                    // above and only for the two ROM names in DeviceConfig.
                    if (sdkInt >= 31 && (DeviceConfig.FOREGROUND_ICON_ROM[0].equals(DeviceConfig.getInstance().romName) || DeviceConfig.FOREGROUND_ICON_ROM_ALT[0].equals(DeviceConfig.getInstance().romName))) {
                        n = foregroundIcon;
                    }
                    builder.bBB8b8bbBb.icon = n;
                    builder.b8(2, true);
                    builder.bBB8b8bbBb.when = 0L;
                    builder.bB88 = 2;
                    builder.B8bb8888888_3 = "service";
                    builder.BbbbbBb = 1;
                    builder.B8bB888b = context.getResources().getColor(ColorResources.notificationBackgroundPrimary);
                    builder.b8(16, false);
                    Notification notification = builder.B88bbB888BB();
                    notification.bigContentView = buildShortcutViews(context, false);
                    // Caching here is what makes the outer null check skip later calls.
                    this.target = notification;
                }
                // Posts under one fixed id, then records a notibar_show analytics event.
                notificationManager.notify(10085, (Notification) this.target);
                Analytics.logEventWithApplication(null, "notibar_show");
            }
        }
    }

    /**
     * Failure counterpart of finishWithToken: the exception travels as an extra with code 0
     * (RESULT_CANCELED), then the loading view is hidden and the activity finishes, with the same
     * exception when binding is unset.
     */
    public void finishWithError(OAuthException oAuthException) {
        Intent intent = new Intent().putExtra("KEY_OAUTH2_ACCESS_EXCEPTION", oAuthException);
        OAuthWebActivity oAuthWebActivity = (OAuthWebActivity) this.target;
        oAuthWebActivity.setResult(0, intent);
        OAuthWebBinding collectionUtils = oAuthWebActivity.binding;
        if (collectionUtils != null) {
            RelativeLayout relativeLayout = (RelativeLayout) collectionUtils.llLoading;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(relativeLayout, "llLoading");
            relativeLayout.setVisibility(8);
            oAuthWebActivity.finish();
            return;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Opens a shopping link. With the shopping app installed the original uri is used; otherwise
     * the part after "products/" is appended to the web product prefix. Example: "products/" found
     * at index 30 makes start 39, and the tail from there, say abc, forms the new uri. A match at
     * index 0 is not rewritten because the check needs start > 0.
     */
    public void openAmazonProduct(Uri uri, String string) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(string, "url");
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(uri);
        com.amazon.aps.ads.util.adview.AdViewListener adViewListener = (com.amazon.aps.ads.util.adview.AdViewListener) this.target;
        boolean bl = adViewListener.getAdViewContext().getPackageManager().getLaunchIntentForPackage("com.amazon.mShop.android.shopping") != null;
        if (!bl) {
            int start = kotlin.text.StringsKt.indexOf(string, "products/", 0, false);
            if (start > 0) {
                start += 9;
                String productPath = string.substring(start);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(productPath, "this as java.lang.String).substring(startIndex)");
                intent.setData(Uri.parse(kotlin.jvm.internal.Intrinsics.stringPlus("https://www.amazon.com/dp/", productPath)));
            }
        }
        startActivityLogged(adViewListener.getAdViewContext(), intent);
        // Reported only after the launch returns; if startActivity throws, the exception reaches
        // the caller and this is skipped.
        adViewListener.onAdLeftApplication();
    }

    @Override
    public void B8bb8888888(BbBbBB88b_2 iconArgs) {
        Toolbar toolbar = (Toolbar) this.target;
        BB8bBBbB8_2 bB8bBBbB8_2 = toolbar.B8bb8888888.BBbbbB8B;
        if (bB8bBBbB8_2 == null || !bB8bBBbB8_2.bBBbbBBB8B888()) {
            // Iterating a CopyOnWriteArrayList walks a snapshot, so providers added or removed
            // meanwhile do not disturb this loop.
            for (B8bB888b_2 provider : (CopyOnWriteArrayList<B8bB888b_2>) toolbar.BbBbb.B88bbB888BB) {
                ((BBB888b888bBb_2) provider).B88b8bB8bBbb.BbbbbBb(iconArgs);
            }
        }
        bBBbbBBB8B888_2 menuCallback = toolbar.BBB888b888bBb;
        if (menuCallback != null) {
            menuCallback.B8bb8888888(iconArgs);
        }
    }

    // Opens the next showing menu after a short hover delay.
    @Override
    public void BB8Bb8bBbB88(BbBbBB88b_2 iconArgs, bbBB8BBBb_2 bbBB8BBBb_2) {
        b8bBb88.b8_2 popup = (b8bBb88.b8_2) this.target;
        Handler handler = popup.Bb8B8B8BbBb8b;
        // A null token clears every pending callback, so only the delay posted below can fire.
        handler.removeCallbacksAndMessages(null);
        ArrayList showingMenus = popup.b88bbbBB;
        int size = showingMenus.size();
        int n = -1;
        // Finds the showing menu whose item is iconArgs by reference. With three menus and a match
        // at index 1, menu 2 is passed on; a match at the last index passes null; no match
        // schedules nothing.
        for (int i = 0; i < size; i++) {
            if (iconArgs == ((b8BBbbBb8bB8_2) showingMenus.get(i)).B88bbB888BB) {
                n = i;
                break;
            }
        }
        if (n == -1) {
            return;
        }
        n++;
        b8BBbbBb8bB8_2 nextInfo = n < showingMenus.size() ? (b8BBbbBb8bB8_2) showingMenus.get(n) : null;
        BbbbbBb_2 runnable = new BbbbbBb_2(this, nextInfo, bbBB8BBBb_2, iconArgs, 1);
        // The iconArgs token lets bBBbbBBB8B888 cancel exactly this runnable, and postAtTime runs
        // on the uptime clock, so the 200 ms delay ignores wall-clock changes.
        long l = SystemClock.uptimeMillis() + 200L;
        popup.Bb8B8B8BbBb8b.postAtTime(runnable, iconArgs, l);
    }

    /**
     * Launches a VIEW intent; if no activity handles it, a second launcher is tried on the same
     * context, and only when that throws a RuntimeException is a message logged and false
     * returned.
     */
    public boolean openUri(Uri uri) {
        com.amazon.aps.ads.util.adview.AdViewListener adViewListener = (com.amazon.aps.ads.util.adview.AdViewListener) this.target;
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(uri);
            startActivityLogged(adViewListener.getAdViewContext(), intent);
            adViewListener.onAdLeftApplication();
            return true;
        }
        catch (ActivityNotFoundException activityNotFoundException) {
            try {
                Bbb8bBb.BbbbbBb_2.BbBbBB88b(adViewListener.getAdViewContext(), uri);
                adViewListener.onAdLeftApplication();
                return true;
            }
            catch (RuntimeException runtimeException) {
                Bbb8b.BBbbbB8B_2.BbB8b8(this, "App stores and browsers not found");
                return false;
            }
        }
    }

    @Override
    public void onRecipientAccepted(Object object) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((RecipientToken) object, "recipient");
        ((BaseNativeAd) this.target).refresh();
    }

    @Override
    public void onRecipientRejected(Object object) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((RecipientToken) object, "recipient");
        ((BaseNativeAd) this.target).refresh();
    }

    @Override
    public void validateToken(Object object) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((RecipientToken) object, "token");
    }

    /**
     * Chooses a launch path by scheme. A uri without a scheme returns false. The web-shopping
     * scheme is rewritten to https, the app-shopping scheme goes through openAmazonProduct, market
     * and amzn use openUri with its fallback, and any other scheme is launched directly. Any
     * exception, including ActivityNotFoundException from a direct launch, ends in false.
     */
    public boolean openExternalUrl(String string) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(string, "url");
        try {
            Uri uri = Uri.parse(string);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uri, "parse(url)");
            if (uri.getScheme() != null) {
                String scheme = uri.getScheme();
                boolean opened;
                if (kotlin.jvm.internal.Intrinsics.areEqual(scheme, "com.amazon.mobile.shopping.web")) {
                    opened = openProtocolRelativeUrl(string);
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(scheme, "com.amazon.mobile.shopping")) {
                    this.openAmazonProduct(uri, string);
                    opened = true;
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(scheme, "market") || kotlin.jvm.internal.Intrinsics.areEqual(scheme, "amzn")) {
                    // openUri's own result, including its fallback outcome, is the answer.
                    return openUri(uri);
                } else {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(uri);
                    com.amazon.aps.ads.util.adview.AdViewListener adViewListener = (com.amazon.aps.ads.util.adview.AdViewListener) this.target;
                    startActivityLogged(adViewListener.getAdViewContext(), intent);
                    adViewListener.onAdLeftApplication();
                    opened = true;
                }
                return opened;
            }
        }
        catch (Exception exception) {
            // Any failure while parsing or launching counts as not opened.
        }
        return false;
    }

    @Override
    public Object queryFolderExists(SQLiteDatabase sQLiteDatabase) {
        Cursor cursor = null;
        try {
            cursor = sQLiteDatabase.rawQuery("SELECT id FROM folders where id = ?", new String[]{Long.toString(((FolderInfo) this.target).id)});
            return cursor.moveToFirst() ? Boolean.valueOf(cursor.getInt(0) > 0) : Boolean.FALSE;
        }
        finally {
            ClassRef.closeQuietly(cursor);
        }
    }

    public boolean openProtocolRelativeUrl(String url) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        int start = kotlin.text.StringsKt.indexOf(url, "//", 0, false);
        if (start >= 0) {
            start += 2;
            if (start < url.length()) {
                String rest = url.substring(start);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rest, "this as java.lang.String).substring(startIndex)");
                String httpsUrl = kotlin.jvm.internal.Intrinsics.stringPlus("https://", rest);
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(httpsUrl));
                com.amazon.aps.ads.util.adview.AdViewListener adViewListener = (com.amazon.aps.ads.util.adview.AdViewListener) this.target;
                startActivityLogged(adViewListener.getAdViewContext(), intent);
                adViewListener.onAdLeftApplication();
                return true;
            }
        }
        return false;
    }

    @Override
    public JSONObject a(View view) {
        if (view == null) {
            return B8BBB8.B88bbB888BB_2.B88b8bB8bBbb(0, 0, 0, 0);
        }
        int n = view.getWidth();
        int n2 = view.getHeight();
        int[] nArray = (int[]) this.target;
        view.getLocationOnScreen(nArray);
        return B8BBB8.B88bbB888BB_2.B88b8bB8bBbb(nArray[0], nArray[1], n, n2);
    }

    @Override
    public int b8(KeyEvent keyEvent) {
        int n;
        if (keyEvent.isShiftPressed() && keyEvent.isCtrlPressed()) {
            long l = B88b8bB8bBbb.B88b8bB8bBbb_2.bBBbBB8B8(keyEvent.getKeyCode());
            n = app.mail.util.BBbBbB8bb888_2.B88b8bB8bBbb(l, bBB88BBBBbb8_2.B8BB8bb) ? 35 : (app.mail.util.BBbBbB8bb888_2.B88b8bB8bBbb(l, bBB88BBBBbb8_2.bB88) ? 36 : (app.mail.util.BBbBbB8bb888_2.B88b8bB8bBbb(l, bBB88BBBBbb8_2.bBBbbBBB8B888) ? 38 : (app.mail.util.BBbBbB8bb888_2.B88b8bB8bBbb(l, bBB88BBBBbb8_2.Bb) ? 37 : 0)));
        } else if (keyEvent.isCtrlPressed()) {
            long l = B88b8bB8bBbb.B88b8bB8bBbb_2.bBBbBB8B8(keyEvent.getKeyCode());
            n = app.mail.util.BBbBbB8bb888_2.B88b8bB8bBbb(l, bBB88BBBBbb8_2.B8BB8bb) ? 4 : (app.mail.util.BBbBbB8bb888_2.B88b8bB8bBbb(l, bBB88BBBBbb8_2.bB88) ? 3 : (app.mail.util.BBbBbB8bb888_2.B88b8bB8bBbb(l, bBB88BBBBbb8_2.bBBbbBBB8B888) ? 6 : (app.mail.util.BBbBbB8bb888_2.B88b8bB8bBbb(l, bBB88BBBBbb8_2.Bb) ? 5 : (app.mail.util.BBbBbB8bb888_2.B88b8bB8bBbb(l, bBB88BBBBbb8_2.BB8Bb8bBbB88) ? 20 : (app.mail.util.BBbBbB8bb888_2.B88b8bB8bBbb(l, bBB88BBBBbb8_2.BbbbbBb) ? 23 : (app.mail.util.BBbBbB8bb888_2.B88b8bB8bBbb(l, bBB88BBBBbb8_2.B8bB888b) ? 22 : (app.mail.util.BBbBbB8bb888_2.B88b8bB8bBbb(l, bBB88BBBBbb8_2.B8) ? 43 : 0)))))));
        } else if (keyEvent.isShiftPressed()) {
            long l = B88b8bB8bBbb.B88b8bB8bBbb_2.bBBbBB8B8(keyEvent.getKeyCode());
            n = app.mail.util.BBbBbB8bb888_2.B88b8bB8bBbb(l, bBB88BBBBbb8_2.bbBB8BBBb) ? 41 : (app.mail.util.BBbBbB8bb888_2.B88b8bB8bBbb(l, bBB88BBBBbb8_2.BBb8B8B) ? 42 : 0);
        } else if (keyEvent.isAltPressed()) {
            long l = B88b8bB8bBbb.B88b8bB8bBbb_2.bBBbBB8B8(keyEvent.getKeyCode());
            n = app.mail.util.BBbBbB8bb888_2.B88b8bB8bBbb(l, bBB88BBBBbb8_2.B8bB888b) ? 24 : (app.mail.util.BBbBbB8bb888_2.B88b8bB8bBbb(l, bBB88BBBBbb8_2.BbbbbBb) ? 25 : 0);
        } else {
            n = 0;
        }
        // Fall back to the wrapped key mapping when no shortcut matched.
        return n == 0 ? ((b888b_2) this.target).b8(keyEvent) : n;
    }

    @Override
    public void setConnection(Clock clock) {
    }

    /**
     * Runs under the controller's lock, so concurrent uncaught exceptions are handled one at a
     * time. The task goes to the helper, whose TimeoutException is logged as a settings timeout;
     * other exceptions are logged with their stack, and nothing is rethrown.
     */
    public void handleUncaughtException(BB888888BB88b.BB8Bb8bBbB88_2 settingsProvider, Thread thread, Throwable throwable) {
        Bb888Bbb_2 controller = (Bb888Bbb_2) this.target;
        synchronized (controller) {
            String message = "Handling uncaught exception \"" + throwable + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            // The time is taken once here and passed into the task, so the report carries when
            // handling began, not when the task runs.
            long l = System.currentTimeMillis();
            Task task = controller.b8BBbbBb8bB8.BbbbbBb(new Bb88B8bBB88_2(controller, l, throwable, thread, settingsProvider));
            try {
                BBBbb8bbbbB_2.B88b8bB8bBbb(task);
            }
            catch (TimeoutException timeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            }
            catch (Exception exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", exception);
            }
        }
    }

    @Override
    public bbB8bBBb.Bb8B8B8BbBb8b b8BBbbBb8bB8(bBB8b8bbBb_2 jobParameters) {
        // Builds a new object from the context target on each call; nothing is cached.
        return new BBbbBBB.B88bbB888BB_2((Context) this.target, 1);
    }

    /**
     * Only settings_version 3 uses the dedicated transform; any other value logs an error and
     * falls back to a transform built with 3. A missing or non-integer version makes getInt throw
     * JSONException first.
     */
    public BB888888BB88b.B88bbB888BB_2 parseSettings(JSONObject json) throws JSONException {
        int n = json.getInt("settings_version");
        BB888888BB88b.bBBbBB8B8_2 transform;
        if (n != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + n + ". Using default settings values.", null);
            transform = new BBbB.b8BBbbBb8bB8_2(3);
        } else {
            transform = new Bbb8B88b8B.b8BBbbBb8bB8_2();
        }
        return transform.bB88((app.compose.bridge.BB8Bb8bBbB88_2) this.target, json);
    }

    @Override
    public void logBreadcrumb(Bundle bundle, String string) {
        BbBbb8bB8bbb_2 bbBbb8bB8bbb_2 = (BbBbb8bB8bbb_2) this.target;
        if (bbBbb8bB8bbb_2 != null) {
            try {
                String breadcrumb = "$A$:" + bundleToJson(bundle, string);
                b8B8b8_2 core = bbBbb8bB8bbb_2.B88b8bB8bBbb;
                // Relative to the core's stored time value: a stored 1,000 and a current 4,500
                // give 3,500.
                long l = System.currentTimeMillis() - core.bBBbBB8B8;
                Bb888Bbb_2 controller = core.b888BBbb8b;
                b8B8bBB8B8_2 writeTask = new b8B8bBB8B8_2(controller, l, breadcrumb);
                controller.b8BBbbBb8bB8.B8bB888b(writeTask);
            }
            catch (JSONException exception) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override
    public String getDatabaseName() {
        return (String) this.target;
    }

    @Override
    public void bBBbbBBB8B888(BbBbBB88b_2 iconArgs, bbBB8BBBb_2 bbBB8BBBb_2) {
        ((b8bBb88.b8_2) this.target).Bb8B8B8BbBb8b.removeCallbacksAndMessages(iconArgs);
    }

    @Override
    public void bbBB8BBBb(View view, JSONObject object, b8bBb88BB_2 sessionState, boolean sortByZ, boolean bl2) {
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int n = 0;
        if (sortByZ) {
            // Visit children grouped by ascending z order.
            HashMap<Float, ArrayList<View>> childrenByZ = new HashMap<>();
            for (; n < viewGroup.getChildCount(); n++) {
                View child = viewGroup.getChildAt(n);
                ArrayList<View> list = childrenByZ.get(child.getZ());
                if (list == null) {
                    list = new ArrayList<>();
                    childrenByZ.put(child.getZ(), list);
                }
                list.add(child);
            }
            // HashMap keys come back unordered, so the z values are sorted ascending before
            // visiting.
            ArrayList<Float> zValues = new ArrayList<>(childrenByZ.keySet());
            Collections.sort(zValues);
            Iterator<Float> iterator = zValues.iterator();
            while (iterator.hasNext()) {
                for (View view2 : childrenByZ.get(iterator.next())) {
                    ((B8BB88BBbbB.B88bbB888BB_2) sessionState).B88b8bB8bBbb(view2, this, object, bl2);
                }
            }
        } else {
            for (; n < viewGroup.getChildCount(); n++) {
                View child = viewGroup.getChildAt(n);
                ((B8BB88BBbbB.B88bbB888BB_2) sessionState).B88b8bB8bBbb(child, this, object, bl2);
            }
        }
    }

    @Override
    public void onDataChanged(RecipientToken recipientToken) {
        ((BaseNativeAd) this.target).refresh();
    }

    @Override
    public Object get() {
        String packageName = ((Context) ((javax.inject.Provider) this.target).get()).getPackageName();
        if (packageName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return packageName;
    }

    @Override
    public void onCanceled() {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void onFailure(Exception exception) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void onSuccess(Object object) {
        ((CountDownLatch) this.target).countDown();
    }

    /**
     * 2 builds the coordinate array for a(View); any other value builds a one-count latch for the
     * task callbacks.
     */
    public ActionHandler(int n) {
        switch (n) {
            case 2:
                this.target = new int[2];
                return;
            default:
                this.target = new CountDownLatch(1);
                return;
        }
    }

    /**
     * Logs the call, then launches; a null intent is skipped. startActivity can still throw
     * ActivityNotFoundException, which openUri and openExternalUrl catch.
     */
    public static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    /**
     * Leaves target null, which getInstance and showNotification rely on.
     */
    public ActionHandler() {
    }

}
