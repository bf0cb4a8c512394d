package app.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * The app's remote-config reader: {@code values} reads a key's string value from Firebase Remote
 * Config (its fetched value, else its in-app default, else "").
 */
public final class RemoteConfig {
    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully built
     * instance, never a partly built one.
     */
    private static volatile RemoteConfig instance;
    public final Values values = new Values();
    /** The same reader, under the name the message list's ad adapter uses. */
    public final Values config = values;

    public static RemoteConfig getInstance() {
        if (instance == null) {
            synchronized (RemoteConfig.class) {
                // Checked again under the lock so two threads that both saw null still build only
                // one instance.
                if (instance == null) {
                    instance = new RemoteConfig();
                }
            }
        }
        return instance;
    }

    public static final class Values {
        public String getValue(String key) {
            return FirebaseRemoteConfig.getInstance().getString(key);
        }

        /** Whether a switch key is on (its boolean value). */
        public boolean isEnabled(String key) {
            return FirebaseRemoteConfig.getInstance().getBoolean(key);
        }
    }
}
