package BBbB;

import BB888888BB88b.B88bbB888BB_2;
import BB888888BB88b.bBBbBB8B8_2;

import org.json.JSONObject;

/** Stand-in for Firebase Crashlytics internals (firebase-crashlytics is not served): DefaultSettingsJsonTransform, the default settings for a version. */
public final class b8BBbbBb8bB8_2 implements bBBbBB8B8_2 {
    private final int version;

    public b8BBbbBb8bB8_2(int version) {
        this.version = version;
    }

    /**
     * Ignores both arguments, unlike Crashlytics.
     */
    @Override
    public B88bbB888BB_2 bB88(app.compose.bridge.BB8Bb8bBbB88_2 currentTimeProvider, JSONObject json) {
        return new B88bbB888BB_2(new JSONObject(), version);
    }
}
