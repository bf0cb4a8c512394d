package B8bBb;

import android.view.View;

import org.json.JSONObject;

/** Stand-in for OMID's (IAB Open Measurement SDK, not served) view state node: a view's geometry, and the walk over its children. */
public interface Bb8b_2 {
    JSONObject a(View view);

    void bbBB8BBBb(View view, JSONObject state, b8bBb88BB_2 walker, boolean sortByZ, boolean hidden);
}
