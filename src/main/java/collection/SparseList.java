package collection;

import java.util.ArrayList;

/** A list that starts with room for the given number of entries and grows as they are added. */
public final class SparseList<E> extends ArrayList<E> {
    public SparseList(int capacity) {
        // The capacity only presizes storage; the list starts empty, with size() 0.
        super(capacity);
    }
}
