package app.di2;

/** The coroutine builders over the preferences (ModuleDefinitions index 0). */
public final class CoroutineBuildersKt {
    public final Preferences preferences;
    public final PreferenceSource preferenceSource;

    /**
     * Both dependencies are stored as given; the preference source has no members.
     */
    public CoroutineBuildersKt(Preferences preferences, PreferenceSource preferenceSource) {
        this.preferences = preferences;
        this.preferenceSource = preferenceSource;
    }
}
