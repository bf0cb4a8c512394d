package importing;

import java.util.Map;
import settings.AccountSettingsFileElement;
import values.SettingsMap;

/** A settings file's k9settings element as read: its content version, global settings and accounts by uuid. */
public final class K9SettingsFileElement {
    /**
     * Every field starts as 0 or null until a reader assigns it.
     */
    public int contentVersionNumber;
    public SettingsMap globalSettings;
    public Map<String, AccountSettingsFileElement> accounts;
}
