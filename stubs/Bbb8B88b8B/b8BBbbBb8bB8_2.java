package Bbb8B88b8B;

import BB888888BB88b.B88bbB888BB_2;
import BB888888BB88b.bBBbBB8B8_2;

import org.json.JSONObject;

/** Stand-in for Firebase Crashlytics internals (firebase-crashlytics is not served): SettingsV3JsonTransform, the settings a version 3 JSON holds. */
public final class b8BBbbBb8bB8_2 implements bBBbBB8B8_2 {
    /**
     * currentTimeProvider is ignored here.
     */
    @Override
    public B88bbB888BB_2 bB88(app.compose.bridge.BB8Bb8bBbB88_2 currentTimeProvider, JSONObject json) {
        return new B88bbB888BB_2(json, 3);
    }
}
