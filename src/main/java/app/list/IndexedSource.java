package app.list;

/** Entries by index. */
public interface IndexedSource {
    /**
     * Returns the entry at index; the implementation sets which indexes are valid.
     */
    Entry get(int index);
}
