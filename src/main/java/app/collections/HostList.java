package app.collections;

import java.util.Collections;
import java.util.List;

/** The shared empty list. */
public final class HostList {
    /**
     * Immutable: adding to it throws UnsupportedOperationException.
     */
    public static final List emptyResult = Collections.emptyList();

    private HostList() {
    }
}
