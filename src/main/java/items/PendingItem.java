package items;

/** An item waiting in an ItemHolder's list (app.handler.MultiTaskRunnable kind 6): holds what it is built with. */
public class PendingItem {
    /**
     * Held as given, neither copied nor checked.
     */
    public final Object value;

    public PendingItem(Object value) {
        this.value = value;
    }
}
