package chipstate;

import android.widget.CompoundButton;

/**
 * Stand-in for Material's Chip (com.google.android.material.chip.Chip) as its own checked-change
 * forwarder, copied into app.account.setup.SettingsCheckedListener's default kind, sees it: the
 * listener the app set, which the served Chip keeps private. Nothing in the app builds the
 * listener with that kind.
 */
public class Chip {
    public CompoundButton.OnCheckedChangeListener b88bbbBB;
}
