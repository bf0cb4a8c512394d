/*
 * Static pass-throughs to LocaleManager's per-app locale getter and setter. The manager is taken
 * as Object and cast, so anything else throws ClassCastException.
 */
package app.messages;

import android.app.LocaleManager;
import android.os.LocaleList;

public abstract class AppLocalesHelper {
    public static void setApplicationLocales2(Object localeManager, LocaleList applicationLocales2) {
        ((LocaleManager) localeManager).setApplicationLocales(applicationLocales2);
    }

    public static LocaleList getApplicationLocales2(Object localeManager) {
        return ((LocaleManager) localeManager).getApplicationLocales();
    }
}
