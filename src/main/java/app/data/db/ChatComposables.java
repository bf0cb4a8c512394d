package app.data.db;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Runs an SQL operation over many values in chunks small enough for SQLite's limit on bound
 * arguments: each chunk becomes an "IN (?,?,...)" selection set and its arguments.
 */
public final class ChatComposables {
    /** Values per chunk: below SQLite's default limit of 999 bound arguments, with room for others. */
    public static final int CHUNK_SIZE = 900;

    /** The folders table's columns a folder-list query selects (CallbackAdapter's folders role). */
    public static final String[] columns = {"folders.id", "folders.name", "folders.type", "folders.server_id",
            "folders.integrate", "folders.last_updated", "folders.unread_count", "folders.visible_limit"};

    private ChatComposables() {
    }

    /**
     * Calls {@code action} with ("IN (?,...)", arguments) for each chunk of {@code items}, each item
     * turned into its argument by {@code converter}. No items: no call.
     */
    public static void forEach(Collection items, Function1 converter, Function2 action) {
        List<String> chunk = new ArrayList<>();
        for (Object item : items) {
            // The converter must return a String, or this cast throws.
            chunk.add((String) converter.invoke(item));
            // A full chunk runs at once: 1,900 items give calls of 900, 900 and 100.
            if (chunk.size() == CHUNK_SIZE) {
                run(chunk, action);
                chunk.clear();
            }
        }
        // The last, shorter chunk; skipped when items is empty or an exact multiple of 900.
        if (!chunk.isEmpty()) {
            run(chunk, action);
        }
    }

    private static void run(List<String> chunk, Function2 action) {
        StringBuilder selection = new StringBuilder("IN (");
        for (int i = 0; i < chunk.size(); i++) {
            // Three items give "IN (?,?,?)".
            selection.append(i == 0 ? "?" : ",?");
        }
        selection.append(')');
        // A new array per call, so clearing the chunk afterwards leaves what the action got
        // unchanged.
        action.invoke(selection.toString(), chunk.toArray(new String[0]));
    }
}
