package items;

/** The pending items of an ItemHolder. */
public class ItemList extends java.util.ArrayList<PendingItem> {
}
