package pagecache;

import entries.Entry;

/** Whether two entries match (same entry, or the second holds the first's key). */
public interface FocusTransactions {
    /**
     * The order of the two entries matters: the second may hold the first's key.
     */
    boolean matches(Entry entry, Entry entry2);
}
