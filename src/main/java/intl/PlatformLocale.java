package intl;

import java.util.Locale;

/** A platform locale. */
public class PlatformLocale {
    /**
     * The wrapped Locale, fixed at construction and never replaced.
     */
    public final Locale locale;

    public PlatformLocale(Locale locale) {
        this.locale = locale;
    }
}
