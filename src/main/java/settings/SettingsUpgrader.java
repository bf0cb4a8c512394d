package settings;

import java.util.Map;

/** Changes the settings read from a file of an older content version into the next version's form. */
public interface SettingsUpgrader {
    /**
     * Changes must be made to the given map itself, since nothing is returned.
     */
    void upgrade(Map<String, Object> settings);
}
