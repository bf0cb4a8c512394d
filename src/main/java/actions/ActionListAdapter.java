package actions;

import java.util.LinkedHashMap;
import java.util.Map;

/** An action list: its actions by id and the listener told which one was picked. */
public class ActionListAdapter {
    public interface Listener {
        void onItemSelected(ActionItem item);
    }

    /**
     * LinkedHashMap: iteration follows the order in which actions were put.
     */
    public final Map<Long, ActionItem> itemsById = new LinkedHashMap<>();
    public final Listener listener;

    public ActionListAdapter(Listener listener) {
        this.listener = listener;
    }
}
