package B8BBB8;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for OMID's state JSON helper (IAB Open Measurement SDK, not served): a view's x, y, width and height. */
public final class B88bbB888BB_2 {
    private B88bbB888BB_2() {
    }

    public static JSONObject B88b8bB8bBbb(int x, int y, int width, int height) {
        JSONObject state = new JSONObject();
        try {
            state.put("x", x);
            state.put("y", y);
            state.put("width", width);
            state.put("height", height);
        } catch (JSONException e) {
            // put only throws for non-finite doubles.
        }
        return state;
    }
}
