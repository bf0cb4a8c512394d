package items;

/** Owns the holder that pending items are added to (app.handler.MultiTaskRunnable kind 6). */
public class ItemOwner {
    /**
     * Final, so it is created with the owner and never swapped.
     */
    public final ItemHolder holder = new ItemHolder();
}
