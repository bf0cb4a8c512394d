package locals;

import java.util.HashMap;
import java.util.Map;

// Written for app.dispatch.DispatchLambda (no file held it): only the members it calls.
/** A node that reads composition locals: the values provided to it. */
public class LocalNode {
    /**
     * A key absent here was not provided to this node.
     */
    public final Map<state.LocalKey, Object> provided = new HashMap<>();
}
