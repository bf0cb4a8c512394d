package app.ads.core;

import java.util.Map;

/** A session's values by key, over the map it is given (MapFactory's code 0 gives each its own). */
public final class FolderSession {
    public final Map<Object, Object> values;

    public FolderSession(Map<Object, Object> values) {
        // The map is kept, not copied, so every holder of it shares these values.
        this.values = values;
    }
}
