/*
 * Static one-line wrappers over platform calls for input hint locales, locale lists, pointer
 * icons, TLS server names and seek bars. Each method forwards its arguments straight to the
 * framework API.
 */
package app.util3;

import android.content.Context;
import android.os.LocaleList;
import android.view.PointerIcon;
import android.view.inputmethod.EditorInfo;
import android.widget.SeekBar;

import java.util.Locale;

import javax.net.ssl.SNIHostName;

public abstract class AndroidApiCompat {
    public static void clearHintLocales(EditorInfo editorInfo) {
        editorInfo.hintLocales = null;
    }

    public static LocaleList createLocaleList(Locale[] locales) {
        return new LocaleList(locales);
    }

    public static SNIHostName createSniHostName(String hostName) {
        return new SNIHostName(hostName);
    }

    public static Locale getFirstLocale(LocaleList localeList) {
        return localeList.get(0);
    }

    public static PointerIcon getSystemPointerIcon(Context context) {
        // 1000 is the platform constant for the standard arrow pointer.
        return PointerIcon.getSystemIcon(context, 1000);
    }

    public static boolean localeListEquals(Object other, LocaleList localeList) {
        // The arguments are reversed at the call site: the list is the receiver and the other
        // object is the argument.
        return localeList.equals(other);
    }

    /**
     * Has an empty body; calling it only forces this class to load.
     */
    public static void preloadClasses() {
    }

    public static void setHintLocales(EditorInfo editorInfo, LocaleList localeList) {
        editorInfo.hintLocales = localeList;
    }

    public static void setSeekBarProgressSilently(SeekBar seekBar, int progress) {
        // Passing false applies the new progress without animating it.
        seekBar.setProgress(progress, false);
    }
}
