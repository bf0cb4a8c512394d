/*
 * Keeps process-wide locale and night-mode state shared by every delegate, plus the abstract
 * operations a concrete delegate implements. Delegates are tracked through weak references in
 * sActiveDelegates, and changes to it are made under sActiveDelegatesLock. A delegate that gets
 * garbage-collected leaves a cleared reference, which the next removeDelegate sweeps out.
 * readAutoStoreLocales reads a manifest metadata flag once and keeps it in a static for all later
 * calls.
 */
package app.messages;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import app.concurrent.TaskExecutor;
import app.locale.LocaleListCompat;
import app.ui.anim.ActionModeHandler;
import app.ui.anim.ActionModeImpl;
import app.util.WeakRefIterator;
import app.util.WeakRefList;

import java.lang.ref.WeakReference;

public abstract class LocaleAwareDelegate {
    public static final LocaleListWrapper sRequestedLocales = new LocaleListWrapper(new TaskExecutor(2));
    public static int sDefaultNightMode = -100;
    public static LocaleListCompat sRequestedAppLocales = null;
    public static LocaleListCompat sStoredAppLocales = null;
    public static Boolean sAutoStoreLocales = null;
    public static boolean sLocalesChecked = false;
    public static final WeakRefList sActiveDelegates = new WeakRefList(0);

    public static final Object sActiveDelegatesLock = new Object();
    public static final Object sStoredLocalesLock = new Object();

    public static void removeDelegate(LocaleAwareDelegate delegate) {
        // Holding the lock serializes this sweep with any other code synchronizing on the same
        // object.
        synchronized (sActiveDelegatesLock) {
            // Removal goes through the iterator, so entries can be dropped while the list is being
            // walked.
            WeakRefIterator iterator = new WeakRefIterator(sActiveDelegates);
            while (iterator.hasNext()) {
                LocaleAwareDelegate other = (LocaleAwareDelegate) ((WeakReference) iterator.next()).get();
                // Drop the given delegate as well as references that were already cleared
                if (other != delegate && other != null) {
                    continue;
                }
                iterator.remove();
            }
        }
    }

    public static boolean readAutoStoreLocales(Context context) {
        // Only the first call does the package lookup; later calls return the cached flag.
        if (sAutoStoreLocales == null) {
            try {
                int version = BaseInterstitialAd.version;
                // 128 is PackageManager.GET_META_DATA, needed for service.metaData to be filled
                // in; from API 24 it is added to the flags from BaseNativeAd.getFlags().
                int serviceMetadataFlag = Build.VERSION.SDK_INT >= 24 ? BaseNativeAd.getFlags() | 128 : 640;
                ServiceInfo service = context.getPackageManager().getServiceInfo(new ComponentName(context, BaseInterstitialAd.class), serviceMetadataFlag);
                Bundle metadata = service.metaData;
                if (metadata != null) {
                    // A metadata bundle without the key yields false from getBoolean.
                    sAutoStoreLocales = Boolean.valueOf(metadata.getBoolean("autoStoreLocales"));
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.d("AppCompatDelegate", "Checking for metadata for AppLocalesMetadataHolderService : Service not found");
                // A missing service is cached as false, so the lookup is not retried on later
                // calls.
                sAutoStoreLocales = Boolean.FALSE;
            }
        }
        return sAutoStoreLocales.booleanValue();
    }

    public abstract boolean hasFeature(int i);

    public abstract void installViewFactory();

    public abstract void setLocalNightMode(int i);

    public abstract void invalidateOptionsMenu();

    public abstract void setWindowTitle(CharSequence charSequence);

    public abstract ActionModeImpl startSupportActionMode(ActionModeHandler actionModeHandler);

    public abstract void onStop();

    public abstract void onPostResume();

    public abstract void setContentView(View view);

    public abstract void addContentView(View view, ViewGroup.LayoutParams layoutParams);

}
