package app.ui.compose;

import java.util.ArrayList;

/** The options LazyListContent lists, one ContentHolder each (no file of the first commit adds one). */
public final class Dispatcher {
    /**
     * Starts empty; this one list is shared by every reader in the process.
     */
    public static final ArrayList items = new ArrayList();

    private Dispatcher() {
    }
}
