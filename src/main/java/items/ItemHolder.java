package items;

/** Holds the list of pending items, made on the first add (app.handler.MultiTaskRunnable kind 6). */
public class ItemHolder {
    /**
     * Null until the first add creates the list.
     */
    public ItemList list;
}
