package locks;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/** A key's lock and how many threads hold or wait for it. */
public class LockEntry {
    /**
     * A ReentrantLock may be taken again by its holder, which must unlock once per take.
     */
    public final Lock lock = new ReentrantLock();
    public int interestedThreads;
}
