package BB888888BB88b;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for Firebase Crashlytics internals (firebase-crashlytics is not served): SettingsJsonTransform, a settings JSON to Settings. */
public interface bBBbBB8B8_2 {
    B88bbB888BB_2 bB88(app.compose.bridge.BB8Bb8bBbB88_2 currentTimeProvider, JSONObject json) throws JSONException;
}
