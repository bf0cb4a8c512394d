package settings;

import values.SettingsMap;

/** One identity element of a settings file's account. */
public final class IdentityElement {
    /**
     * All fields start null until they are assigned.
     */
    public String name;
    public String email;
    public String description;
    public SettingsMap settings;
}
