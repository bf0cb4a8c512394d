package intl;

import java.util.List;

/** A list of platform locales. */
public class LocaleList {
    /**
     * Kept as given, not copied, so later changes to the caller's list show here.
     */
    public final List<PlatformLocale> locales;

    public LocaleList(List<PlatformLocale> locales) {
        this.locales = locales;
    }
}
