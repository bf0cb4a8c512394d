/*
 * Static helpers shared across the app: Compose functions that pass text to ToastHelper or lay out
 * a scaffold and a lazy list, reflection and stack-trace checks guarded by the Facebook SDK's
 * CrashShieldHandler, storage and Graph API upload of instrument reports, ad lifetime-value
 * tracking, packed-int and sRGB colour maths, and argument and index checks. Most methods stand
 * alone. The instrument file methods all resolve their folder through getInstrumentDirectory, and
 * the string checks reuse require and checkNotNull. Shared mutable state is limited to the three
 * static fields. The abstract callbacks and the empty focus and visibility hooks are left for
 * subclasses to fill in.
 */
package app.util2;

import app.ads.config.AdSdkConfig;

import app.compose.bridge.Database;

import kotlinx.coroutines.Deferred;

import allmail.ai.email.app.activity.NotifyLoginNotificationActivity;
import app.di2.AppInstanceProvider;

import android.app.Application;
import android.app.NotificationManager;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import codec.TextDecoder;

import keepalive.KeepAliveManager;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import androidx.compose.animation.core.DecayAnimationSpec;

import dom.Node;

import fontloading.FontLoader;

import fontresolve.FontResolveInterceptor;
import fontresolve.FontResolver;
import fontresolve.FontWeightHelper;

import formatting.TextFormat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

import futures.Completer;
import futures.ResolvableFuture;
import futures.SafeFuture;

import geometry.Offsets;

import gestures.CompletionDispatch;
import gestures.DecayFlingBehavior;

import helpers.Helpers;

import androidx.compose.runtime.internal.ComposableLambda; import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import layout.RangeMessages;
import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec_androidKt;
import androidx.compose.ui.Alignment;

import lazylayout.LazyListLayout;

import lazylist.ListDimensions;
import androidx.compose.foundation.lazy.LazyListState;
import lazylist.ListStateFactory;
import lazylist.ShowSwitchRowScope;

import logging.AdLog;

import material.AppBarDimensions;
import androidx.compose.material3.TopAppBarState;
import material.AppBarStates;
import material.ScreenScaffold;
import material.ScrollMode;

import model.LinkInfo;
import model.ScrollBehavior;

import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;

import requests.RequestResult;




import androidx.compose.runtime.ScopeUpdateScope;





import toast.ShowTextScope;
import screens.ScreenSlots;
import screens.TopBarContent;



import slots.ContentSlot;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import app.auth.flow.RevokeAction;
import app.ui.compose.ThemedToggleItem;
import toast.ToastHelper;

import traversal.NodeVisitor;

import validation.Validate;

import viewcompat.ViewGroupLayout;

import com.facebook.GraphRequest;
import com.facebook.FacebookSdk;
import com.facebook.internal.Utility;
import com.google.android.gms.ads.AdError;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.safedk.android.utils.Logger;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every helper is static and callable without an instance. Only the three abstract callbacks and
 * the two empty hooks need a subclass.
 */
public abstract class AppUtils {
    public static Application application;

    /**
     * Starts true and is cleared the first time a pre-29 suppressLayout call raises
     * NoSuchMethodError. Later calls on that device then skip the attempt entirely.
     */
    public static boolean useViewGroupApi = true;

    public static UiModeManager uiModeManager;

    /**
     * On API 29 and up the call goes straight through. Below that it is tried once per process and
     * abandoned after a NoSuchMethodError, so a missing method costs a single failed call rather
     * than one per layout pass.
     */
    public static void setSuppressLayoutCompat(ViewGroup viewGroup, boolean z) {
        if (Build.VERSION.SDK_INT >= 29) {
            ViewGroupLayout.suppressLayout(viewGroup, z);
            return;
        }
        if (useViewGroupApi) {
            try {
                ViewGroupLayout.suppressLayout(viewGroup, z);
            } catch (NoSuchMethodError unused) {
                useViewGroupApi = false;
            }
        }
    }

