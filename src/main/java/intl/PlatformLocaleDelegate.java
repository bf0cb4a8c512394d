package intl;

import java.util.Locale;

/** Gives the current locales and parses language tags. */
public interface PlatformLocaleDelegate {
    /**
     * Returns the locales in use now, wrapped as a LocaleList.
     */
    LocaleList createLocaleWrapper();

    Locale parseLocale(String languageTag);
}
