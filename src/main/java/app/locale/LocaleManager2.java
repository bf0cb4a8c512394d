/*
 * Applies a chosen locale or falls back to the device locale, setting the JVM default and
 * listening to LocaleHub for system changes only while no explicit choice is set. setLocale parses
 * the string, updates currentLocale and the default, adjusts the hub's listener set under its
 * lock, then launches an FcmTokenCallback coroutine on an IO-backed scope with both the chosen and
 * effective locale.
 */
package app.locale;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import app.coroutine.DispatcherHolder;

import app.util3.AndroidApiCompat;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import app.core.Logger2;

import app.localehub.LocaleHub;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class LocaleManager2 {
    public final LocaleHub localeHub;
    public final RetryTimer localeListener;
    public final CoroutineScope scope;
    public final MutableSharedFlow localeFlow;
    public final MutableSharedFlow statusFlow;
    public final MutableSharedFlow localeFlowReadOnly;
    public final MutableSharedFlow statusFlowReadOnly;
    /**
     * Null means the system locale is followed.
     */
    public Locale currentLocale;

    public LocaleManager2(LocaleHub localeHub) {
        CoroutineDispatcher dispatcher = DispatcherHolder.backgroundDispatcher;
        CoroutineContext context = Dispatchers.getIO();
        Intrinsics.checkNotNullParameter(context, "context");
        CoroutineScope context2 = CoroutineScopeKt.CoroutineScope(context);
        this.localeHub = localeHub;
        this.scope = context2;
        // Replay of one with no extra buffer: each new collector receives the latest value, and
        // emitters suspend while a subscriber still has an unread value; the read-only fields
        // point at these same instances.
        this.localeFlow = SharedFlowKt.MutableSharedFlow(1, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.statusFlow = SharedFlowKt.MutableSharedFlow(1, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.localeFlowReadOnly = this.localeFlow;
        this.statusFlowReadOnly = this.statusFlow;
        this.localeListener = new RetryTimer(this);
    }

    /**
     * Reads the device-wide configuration from Resources.getSystem, so an app-level override does
     * not affect it; on API 24 and later it takes the first entry of the locale list, earlier the
     * single configuration locale, and a null result throws.
     */
    public static Locale getSystemLocale() {
        Configuration configuration = Resources.getSystem().getConfiguration();
        Intrinsics.checkNotNullExpressionValue(configuration, "getConfiguration(...)");
        if (Build.VERSION.SDK_INT >= 24) {
            Locale locale = AndroidApiCompat.getFirstLocale(configuration.getLocales());
            Intrinsics.checkNotNull(locale);
            return locale;
        }
        Locale locale2 = configuration.locale;
        Intrinsics.checkNotNull(locale2);
        return locale2;
    }

    public final void setLocale(String localeString) {
        Locale locale;
        // An empty string selects the system locale; exactly five characters with an underscore at
        // index 2, such as en_US, become language en and country US; anything else, such as en-US,
        // is passed whole as the language.
        if (localeString.length() == 0) {
            locale = null;
        } else if (localeString.length() == 5 && localeString.charAt(2) == '_') {
            String substring = localeString.substring(0, 2);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            String substring2 = localeString.substring(3);
            Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
            locale = new Locale(substring, substring2);
        } else {
            locale = new Locale(localeString);
        }
        this.currentLocale = locale;
        Locale locale2 = locale == null ? getSystemLocale() : locale;
        Locale.setDefault(locale2);
        if (locale == null) {
            LocaleHub localeHub = this.localeHub;
            RetryTimer listener = this.localeListener;
            // Locking the hub makes the empty check and the add one step, so the receiver
            // component is enabled (state 1, flag DONT_KILL_APP) only when the first listener
            // arrives; a failure to enable is logged and the listener is still added.
            synchronized (localeHub) {
                Intrinsics.checkNotNullParameter(listener, "listener");
                if (localeHub.listeners.isEmpty()) {
                    Logger2.logInfo("Enable LocaleBroadcastReceiver");
                    try {
                        localeHub.packageManager.setComponentEnabledSetting(localeHub.component, 1, 1);
                    } catch (Exception e) {
                        Logger2.logThrowable(e, "Error enabling LocaleBroadcastReceiver");
                    }
                }
                localeHub.listeners.add(listener);
            }
        } else {
            this.localeHub.removeListener(this.localeListener);
        }
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FcmTokenCallback(this, locale, locale2, null));
    }
}
