package app.ui;

/**
 * Holds the default composable lambda built around [Sync.INSTANCE].
 */
public abstract class Defaults {
    /**
     * Created once at class load from Sync.INSTANCE, and every reader shares that one instance.
     */
    public static final B8Bbbb.BB8Bb8bBbB88_2 DEFAULT_CONFIG;

    static {
        Sync sync = Sync.INSTANCE;
        DEFAULT_CONFIG = new B8Bbbb.BB8Bb8bBbB88_2(-1131826196, sync, false);
    }
}
