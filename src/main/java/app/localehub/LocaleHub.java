package app.localehub;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.LinkedHashSet;
import java.util.Set;

import app.core.Logger2;

/**
 * The system-locale listeners of app.locale.LocaleManager2 (app.core.Logger2.kt index 8 builds the
 * manager over it; index 9 builds it from the Context). While it holds a listener, the locale
 * broadcast receiver component is enabled; the last listener removed disables it again. No file
 * holds that receiver, so the component is named here by its class name only.
 */
public final class LocaleHub {
    /**
     * Insertion-ordered set: a listener added twice is held once, so one removal drops it.
     */
    public final Set<Object> listeners = new LinkedHashSet<>();
    public final PackageManager packageManager;
    public final ComponentName component;

    public LocaleHub(Context context) {
        this.packageManager = context.getPackageManager();
        this.component = new ComponentName(context, "app.localehub.LocaleBroadcastReceiver");
    }

    public synchronized void removeListener(Object listener) {
        // Disables only when this call removed the last listener. Removing an unknown listener
        // changes nothing.
        if (listeners.remove(listener) && listeners.isEmpty()) {
            Logger2.logInfo("Disable LocaleBroadcastReceiver");
            try {
                // DONT_KILL_APP keeps the app's process alive across the change. A failure is
                // logged, not thrown, so the listener stays removed.
                packageManager.setComponentEnabledSetting(component, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
            } catch (Exception e) {
                Logger2.logThrowable(e, "Error disabling LocaleBroadcastReceiver");
            }
        }
    }
}
