package keys;

/** Picks the key that an item is grouped and compared by. */
public interface KeySelector {
    Object selectKey(Object item);
}
