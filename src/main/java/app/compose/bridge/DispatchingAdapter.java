/*
 * Bundles several unrelated callback roles into one class, each instance playing one role chosen
 * by its constructor and the kind field. The target field holds the object a role works on, and
 * every callback casts target to the type it expects, so a callback only works on an instance
 * built for that role. Most callbacks read fields of target (presenters, action bars, ads, token
 * refreshers) and forward to callbacks stored there, doing nothing when those are null. Some
 * constructors compute the target up front (a dialog Uri, a table of arcs, a 4-byte buffer, a
 * list), and getInstance lazily builds one shared instance.
 */
package app.compose.bridge;

import actionbar.ToolbarActionBar;

import analytics.Analytics;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.pagecache.suspend.Cache;
import app.pagecache.suspend.DatabaseCallback;
import app.resid.StringResourceIds;

import attachments.Attachment;
import attachmentloader.AttachmentLoader;
import attachments.AttachmentPresenter;

import com.bumptech.glide.load.Option.CacheKeyUpdater;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.auth.api.signin.internal.zbc;
import com.google.android.gms.auth.api.signin.internal.SignInHubResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.gson.internal.ObjectConstructor;

import constant.ConstantValueStream;

import curve.Arc;

import decode.DecodeJob;
import decodefactory.DecodeJobFactory;
import diskcache.DiskCacheProvider;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import listeners.StreamUpdatingListener;

import androidx.loader.content.Loader;
import androidx.loader.app.LoaderManager.LoaderCallbacks;

import lockabledb.LockableDatabase;

import logging.AdLog;


import androidx.appcompat.view.menu.MenuBuilder;
import menu.MenuCallback;
import menu.PresenterCallback;
import menu.SubMenuBuilder;

import com.google.firebase.FirebaseNetworkException;

import pangle.PangleInterstitialAd;

import pool.PoolFactory;
import pools.ObjectPool;

import presenter.MenuPresenter;

import app.click.RatingDialogFragment;
import ui.OnStarClickListener;
import app.rating.StarCount;

import com.google.gson.internal.reflect.ReflectionHelper;

import review.ReviewLauncher;

import state.StateManager;

import stream.Objects2;
import stream.OverflowPolicy;
import stream.Streams;
import stream.ValueStream;


import token.TokenRefresher;
import tokenowner.TokenRefreshTask;