    /**
     * Depth-first walk that calls head on entering a node and tail on leaving it, with the depth
     * as the second argument. For a root with children A and B, the calls are head(root,0),
     * head(A,1), tail(A,1), head(B,1), tail(B,1), tail(root,0). The walk stops on returning to
     * root, so siblings of root are never visited.
     */
    public static void traverseTree(NodeVisitor visitor, Node root) {
        Validate.notNull(root);

        Node node = root;
        int i = 0;
        while(node != null) {
            Node parent = node.parentNode;
            // The parent and its child count are captured before head runs, so the code can tell
            // afterwards whether head removed or replaced the node.
            int i2 = parent != null ? parent.childNodeSize() : 0;
            Node next = node.nextSibling();
            visitor.head(node, i);
            // the node was detached from its parent during head()
            if (parent != null && node.parentNode == null) {
                // A changed child count means the node was removed. The walk resumes at the
                // sibling captured before head, or climbs to the parent with the depth reduced
                // when there was none. An unchanged count means the node was swapped, so the node
                // now at the old sibling index takes its place.
                if (i2 != parent.childNodeSize()) {
                    if (next == null) {
                        node = parent;
                        i--;
                        continue;
                    } else {
                        node = next;
                        continue;
                    }
                } else {
                    node = (Node) parent.childNodes().get(node.siblingIndex);
                }
            }
            if (node.childNodeSize() > 0) {
                node = (Node) node.childNodes().get(0);
                i++;
            } else {
                // Climbs out of finished subtrees, emitting tail for each node whose last child is
                // done. The i > 0 guard keeps it from climbing above the root's depth.
                while(node.nextSibling() == null && i > 0) {
                    visitor.tail(node, i);
                    node = node.parentNode;
                    i--;
                }
                visitor.tail(node, i);
                if (node != root) {
                    node = node.nextSibling();
                } else {
                    return;
                }
            }
        }
    }

    /**
     * The message comes first here, which is the reverse of checkNotNull's argument order.
     */
    public static void require(String str, boolean z) {
        if (!z) {
            throw new IllegalArgumentException(str);
        }
    }

    /**
     * A null value passes. A non-null empty string throws IllegalArgumentException with the given
     * message.
     */
    public static void requireNonEmptyIfNotNull(String value, String message) {
        if (value != null) {
            checkNotNull(value, message);
            require(message, !TextUtils.isEmpty(value));
        }
    }

