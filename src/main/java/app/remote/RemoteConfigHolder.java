package app.remote;

import app.remotevalue.RemoteConfigValue;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;
import java.util.Map;

/** The ad SDK's view of Firebase Remote Config: every key's value with its source. */
public final class RemoteConfigHolder {
    /**
     * An eager singleton that holds no state; Remote Config is read again on each call.
     */
    private static final RemoteConfigHolder INSTANCE = new RemoteConfigHolder();

    public static RemoteConfigHolder getInstance() {
        return INSTANCE;
    }

    public Map<String, RemoteConfigValue> getDefaults() {
        // A fresh map on each call, so changing it has no effect on Remote Config.
        Map<String, RemoteConfigValue> values = new HashMap<>();
        for (Map.Entry<String, Object> entry : FirebaseRemoteConfig.getInstance().getAll().entrySet()) {
            // Each value becomes text through String.valueOf.
            values.put(entry.getKey(), new RemoteConfigValue(FirebaseRemoteConfig.VALUE_SOURCE_DEFAULT, String.valueOf(entry.getValue())));
        }
        return values;
    }
}
