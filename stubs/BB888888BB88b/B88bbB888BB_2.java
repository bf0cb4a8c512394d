package BB888888BB88b;

import org.json.JSONObject;

/** Stand-in for Firebase Crashlytics internals (firebase-crashlytics is not served): Settings, as read from a settings JSON. */
public class B88bbB888BB_2 {
    public final JSONObject json;
    public final int version;

    public B88bbB888BB_2(JSONObject json, int version) {
        this.json = json;
        this.version = version;
    }
}
