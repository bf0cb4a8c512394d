package list.adapter;

import model.ChatComposables;

import kotlin.jvm.functions.Function4;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A list adapter's shared state as its item decorators see it: the event hooks registered on it,
 * by name, in the order they were added; the sub-adapters whose items it shows one after another;
 * and the row click and long-click listeners (view, sub-adapter, item, position; true consumes).
 * The row views carry it in their fastadapter_item_adapter tag.
 */
public class FolderSession implements fastadapter.FolderSession {
    /**
     * Adding a hook again under the same name replaces it but keeps its original place.
     */
    public final Map<String, EventHook> eventHooks = new LinkedHashMap<>();
    public final List<ChatComposables> adapters = new ArrayList<>();
    public Function4 onClickListener;
    public Function4 onLongClickListener;

    /** The sub-adapter that holds the row at this position of the list, or null past the last row. */
    public ChatComposables getAdapter(int position) {
        // Sub-adapters sit end to end. With counts 3 and 5, positions 0..2 give the first, 3..7
        // the second, and 8 gives null.
        if (position < 0) {
            return null;
        }
        int start = 0;
        for (ChatComposables adapter : adapters) {
            int end = start + adapter.getAdapterItemCount();
            if (position < end) {
                return adapter;
            }
            start = end;
        }
        return null;
    }
}