    /**
     * Returns null when CrashShieldHandler has flagged this class or when no public method
     * matches. Any other throwable is reported to the handler and also yields null, so callers
     * must treat null as "unavailable".
     */
    public static final Method getMethodSafely(Class<?> clazz, String methodName, Class<?>... parameterTypes) {
        if (CrashShieldHandler.isObjectCrashing(AppUtils.class)) {
            return null;
        }
        try {
            try {
                return clazz.getMethod(methodName, Arrays.copyOf(parameterTypes, parameterTypes.length));
            } catch (NoSuchMethodException ignore) {
                return null;
            }
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, AppUtils.class);
            return null;
        }
    }

    /**
     * Returns null for an unknown class name, or when this class is flagged as crashing. Other
     * failures during loading are reported to CrashShieldHandler before returning null.
     */
    public static final Class<?> loadClassSafely(String str) {
        if (CrashShieldHandler.isObjectCrashing(AppUtils.class)) {
            return null;
        }
        try {
            return Class.forName(str);
        } catch (ClassNotFoundException unused) {
            return null;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, AppUtils.class);
            return null;
        }
    }

    /**
     * Same contract as getMethodSafely, but it looks only at methods declared on the class itself,
     * including non-public ones, and not at inherited ones.
     */
    public static final Method getDeclaredMethodSafely(Class<?> clazz, String methodName, Class<?>... parameterTypes) {
        if (CrashShieldHandler.isObjectCrashing(AppUtils.class)) {
            return null;
        }
        try {
            try {
                return clazz.getDeclaredMethod(methodName, Arrays.copyOf(parameterTypes, parameterTypes.length));
            } catch (NoSuchMethodException ignore) {
                return null;
            }
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, AppUtils.class);
            return null;
        }
    }

    /**
     * A null target is passed through as is, which suits static methods. A non-null target is cast
     * to clazz first, and a failed cast is reported to CrashShieldHandler. Access errors and
     * exceptions thrown by the invoked method both return null, the same as a method that returns
     * null.
     */
    public static final Object invokeMethodSafely(Method method, Class<?> clazz, Object obj, Object... objArr) {
        if (CrashShieldHandler.isObjectCrashing(AppUtils.class)) {
            return null;
        }
        try {
            Object cast = obj != null ? clazz.cast(obj) : obj;
            try {
                return method.invoke(cast, Arrays.copyOf(objArr, objArr.length));
            } catch (IllegalAccessException ignore) {
                return null;
            } catch (InvocationTargetException ignore) {
                return null;
            }
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, AppUtils.class);
            return null;
        }
    }

    public static void checkNotNull(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }

    /**
     * Matches case-sensitive package prefixes only. For example, "com.facebook.login.LoginManager"
     * and "com.meta.x" match, while "app.facebook.X" does not.
     */
    public static final boolean isFacebookElement(StackTraceElement stackTraceElement) {
        String className = stackTraceElement.getClassName();
        if (StringsKt.startsWith(className, "com.facebook", false) || StringsKt.startsWith(stackTraceElement.getClassName(), "com.meta", false)) {
            return true;
        }
        return false;
    }

    /**
     * Scans the thread's current stack from the innermost frame and returns true at the first SDK
     * frame that is not a click or touch handler inside the appevents codeless or suggestedevents
     * packages. Those handler frames are skipped. A stack with no other SDK frame gives false.
     */
    public static final boolean isClickCallerOnThread(Thread thread) {
        StackTraceElement[] stackTrace = thread.getStackTrace();
        if (stackTrace != null) {
            for (StackTraceElement stackTraceElement : stackTrace) {
                if (isFacebookElement(stackTraceElement)) {
                    String className = stackTraceElement.getClassName();
                    // A frame outside the two appevents packages counts at once. A frame inside
                    // them counts only when its method name lacks the click and touch prefixes.
                    if (!StringsKt.startsWith(className, "com.facebook.appevents.codeless", false)) {
                        String className2 = stackTraceElement.getClassName();
                        if (!StringsKt.startsWith(className2, "com.facebook.appevents.suggestedevents", false)) {
                            return true;
                        }
                    }
                    String methodName = stackTraceElement.getMethodName();
                    if (!StringsKt.startsWith(methodName, "onClick", false)) {
                        String methodName2 = stackTraceElement.getMethodName();
                        if (!StringsKt.startsWith(methodName2, "onItemClick", false)) {
                            String methodName3 = stackTraceElement.getMethodName();
                            if (!StringsKt.startsWith(methodName3, "onTouch", false)) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    public static final FontResolver createLocalConfig(Context context) {
        FontLoader fontLoader = new FontLoader(context);
        // The adjustment is read only on API 31 and up. Older releases use 0.
        int fontWeightAdjustment = Build.VERSION.SDK_INT >= 31 ? FontWeightHelper.INSTANCE.fontWeightAdjustment(context) : 0;
        FontResolveInterceptor interceptor = new FontResolveInterceptor(fontWeightAdjustment);
        return new FontResolver(fontLoader, interceptor);
    }

    /**
     * Composable that resolves the string resource through the LocalContext and hands it to
     * ToastHelper each time its body actually runs. A recomposition with the same id may be
     * skipped.
     */
    public static final void ShowStringResource(int i, Composer composer, int i2) {
        int i3;
        composer.startRestartGroup(-1425617214);
        // Under the Compose calling convention, bits 0b110 of the flags being zero mean the caller
        // gave no stability state for the id. It is then compared here: 4 marks it changed, 2
        // marks it unchanged.
        if ((i2 & 6) == 0) {
            i3 = (composer.changed(i) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        // The body is skipped only when the id is known unchanged and the composer allows
        // skipping.
        if ((i3 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ToastHelper toastHelper = ToastHelper.INSTANCE;
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            String string = context.getString(i);
            toastHelper.show(context, string);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart group is given a RevokeAction holding the same id and flags, which
            // Compose calls to rerun this function when its scope is invalidated.
            endRestartGroup.updateScope(new RevokeAction(i, i2));
        }
    }

    /**
     * Same skip-and-restart pattern as ShowStringResource, except that the text is passed in
     * directly instead of read from resources.
     */
    public static final void ShowText(String text, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(-642502558);
        if ((i & 6) == 0) {
            i2 = (composer.changed(text) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i2 & 3) != 2 || !composer.getSkipping()) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            ToastHelper.INSTANCE.show(context, text);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ShowTextScope(i, text));
        }
    }

    /**
     * Adds a non-positive amount to nothing and returns early. The running total lives as a float
     * in shared preferences, so long totals lose precision. For example, a stored 1.95 plus 0.1
     * gives 2.05. Its formatted value moves from "1.9" to "2.0", so the Firebase user property is
     * updated.
     */
    public static void addTelleTra(double value) {
        if (value <= 0.0d) {
            return;
        }
        Context context = AdSdkConfig.context;
        // Without the ad SDK's context, neither the preference nor analytics can be reached, so
        // the amount is dropped.
        if (context == null) {
            return;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("OxSDK_ad_ltv", 0);
        float f = sharedPreferences.getFloat("pref_key_ad_ltv", 0.0f);
        double d = f;
        double d2 = value + d;
        sharedPreferences.edit().putFloat("pref_key_ad_ltv", (float) d2).apply();
        String str = "LTV => " + d2;
        if (AdLog.debugEnabled) {
            Log.i("OxAdSdk", str);
        }
        String formatLtvValue = AppUtils.formatLtvValue(d);
        String formatLtvValue2 = AppUtils.formatLtvValue(d2);
        // The user property is written only when the formatted bucket changes. Small increments
        // within the same tenth, or within the same whole number above 20, send nothing.
        if (!formatLtvValue.equals(formatLtvValue2)) {
            Database.getInstance().getClass();
            FirebaseAnalytics.getInstance(context).setUserProperty("lt_ad_value", formatLtvValue2);
        }
    }
    
    /**
     * Runs only while both first-run flags in MMKV are still false. The Q-and-up branch writes the
     * launcher flag before posting, so its two notifications appear at most once. The older branch
     * writes neither flag.
     */
    public static void showStartupNotification(final Application application) {

        final boolean hasSplashShown = MMKV.defaultMMKV().getBoolean("pref_splash_has_been_shown", false);
        final boolean hasLauncherShown = MMKV.defaultMMKV().getBoolean("pref_disposable_set_launcher_notification_has_been_shown", false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !hasSplashShown && !hasLauncherShown) {
            try {
                // Any failure to obtain the keep-alive manager is swallowed by the outer catch.
                // Failures while posting are printed by the inner one.
                KeepAliveManager objectWrapper = KeepAliveManager.getInstance();
                objectWrapper.getClass();
                try {
                    MMKV.defaultMMKV().putBoolean("pref_disposable_set_launcher_notification_has_been_shown", true);
                    ((NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE))
                            .notify(100005, objectWrapper.getNotification(application));
                    // The login reminder that AppInstanceProvider builds; its tap and close
                    // button cancel 100004.
                    ((NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE))
                            .notify(100004, AppInstanceProvider.getInstance().buildNotification(application));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
            }
        } else if(!hasSplashShown && !hasLauncherShown){
            // FLAG_ACTIVITY_NEW_TASK is required because an Application context, which has no
            // activity task of its own, starts the activity.
            Intent intent = new Intent(application, NotifyLoginNotificationActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(application, intent);
        }
    }

    /**
     * Composable that renders ScreenScaffold with a top bar showing the label and a body from
     * content. When it runs, the modifier, navigation, actions and flag arguments are replaced by
     * Modifier.Companion, the ScreenSlots defaults and true. Only label and content reach the
     * scaffold.
     */
    public static final void ShowLabeledButton(String label, Modifier background, boolean z, Function2 navigation,
            Function3 actions, ComposableLambda content, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(1036265297);
        if ((i & 6) == 0) {
            i2 = (composer.changed(label) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // For the label and content, the caller's flags are kept when they already carry a state,
        // and otherwise composer.changed decides. The other parameter slots get fixed flags here.
        int i3 = ((i & 0x30) == 0 ? i2 | (composer.changed(true) ? 32 : 16) : i2) | 0x36d80;
        if ((i & 0x180000) == 0) {
            i3 |= composer.changedInstance(content) ? 1048576 : 524288;
        }
        Modifier modifier;
        Function2 navigationSlot;
        Function3 actionsSlot;
        if ((0x92493 & i3) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier = background;
            navigationSlot = navigation;
            actionsSlot = actions;
        } else {
            Modifier baseModifier = Modifier.Companion;
            ComposableLambda defaultNavigation = ScreenSlots.DEFAULT_NAVIGATION;
            ComposableLambda defaultActions = ScreenSlots.DEFAULT_ACTIONS;
            composer.startReplaceGroup(1361983639);
            float appBarHeight = AppBarDimensions.height;
            TopAppBarState appBarState = AppBarStates.remember(composer);
            ScrollMode scrollMode = ScrollMode.DEFAULT;
            // The scroll behaviour wraps a remembered app bar state. Its nested-scroll connection
            // goes on the modifier below, and the same instance is handed to TopBarContent, so
            // scrolling the content reaches the top bar.
            ScrollBehavior scrollBehavior = new ScrollBehavior(appBarState, scrollMode);
            composer.endReplaceGroup();
            ScreenScaffold.render(NestedScrollModifierKt.nestedScroll(baseModifier,
                    scrollBehavior.nestedScrollConnection(), null),
                    ComposableLambdaKt.rememberComposableLambda(1591182349, true, new TopBarContent(true, label, scrollBehavior, defaultNavigation),
                    composer, 54), defaultActions, null, null, 0, 0L, 0L, null,
                    ComposableLambdaKt.rememberComposableLambda(1118719842, true, new ContentSlot(content, 2), composer, 54), composer,
                    i3 >> 9 & 0x380 | 0x30000030);
            // The values actually used are stored back so the restart lambda below recomposes with
            // them and not with the caller's originals.
            modifier = baseModifier;
            actionsSlot = defaultActions;
            navigationSlot = defaultNavigation;
            z = true;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ThemedToggleItem(label, modifier, z, navigationSlot, actionsSlot, content, i));
        }
    }

    /**
     * Composable that renders LazyListLayout. When the caller's flags mark defaults as in use, or
     * the defaults are invalid, it substitutes a saveable list state at item 0, offset 0, a top
     * arrangement, a start alignment, a spline-decay fling, no reversal and scrolling on. The
     * padding and content always come from the caller.
     */
    public static final void ShowSwitchRow(Modifier background, LazyListState state, PaddingValues contentPadding,
            boolean reversed, Arrangement.Vertical arrangement, Alignment.Horizontal alignment,
            DecayFlingBehavior flingBehavior, boolean scrollEnabled, Function1 content, Composer composer, int i) {
        composer.startRestartGroup(-740714857);
        int i1 = i | 6;
        if ((i & 0x30) == 0) {
            i1 = i | 0x16;
        }
        if ((i & 0x180) == 0) {
            i1 |= composer.changed(contentPadding) ? 256 : 128;
        }
        int i2 = i1 | 0xc00;
        if ((i & 0x6000) == 0) {
            i2 = i1 | 0x2c00;
        }
        int i3 = ((0x180000 & i) == 0 ? 0xb0000 | i2 : 0x30000 | i2) | 0xc00000;
        int i4 = (0x6000000 & i) == 0 ? i3 | (composer.changedInstance(content) ? 67108864 : 33554432) : i3;
        Modifier modifier;
        LazyListState listState;
        Arrangement.Vertical verticalArrangement;
        Alignment.Horizontal horizontalAlignment;
        DecayFlingBehavior fling;
        if ((0x2492493 & i4) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier = background;
            listState = state;
            verticalArrangement = arrangement;
            horizontalAlignment = alignment;
            fling = flingBehavior;
        } else {
            composer.startDefaults();
            int i5;
            // Bit 0 set with valid defaults means the values from the previous composition still
            // stand, so the caller's arguments are used as given.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                i5 = i4 & ~0x38e070;
                modifier = background;
                listState = state;
                verticalArrangement = arrangement;
                horizontalAlignment = alignment;
                fling = flingBehavior;
            } else {
                // default arguments
                Modifier baseModifier = Modifier.Companion;
                Object empty = Composer.Companion.getEmpty();
                float spacing = ListDimensions.defaultSpacing;
                Object[] inputs = new Object[0];
                Saver saver = LazyListState.Companion.getSaver();
                boolean stateChanged = composer.changed(0) | composer.changed(0);
                // Compose's remembered-value pattern: Composer.Empty marks the first composition,
                // and the factory is rebuilt then or when its keys change.
                Object factory = composer.rememberedValue();
                if (stateChanged || factory == empty) {
                    factory = new ListStateFactory(0, 0);
                    composer.updateRememberedValue(factory);
                }
                // rememberSaveable restores the list position across configuration changes through
                // LazyListState's Saver, and only calls the factory when nothing is saved.
                listState = (LazyListState) RememberSaveableKt.rememberSaveable(inputs, saver, null, (Function0<LazyListState>) factory, composer, 0, 4);
                Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                horizontalAlignment = Alignment.Companion.getStart();
                DecayAnimationSpec decaySpec = SplineBasedFloatDecayAnimationSpec_androidKt.rememberSplineBasedDecay(composer, 0);
                boolean decayChanged = composer.changed(decaySpec);
                Object remembered = composer.rememberedValue();
                // The fling behaviour is kept across recompositions and rebuilt only when the
                // remembered decay spec changes.
                if (decayChanged || remembered == empty) {
                    remembered = new DecayFlingBehavior(decaySpec);
                    composer.updateRememberedValue(remembered);
                }
                fling = (DecayFlingBehavior) remembered;
                verticalArrangement = top;
                i5 = i4 & ~0x38e070;
                modifier = baseModifier;
                reversed = false;
                scrollEnabled = true;
            }
            composer.endDefaults();
            LazyListLayout.render(modifier, listState, contentPadding, reversed, fling, scrollEnabled, 0,
                    horizontalAlignment, verticalArrangement, null, null, content, composer,
                    i5 & 0xe | 0x6000 | i5 & 0x380 | i5 & 0x1c00 | i5 >> 3 & 0x380000 | i5 << 9 & 0xe000000,
                    i5 >> 18 & 0x380);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda receives the values resolved above, so a restart reuses the same
            // defaults and skips rebuilding them.
            endRestartGroup.updateScope(new ShowSwitchRowScope(modifier, listState, contentPadding, reversed,
                    verticalArrangement, horizontalAlignment, fling, scrollEnabled, content, i));
        }
    }

    /**
     * Adapts a coroutine Deferred to a SafeFuture. The completer and the future reference each
     * other before the completion handler is registered. If registration throws, the future fails
     * at once with that exception instead of waiting forever.
     */
    public static SafeFuture asListenableFuture(Deferred deferred) {
        Completer completer = new Completer();
        completer.cancellationFuture = new ResolvableFuture();
        SafeFuture future = new SafeFuture(completer);
        completer.future = future;
        completer.tag = TextFormat.class;
        try {
            // completes the future once the deferred finishes
            deferred.invokeOnCompletion(new CompletionDispatch(7, completer, deferred));
            completer.tag = "Deferred.asListenableFuture";
        } catch (Exception e) {
            future.delegate.setException(e);
        }
        return future;
    }

    public static final void postInstruments(String segment, JSONArray jSONArray, GraphRequest.Callback graphRequestCallback) {
        // An empty array sends no request at all.
        if (jSONArray.length() == 0) {
            return;
        }
        JSONObject jSONObject = new JSONObject();
        try {
            // The whole array is sent as one JSON string under the segment key, next to any
            // data-processing options. A JSONException while building the body drops the upload
            // silently.
            jSONObject.put(segment, jSONArray.toString());
            JSONObject extras = Utility.getDataProcessingOptions();
            if (extras != null) {
                Iterator<String> keys = extras.keys();
                while (keys.hasNext()) {
                    String next = keys.next();
                    jSONObject.put(next, extras.get(next));
                }
            }
        } catch (JSONException unused) {
            return;
        }
        String unusedValue = GraphRequest.TAG;
        // Posts asynchronously to the Graph path "<application id>/instruments" with a null access
        // token. The callback receives the response.
        GraphRequest.newPostRequest(null, String.format("%s/instruments", Arrays.copyOf(new Object[]{FacebookSdk.getApplicationId()}, 1)), jSONObject, graphRequestCallback).executeAsync();
    }

    /**
     * Expects "#" followed by one more character, then at least three colon-separated tokens, each
     * passed through TextDecoder.decode. For "#/name:42:value" the tokens are name, 42 and value,
     * giving LinkInfo(42, name, value) after decoding. Extra tokens are ignored. A second token
     * that is not numeric makes Long.parseLong throw, and nothing here catches it.
     */
    public static LinkInfo parseInstrumentationLink(String str) {
        if (str == null || str.length() == 0 || str.charAt(0) != '#') {
            return null;
        }
        String substring = str.substring(2);
        StringTokenizer stringTokenizer = new StringTokenizer(substring, ":", false);
        if (stringTokenizer.countTokens() < 3) {
            return null;
        }
        String nextToken = TextDecoder.decode(stringTokenizer.nextToken());
        long parseLong = Long.parseLong(TextDecoder.decode(stringTokenizer.nextToken()));
        String nextToken2 = TextDecoder.decode(stringTokenizer.nextToken());
        return new LinkInfo(parseLong, nextToken, nextToken2);
    }

    public static final File getInstrumentDirectory() {
        // The folder lives under the app cache, so the system may clear it. It is created on first
        // use, and null is returned when creation fails.
        File file = new File(FacebookSdk.getApplicationContext().getCacheDir(), "instrument");
        if (!file.exists() && !file.mkdirs()) {
            return null;
        }
        return file;
    }

    /**
     * Replaces any file named by segment with the UTF-8 bytes of str. A missing folder or null
     * argument does nothing, and write errors are swallowed.
     */
    public static final void writeInstrumentFile(String segment, String str) {
        File directory = getInstrumentDirectory();
        if (directory != null && segment != null && str != null) {
            File file = new File(directory, segment);
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                byte[] bytes = str.getBytes(Charsets.UTF_8);
                fileOutputStream.write(bytes);
                fileOutputStream.close();
            } catch (Exception unused) {
            }
        }
    }

    public static final void deleteInstrumentFile(String segment) {
        File directory = getInstrumentDirectory();
        if (directory == null || segment == null) {
            return;
        }
        new File(directory, segment).delete();
    }

    /**
     * Any read or parse failure, including a missing file, deletes the file and returns null, so a
     * corrupt report never stays around to fail again.
     */
    public static final JSONObject readInstrumentJson(String segment) {
        File directory = getInstrumentDirectory();
        if (directory != null) {
            File file = new File(directory, segment);
            try {
                return new JSONObject(Utility.readStreamToString(new FileInputStream(file)));
            } catch (Exception unused) {
                deleteInstrumentFile(segment);
                return null;
            }
        }
        return null;
    }

    /**
     * Returns the plain column index when the cursor has that column. Otherwise the
     * backtick-quoted name is tried, for example "`order`" for "order". If that also fails,
     * getColumnIndexOrThrow raises IllegalArgumentException.
     */
    public static int findColumnIndex(Cursor cursor, String name) {
        int columnIndex = cursor.getColumnIndex(name);
        if (columnIndex >= 0) {
            return columnIndex;
        }
        // retry with the column name quoted in backticks
        return cursor.getColumnIndexOrThrow("`" + name + "`");
    }

    /**
     * Packs two ints into one long, the first one in the high 32 bits.
     */
    public static final long packInts(int first, int second) {
        // The mask keeps a negative second value from sign-extending over the high half. For
        // example, packInts(1, -1) gives 0x00000001FFFFFFFF, not -1.
        return (((long) first) << 32) | (((long) second) & (1L << 32) - 1);
    }

    /**
     * Packs the raw bits of two floats into one long, the first one in the high 32 bits.
     */
    public static final long packFloats(float first, float second) {
        long packed = packInts(Float.floatToRawIntBits(first), Float.floatToRawIntBits(second));
        int origin = Offsets.ORIGIN;
        return packed;
    }

    /** A packed int size (width high, height low) as a packed float size (DispatchLambda kind 8). */
    public static long unpackSize(long packed) {
        // The high and low halves are each read as signed ints and widened to floats. For example,
        // packInts(100, 200) becomes packFloats(100f, 200f).
        return packFloats((float) (int) (packed >> 32), (float) (int) packed);
    }

    /**
     * Splits the long into its high and low ints and packs them again with packInts. The bits come
     * back unchanged, so 0x00000001FFFFFFFF returns as itself.
     */
    public static final long convertPackedInts(long packed) {
        return packInts((int) (packed >> 32), (int) (packed & 0xffffffffL));
    }

    /**
     * The sRGB encoding curve, which is linear near black and a 1/2.4 power above 0.0031308. For
     * example, linear 0.214 maps back to about 0.5.
     */
    public static float linearToSrgb(float c) {
        if (c <= 0.0031308f) {
            return c * 12.92f;
        } else {
            return (float) (Math.pow(c, 1.0f / 2.4f) * 1.055f - 0.055f);
        }
    }

    /**
     * The inverse sRGB curve. For example, 0.5 gives ((0.5 + 0.055) / 1.055)^2.4, about 0.214.
     */
    public static float srgbToLinear(float c) {
        if (c <= 0.04045f) {
            return c / 12.92f;
        } else {
            return (float) Math.pow((c + 0.055f) / 1.055f, 2.4f);
        }
    }

    /**
     * Blends two ARGB colours by converting the colour channels to linear light, blending each one
     * with Helpers.interpolate, and encoding back to sRGB. Alpha is blended without conversion.
     * Equal inputs return unchanged, whatever the fraction.
     */
    public static int interpolateColor(float interpolation, int in0, int in1) {
        if (in0 == in1) {
            return in0;
        }

        float a0 = ((in0 >> 24) & 0xff) / 255.0f;
        float r0 = srgbToLinear(((in0 >> 16) & 0xff) / 255.0f);
        float g0 = srgbToLinear(((in0 >> 8) & 0xff) / 255.0f);
        float b0 = srgbToLinear((in0 & 0xff) / 255.0f);

        float a1 = ((in1 >> 24) & 0xff) / 255.0f;
        float r1 = srgbToLinear(((in1 >> 16) & 0xff) / 255.0f);
        float g1 = srgbToLinear(((in1 >> 8) & 0xff) / 255.0f);
        float b1 = srgbToLinear((in1 & 0xff) / 255.0f);

        a0 = Helpers.interpolate(a1, a0, interpolation, a0);
        r0 = Helpers.interpolate(r1, r0, interpolation, r0);
        g0 = Helpers.interpolate(g1, g0, interpolation, g0);
        b0 = Helpers.interpolate(b1, b0, interpolation, b0);

        // convert back to srgb
        r0 = linearToSrgb(r0);
        g0 = linearToSrgb(g0);
        b0 = linearToSrgb(b0);

        int result = 0;
        // Each channel is rounded back to 0..255 and shifted into place. Full alpha makes the
        // result a negative int, which is the usual ARGB form.
        result |= Math.round(a0 * 255) << 24;
        result |= Math.round(r0 * 255) << 16;
        result |= Math.round(g0 * 255) << 8;
        result |= Math.round(b0 * 255);
        return result;
    }


    public void onFocusChanged(boolean hasFocus) {

    }

    public void onVisibilityChanged(boolean visible) {

    }

    /**
     * Values below 20 keep one truncated decimal, so 3.47 gives 34 tenths and prints as "3.4".
     * Values of 20 or more keep only the whole part, so 25.9 prints as "25". The default locale is
     * used, so digit shapes may differ by device.
     */
    public static String formatLtvValue(double d) {
        if (d < 20.0d) {
            int i = (int) (d * 10);
            return String.format(Locale.getDefault(), "%d.%d", new Object[]{Integer.valueOf((int) d), Integer.valueOf(i % 10)});
        } else {
            return String.valueOf((int) d);
        }
    }
    public abstract void onError(Throwable th);

    public abstract void onRequestComplete(RequestResult requestResult);

    public abstract void onStop();

    public static void requireNonEmptyOrThrow(String value, String message) {
        checkNotNull(value, message);
        require(message, !TextUtils.isEmpty(value));
    }

    /**
     * Differs from createPangleAdError only in the domain string attached to the error.
     */
    public static AdError createGoogleAdError(int i, String str) {
        return new AdError(i, str, "com.google.ads.mediation.pangle");
    }

    public static AdError createPangleAdError(int i, String str) {
        return new AdError(i, str, "com.pangle.ads");
    }

    /**
     * Valid indices run from 0 to size - 1. For size 3, index 3 throws here.
     */
    public static final void checkElementIndex(int index, List<?> c) {
        final int size = c.size();
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(
                    TextFormat.formatIndices(index, "Index ", size, " is out of bounds. The list has ", " elements.")
            );
        }
    }

    /**
     * This check allows index == size, such as an insertion point at the end. For size 3, index 3
     * passes here but fails checkElementIndexOrThrow.
     */
    public static final void checkIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(
                    Helpers.formatPair(index, size, "index: ", ", size: ")
            );
        }
    }
    public static final void checkElementIndexOrThrow(int i, int i2) {
        if (i < 0 || i >= i2) {
            throw new IndexOutOfBoundsException(Helpers.formatPair(i, i2, "index: ", ", size: "));
        }
    }
    /**
     * Bounds are checked before order. (-1, 2, 5) and (0, 6, 5) throw IndexOutOfBoundsException,
     * while (3, 1, 5) passes that check and then throws IllegalArgumentException.
     */
    public static final void checkRangeBounds(int i, int i2, int i3) {
        if (i < 0 || i2 > i3) {
            throw new IndexOutOfBoundsException(RangeMessages.startRange(i, "fromIndex: ", i2, ", toIndex: ", ", size: ")
                    .append(i3).toString());
        }
        if (i > i2) {
            throw new IllegalArgumentException(Helpers.formatPair(i, i2, "fromIndex: ", " > toIndex: "));
        }
    }
    /**
     * Order is checked before bounds, the opposite of checkRangeBounds. (-1, -2) therefore throws
     * IllegalArgumentException rather than IndexOutOfBoundsException.
     */
    public static final void checkSubListRange(int startIndex, int endIndex, List<?> list) {
        final int size = list.size();
        if (startIndex > endIndex) {
            throw new IllegalArgumentException(
                    TextFormat.formatIndices(startIndex, "Indices are out of order. fromIndex (", endIndex, ") is greater than toIndex (", ").")
            );
        }
        if (startIndex < 0) {
            throw new IndexOutOfBoundsException(
                    Helpers.formatSingle(startIndex, "fromIndex (", ") is less than 0.")
            );
        }
        if (endIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + endIndex + ") is more than than the list size (" + size + ")");
        }
    }

    /**
     * Logs the call through the SafeDK Logger, then starts the activity from the given context. A
     * null intent is ignored after logging.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context p0, Intent p1) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (p1 == null) {
            return;
        }
        p0.startActivity(p1);
    }

}
