package list.adapter;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A list adapter's shared state as its item decorators see it: the event hooks registered on it,
 * by name, in the order they were added.
 */
public class FolderSession {
    public final Map<String, EventHook> eventHooks = new LinkedHashMap<>();
}
