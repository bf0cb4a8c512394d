package prefs;

import kotlin.Lazy;

/** A settings row that finds its preference lazily (app.listener.ClickListener kind 2: the row's check box). */
public class PreferenceHolder {
    public final Lazy preference;

    public PreferenceHolder(Lazy preference) {
        this.preference = preference;
    }
}
