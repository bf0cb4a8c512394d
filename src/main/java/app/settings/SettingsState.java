package app.settings;

/** Settings screens' shared start value. */
public final class SettingsState {
    /**
     * Not volatile: it is 0 until set, and other threads have no visibility guarantee.
     */
    public static int initialState;

    private SettingsState() {
    }
}
