package B8BB88BBbbB;

import android.view.View;

import B8bBb.Bb8b_2;
import B8bBb.b8bBb88BB_2;

import org.json.JSONArray;
import org.json.JSONException;

import org.json.JSONObject;

/**
 * Stand-in for OMID's tree walker (IAB Open Measurement SDK, not served): each child visited gets
 * its geometry from the node and is added under the parent's "childViews".
 */
public class B88bbB888BB_2 implements b8bBb88BB_2 {
    public void B88b8bB8bBbb(View view, Bb8b_2 node, JSONObject parent, boolean hidden) {
        JSONObject child = node.a(view);
        try {
            JSONArray children = parent.optJSONArray("childViews");
            if (children == null) {
                children = new JSONArray();
                parent.put("childViews", children);
            }
            children.put(child);
        } catch (JSONException e) {
            return;
        }
        node.bbBB8BBBb(view, child, this, false, hidden);
    }
}