import viewcontrol.ViewController;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Shared implementation of several callback interfaces; {@link #kind} selects the role
 * and {@link #target} holds the object the callbacks act on.
 */
public class DispatchingAdapter implements OnStarClickListener, PAGInterstitialAdInteractionListener, MenuCallback,
        DatabaseCallback, LoaderCallbacks, CacheKeyUpdater, OnFailureListener, PresenterCallback,
        PoolFactory, ObjectConstructor {
    /**
     * Shared instance built by getInstance; volatile so the double-checked locking there never
     * hands out a half-built object.
     */
    public static volatile DispatchingAdapter instance;
    /**
     * Role selector read by onLoadFinished, onCreateLoader and onBidFailed; those methods treat 11
     * and 15 specially and route any other value to their default behaviour.
     */
    public final int kind;
    /**
     * Object the current role acts on; its runtime type must match the cast in whichever callback
     * is invoked, or that callback throws ClassCastException.
     */
    public Object target;

    /**
     * Sets only the kind; target stays null until assigned, as getInstance does.
     */
    public DispatchingAdapter(int kind, boolean flag) {
        this.kind = kind;
    }

    private final void resetLoader(Loader loader) {}

    private final void clearLoader(Loader loader) {}

    /**
     * Checks instance once without the lock and again inside it, so concurrent first calls build
     * only one adapter.
     */
    public static DispatchingAdapter getInstance() {
        if (instance == null) {
            synchronized (DispatchingAdapter.class) {
                if (instance == null) {
                    DispatchingAdapter adapter = new DispatchingAdapter(0, false);
                    try {
                        // Stores the Class object itself as target when the class can be loaded;
                        // otherwise target remains null.
                        adapter.target = Class.forName("com.adsdk.oxtaplugin.OxTAPlugin");
                    } catch (ClassNotFoundException e) {
                        AdLog.log("OxTAPlugin not found");
                    }
                    // Published even when the class lookup failed, so later calls return this
                    // adapter and never retry the lookup.
                    instance = adapter;
                }
            }
        }
        return instance;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        // Always reports the item as not handled by this callback.
        return false;
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        // When a submenu closes, its whole root menu is closed too, before the presenter's own
        // callback hears about the close.
        if (menu instanceof SubMenuBuilder) {
            ((SubMenuBuilder) menu).parentMenu.getRootMenu().close(false);
        }
        // Forwarding is skipped when the presenter has no callback set.
        PresenterCallback callback = ((MenuPresenter) target).callback;
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    @Override
    public Object construct() {
        Constructor constructor = (Constructor) this.target;
        try {
            // Passing null as the varargs array calls the constructor with no arguments; target
            // must hold a Constructor.
            return constructor.newInstance(null);
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke constructor '"
                    + ReflectionHelper.constructorToString(constructor) + "' with no args", e);
        } catch (InvocationTargetException e) {
            // Unwraps the exception thrown inside the constructor so the caller sees the real
            // cause rather than the reflection wrapper.
            throw new RuntimeException("Failed to invoke constructor '"
                    + ReflectionHelper.constructorToString(constructor) + "' with no args", e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.11.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                    e);
        }
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        // Target must be a ToolbarActionBar; the window callback is told about the change on the
        // same panel id in both branches.
        ToolbarActionBar actionBar = (ToolbarActionBar) this.target;
        boolean overflowShowing = actionBar.decorToolbar.toolbar.isOverflowMenuShowing();
        Window.Callback callback = actionBar.windowCallback;
        // An open overflow menu means the panel is closing; otherwise the menu is opened only when
        // onPreparePanel returns true.
        if (overflowShowing) {
            callback.onPanelClosed(108, menu);
        } else if (callback.onPreparePanel(0, null, menu)) {
            callback.onMenuOpened(108, menu);
        }
    }

    public void onRatingSelected(StarCount rating) {
        RatingDialogFragment dialog = (RatingDialogFragment) this.target;
        // The chosen rating is saved on the dialog before the UI changes, so it is set even when a
        // branch throws.
        dialog.starCount = rating;
        // Dispatches on the enum ordinal: 0 to 2 show per-star text, a feedback label and log
        // "rate_1to3"; 3 shows the submit label and logs "rate_4or5"; 4 launches the review flow
        // and closes the dialog.
        switch (rating.ordinal()) {
            case 0: {
                TextView contentText = dialog.getBinding().contentText;
                // When the dialog has no context, the text is set to null instead of a string
                // resource.
                Context context = dialog.getContext();
                contentText.setText(context != null
                        ? context.getString(StringResourceIds.dialog_rate_us_content_one_star) : null);
                TextView submitButton = dialog.getBinding().submitButton;
                Context buttonContext = dialog.getContext();
                submitButton.setText(buttonContext != null ? buttonContext.getString(StringResourceIds.feedback) : null);
                Analytics.logEvent(null, "rate_1to3");
                // Visibility 0 makes the submit button visible for the lower ratings.
                dialog.getBinding().submitButton.setVisibility(0);
                break;
            }
            case 1: {
                TextView contentText = dialog.getBinding().contentText;
                Context context = dialog.getContext();
                contentText.setText(context != null
                        ? context.getString(StringResourceIds.dialog_rate_us_content_two_star) : null);
                TextView submitButton = dialog.getBinding().submitButton;
                Context buttonContext = dialog.getContext();
                submitButton.setText(buttonContext != null ? buttonContext.getString(StringResourceIds.feedback) : null);
                Analytics.logEvent(null, "rate_1to3");
                dialog.getBinding().submitButton.setVisibility(0);
                break;
            }
            case 2: {
                TextView contentText = dialog.getBinding().contentText;
                Context context = dialog.getContext();
                contentText.setText(context != null
                        ? context.getString(StringResourceIds.dialog_rate_us_content_three_star) : null);
                TextView submitButton = dialog.getBinding().submitButton;
                Context buttonContext = dialog.getContext();
                submitButton.setText(buttonContext != null ? buttonContext.getString(StringResourceIds.feedback) : null);
                Analytics.logEvent(null, "rate_1to3");
                dialog.getBinding().submitButton.setVisibility(0);
                break;
            }
            case 3: {
                TextView contentText = dialog.getBinding().contentText;
                Context context = dialog.getContext();
                contentText.setText(context != null
                        ? context.getString(StringResourceIds.dialog_rate_us_content_four_star) : null);
                TextView submitButton = dialog.getBinding().submitButton;
                Context buttonContext = dialog.getContext();
                submitButton.setText(buttonContext != null
                        ? buttonContext.getString(StringResourceIds.dialog_rate_us_submit) : null);
                Analytics.logEvent(null, "rate_4or5");
                dialog.getBinding().submitButton.setVisibility(0);
                break;
            }
            case 4: {
                TextView contentText = dialog.getBinding().contentText;
                Context context = dialog.getContext();
                contentText.setText(context != null
                        ? context.getString(StringResourceIds.dialog_rate_us_content_five_star) : null);
                // The review flow starts only when the dialog still has a context, yet the event
                // is logged and the dialog dismissed either way.
                Context reviewContext = dialog.getContext();
                if (reviewContext != null) {
                    FragmentActivity activity = dialog.requireActivity();
                    ReviewLauncher.launch(reviewContext, activity, true);
                }
                Analytics.logEvent(null, "rate_4or5");
                dialog.dismiss();
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public Object execute(SQLiteDatabase database) {
        // Looks up one row by id, using target as the id string; columns come back in the order
        // listed, which the getters below read by index 0, 1 and 2.
        Cursor cursor = database.query("message_parts", new String[]{"display_name", "decoded_body_size", "mime_type"},
                "id = ?", new String[]{(String) target}, null, null, null);
        Cache info;
        try {
            // No matching row yields null instead of a Cache object.
            if (!cursor.moveToFirst()) {
                return null;
            }
            String displayName = cursor.getString(0);
            long decodedBodySize = cursor.getLong(1);
            String mimeType = cursor.getString(2);
            info = new Cache();
            info.displayName = displayName;
            info.decodedBodySize = decodedBodySize;
            info.mimeType = mimeType;
        } finally {
            // Closing in finally releases the cursor on the early null return and if a getter
            // throws.
            cursor.close();
        }
        return info;
    }

    /**
     * Target must be a ViewController; notifyChanged(0) runs whether or not the view was hidden.
     */
    public void hideView(View view) {
        // Only a view attached to a parent is set to visibility 8 (gone); a detached view is left
        // as is.
        if (view.getParent() != null) {
            view.setVisibility(8);
        }
        ((ViewController) target).notifyChanged(0);
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder subMenu) {
        MenuPresenter presenter = (MenuPresenter) this.target;
        MenuBuilder ownMenu = presenter.menu;
        // The presenter's own menu is not treated as a submenu, so opening it returns false
        // without consulting the callback.
        if (subMenu == ownMenu) {
            return false;
        }
        ((SubMenuBuilder) subMenu).item.getClass();
        // The result comes from the presenter's callback; without one the submenu open is reported
        // as not handled.
        PresenterCallback callback = presenter.callback;
        return callback != null ? callback.onOpenSubMenu(subMenu) : false;
    }

    public ValueStream createStateStream() {
        // Shared state manager whose current state decides which kind of stream is returned.
        StateManager manager = StateManager.getInstance();
        ValueStream stream;
        // In state 1 the result is a fixed stream of true and no listener is registered.
        if (manager.getState() == 1) {
            stream = new ConstantValueStream(true);
        } else {
            // Otherwise the stream starts at FALSE and a listener registered on the manager
            // updates it, tying it to this adapter.
            Objects2 mutableStream = Streams.create(Boolean.FALSE, OverflowPolicy.DEFAULT);
            manager.addListener(new StreamUpdatingListener(mutableStream, this));
            stream = mutableStream;
        }
        return stream;
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        // Kind 11 handles finished attachment loads; any other kind finishes the sign-in activity
        // held in target.
        switch (kind) {
            case 11:
                {
                    Attachment attachment = (Attachment) data;
                    int id = loader.getId();
                    AttachmentPresenter presenter = (AttachmentPresenter) this.target;
                    // Destroying the loader by its id right away stops it from delivering this
                    // result again.
                    presenter.loaderManager.destroyLoader(id);
                    AbstractMap attachments = presenter.attachments;
                    // Results for attachments no longer in the presenter's map are dropped, so a
                    // removed attachment is not shown again.
                    if (attachments.containsKey(attachment.uri)) {
                        presenter.attachmentView.updateAttachmentView(attachment);
                        // The loaded attachment replaces the old entry under the same Uri, and its
                        // content load starts only after the view and map are updated.
                        attachments.put(attachment.uri, attachment);
                        presenter.startContentLoader(attachment);
                    }
                    return;
                }
            default:
                {
                    // Returns the activity's result code and data to its caller, then finishes the
                    // activity.
                    SignInHubActivity activity = (SignInHubActivity) this.target;
                    activity.setResult(SignInHubResult.resultCode(activity), SignInHubResult.data(activity));
                    activity.finish();
                    return;
                }
        }
    }

    @Override
    public void onLoaderReset(Loader loader) {
    }

    @Override
    public void update(byte[] keyBytes, Object value, MessageDigest digest) {
        // Target must be the 4-byte ByteBuffer from the int constructor; a null value adds
        // nothing, not even the key bytes.
        Integer integer = (Integer) value;
        if (integer != null) {
            digest.update(keyBytes);
            // Locking the shared buffer keeps concurrent updates from interleaving their position
            // reset and write.
            synchronized ((ByteBuffer) target) {
                ((Buffer) (ByteBuffer) target).position(0);
                // Rewinding to position 0 lets each call reuse the 4 bytes; the int is written
                // big-endian, so 258 adds the bytes 00 00 01 02 after the key bytes.
                digest.update(((ByteBuffer) target).putInt(integer.intValue()).array());
            }
        }
    }

    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        // Kind 11 builds an attachment loader; any other kind builds a sign-in loader over all
        // current API clients.
        switch (kind) {
            case 11:
                {
                    // args must be non-null and carry the Uri under "attachment"; that Uri selects
                    // the attachment from the presenter's map.
                    Uri uri = (Uri) args.getParcelable("attachment");
                    AttachmentPresenter presenter = (AttachmentPresenter) this.target;
                    return new AttachmentLoader(presenter.context, (Attachment) presenter.attachments.get(uri), 1);
                }
            default:
                return new zbc((SignInHubActivity) this.target, GoogleApiClient.getAllClients());
        }
    }

    @Override
    public Object create() {
        // Each call builds a new DecodeJob from the factory's disk cache provider and pool.
        DecodeJobFactory factory = (DecodeJobFactory) this.target;
        return new DecodeJob((DiskCacheProvider) factory.diskCacheProvider, (ObjectPool) factory.pool);
    }

    @Override
    public void onAdClicked() {
        // Target must be a PangleInterstitialAd; clicks are reported only when a mediation
        // callback is set.
        MediationAdCallback callback = ((PangleInterstitialAd) target).adCallback;
        if (callback != null) {
            callback.reportAdClicked();
        }
    }

    @Override
    public void onAdDismissed() {
        MediationAdCallback callback = ((PangleInterstitialAd) target).adCallback;
        if (callback != null) {
            callback.onAdClosed();
        }
    }

    @Override
    public void onAdShowed() {
        // The open event is reported first, then the impression, and both only when a callback is
        // set.
        PangleInterstitialAd ad = (PangleInterstitialAd) this.target;
        MediationAdCallback callback = ad.adCallback;
        if (callback != null) {
            callback.onAdOpened();
            ad.adCallback.reportAdImpression();
        }
    }

    @Override
    public void onFailure(Exception e) {
        // Only network failures reschedule the refresh; other exceptions are ignored here.
        if (e instanceof FirebaseNetworkException) {
            Logger logger = TokenRefresher.LOGGER;
            logger.v("Failure to refresh token; scheduling refresh after failure");
            TokenRefresher refresher = (TokenRefresher) ((TokenRefreshTask) target).refresher;
            // Worked values: 30 becomes 60, 240 becomes 480, 480 becomes 960, 960 stays 960, and
            // any other value such as 0 or 45 resets to 30.
            int interval = (int) refresher.refreshIntervalSeconds;
            long nextInterval;
            // Doubles the retry interval up to 960 seconds, otherwise starts again at 30
            if (interval != 30 && interval != 60 && interval != 120 && interval != 240 && interval != 480) {
                nextInterval = interval != 960 ? 30L : 960L;
            } else {
                long current = refresher.refreshIntervalSeconds;
                nextInterval = current + current;
            }
            refresher.refreshIntervalSeconds = nextInterval;
            long currentTimeMillis = DefaultClock.getInstance().currentTimeMillis();
            // The next refresh time is now plus the interval in milliseconds; an interval of 60
            // gives now plus 60000.
            refresher.nextRefreshTimeMillis = refresher.refreshIntervalSeconds * 1000L + currentTimeMillis;
            logger.v(Intrinsics.stringPlus("Scheduling refresh for ", refresher.nextRefreshTimeMillis));
            // The handler delay uses the same interval, so the posted run matches the stored next
            // refresh time.
            refresher.handler.postDelayed(refresher.refreshRunnable, refresher.refreshIntervalSeconds * 1000L);
        }
    }

    /**
     * Kind 15: the APS bid of an interstitial (target InterstitialAd2) failed; the MAX ad then
     * loads without a bid.
     */
    public void onBidFailed(String reason) {
        if (kind == 15) {
            InterstitialAd2 ad = (InterstitialAd2) target;
            AdLog.print("APS interstitial bid failed: " + reason);
            // Without a MAX interstitial object, the failure is only logged and nothing is loaded.
            if (ad.maxInterstitial != null) {
                ad.maxInterstitial.loadAd();
            }
        }
    }

    /**
     * General form that takes the role's target directly.
     */
    public DispatchingAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 12 role whose target is the given lockable database.
     */
    public DispatchingAdapter(LockableDatabase lockableDatabase) {
        kind = 12;
        this.target = lockableDatabase;
    }

    /**
     * Kind 21 role whose target is a dialog Uri built from the action name and parameters.
     */
    public DispatchingAdapter(String action, Bundle parameters) {
        kind = 21;
        // A null parameter bundle becomes an empty one, so buildUri always receives a Bundle.
        if (parameters == null) {
            parameters = new Bundle();
        }
        com.facebook.internal.GamingAction[] actions = com.facebook.internal.GamingAction.values();
        ArrayList list = new ArrayList<>(actions.length);
        for (com.facebook.internal.GamingAction entry : actions) {
            list.add(entry.getRawValue());
        }
        Uri uri;
        // Actions that match a gaming action's raw value use the "fb.gg" authority and the path
        // "/dialog/" plus the action.
        if (list.contains(action)) {
            uri = com.facebook.internal.Utility.buildUri(String.format("%s",
                    Arrays.copyOf(new Object[]{"fb.gg"}, 1)), Intrinsics.stringPlus("/dialog/", action),
                    parameters);
        } else {
            // Any other action uses the SDK's dialog authority, with the Graph API version placed
            // before "/dialog/".
            uri = com.facebook.internal.Utility.buildUri(com.facebook.internal.ServerProtocol.getDialogAuthority(),
                    com.facebook.FacebookSdk.getGraphApiVersion() + "/dialog/" + action, parameters);
        }
        target = uri;
    }

    /**
     * Kind 7 role whose target is a table of arcs: one row per time interval, one arc per point
     * pair in that row.
     */
    public DispatchingAdapter(int[] arcModes, float[] times, float[][] values) {
        kind = 7;
        // With n time stamps there are n - 1 segments, so values needs at least n rows; a single
        // time stamp gives an empty table.
        int segmentCount = times.length - 1;
        Arc[][] arcs = new Arc[segmentCount][];
        int lastDirection = 1;
        int mode = 1;
        for (int i = 0; i < segmentCount; i++) {
            // Maps each segment's mode: 0 to 3, 1 and 2 to themselves while also setting the
            // direction, 4 and 5 to themselves; any other value keeps the previous segment's mode.
            switch (arcModes[i]) {
                case 0:
                    mode = 3;
                    break;
                case 1:
                    lastDirection = 1;
                    mode = 1;
                    break;
                case 2:
                    lastDirection = 2;
                    mode = 2;
                    break;
                // With modes {1, 3, 3} the segments get 1, 2, 1.
                case 3:
                    // Alternates direction relative to the previous segment
                    lastDirection = lastDirection == 1 ? 2 : 1;
                    mode = lastDirection;
                    break;
                case 4:
                    mode = 4;
                    break;
                case 5:
                    mode = 5;
                    break;
            }
            float[] segment = values[i];
            // Points are read as pairs, so the count is length/2 rounded down. For example, a row of
            // 4 values gives 2 points and a row of 5 gives 2, the unpaired last value being ignored.
            int pointCount = segment.length / 2;
            Arc[] segmentArcs = new Arc[pointCount];
            for (int j = 0; j < pointCount; j++) {
                // For example, with times {0, 1, 2} and rows of 4 values, arc j = 1 of segment 0
                // runs from values[0][2], values[0][3] to values[1][2], values[1][3] over time 0
                // to 1.
                int k = j * 2;
                segmentArcs[j] = new Arc(mode, times[i], times[i + 1], values[i][k],
                        values[i][k + 1], values[i + 1][k], values[i + 1][k + 1]);
            }
            arcs[i] = segmentArcs;
        }
        target = arcs;
    }

    /**
     * Kind 18 gets an empty list as target; any other kind gets the 4-byte buffer that update
     * writes into.
     */
    public DispatchingAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 18:
                target = new ArrayList<>();
                return;
            default:
                target = ByteBuffer.allocate(4);
                return;
        }
    }
}
