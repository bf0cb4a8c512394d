package locks;

import java.util.ArrayDeque;

/** Keeps up to a few unused lock entries for reuse. */
public class LockPool {
    public final ArrayDeque<LockEntry> pool = new ArrayDeque<>();

    public LockPool(int unused) {
    }

    public void recycle(LockEntry entry) {
        synchronized (pool) {
            // Past ten kept entries, an entry is not kept.
            if (pool.size() < 10) pool.offer(entry);
        }
    }
}
