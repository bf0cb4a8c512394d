package settings;

import values.SettingsMap;

/** One folder element of a settings file's account. */
public final class FolderElement {
    /**
     * Both fields start null until they are assigned.
     */
    public String name;
    public SettingsMap settings;
}
