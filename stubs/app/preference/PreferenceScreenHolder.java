package app.preference;

import androidx.preference.PreferenceScreen;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the private state of androidx's PreferenceFragmentCompat that its bind handler
 * (SwitchingHandler kind 2) reads: the preference manager's screen and the list it is shown in.
 */
public final class PreferenceScreenHolder {
    public final Manager preferenceManager = new Manager();
    public RecyclerView listView;

    public static final class Manager {
        public PreferenceScreen preferenceScreen;
    }
}
