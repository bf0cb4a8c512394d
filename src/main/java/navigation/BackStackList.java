package navigation;

import java.util.ArrayList;
import java.util.List;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** A destination holding others (a graph). */
public class BackStackList extends BackStackEntry {
    public static int doneCode;
    /**
     * The graph's destinations; the list itself is final and never replaced.
     */
    public final List<BackStackEntry> children = new ArrayList<>();
}
