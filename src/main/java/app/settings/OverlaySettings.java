package app.settings;

import floatconfig.FloatConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Which activities the floating view is shown in (app.events.lifecycle.ActivityOverlayTracker):
 * when excludeMode is on every activity but the excluded ones, else only the included ones;
 * nothing while enabled is off.
 */
public class OverlaySettings extends FloatConfig {
    public boolean enabled;
    public boolean excludeMode;
    /**
     * Both lists are final and start empty, so callers add to them instead of replacing them.
     */
    public final List<Class<?>> excludedActivities = new ArrayList<>();
    public final List<Class<?>> includedActivities = new ArrayList<>();
}
