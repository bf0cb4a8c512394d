package wrappers;

import pools.Pool;

/** A view of a pool. */
public class PoolWrapper {
    /**
     * The same Pool object passed in; the wrapper holds nothing else.
     */
    public final Pool pool;

    public PoolWrapper(Pool pool) {
        this.pool = pool;
    }
}
