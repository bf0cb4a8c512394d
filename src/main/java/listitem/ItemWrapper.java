package listitem;

/** One list item with its view type. */
public final class ItemWrapper {
    public final Object item;
    public final int viewType;

    /**
     * An item made without a type gets view type 0.
     */
    public ItemWrapper(Object item) {
        this(item, 0);
    }

    public ItemWrapper(Object item, int viewType) {
        this.item = item;
        this.viewType = viewType;
    }
}
