package layout;

import java.util.ArrayList;
import java.util.List;

// Written for app.dispatch.DispatchLambda (no file held it): only the members it calls.
/** The scope items are placed in: it records each item placed through it. */
public class PlacingScope {
    public final List<PlacedItem> placed = new ArrayList<>();

    public static void track(PlacingScope scope, PlacedItem item) {
        // Appended in placing order; an item placed twice is listed twice.
        scope.placed.add(item);
    }
}
