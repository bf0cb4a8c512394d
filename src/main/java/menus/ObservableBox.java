package menus;

import java.util.LinkedHashMap;
import java.util.Map;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** The text menu's items: per slot, whether it shows and the action it runs. */
public final class ObservableBox {
    public final Map<Integer, Object> actions = new LinkedHashMap<>();

    /** Puts the slot's action in the box when visible, takes it out otherwise. */
    public static void set(ObservableBox box, items.Slot slot, boolean visible, Object action) {
        // Keyed by slot index, so setting a slot again replaces its action. Hiding a slot that
        // isn't in the box does nothing.
        if (visible) {
            box.actions.put(slot.index, action);
        } else {
            box.actions.remove(slot.index);
        }
    }
}
