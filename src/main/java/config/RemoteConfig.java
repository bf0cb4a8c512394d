package config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/** The app's remote-config holder: the Firebase Remote Config instance that settings are read from. */
public final class RemoteConfig {
    private static volatile RemoteConfig instance;
    public final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

    public static RemoteConfig getInstance() {
        if (instance == null) {
            synchronized (RemoteConfig.class) {
                // This second check under the lock keeps two threads that both saw null from
                // making two instances; volatile publishes the one made.
                if (instance == null) {
                    instance = new RemoteConfig();
                }
            }
        }
        return instance;
    }
}
