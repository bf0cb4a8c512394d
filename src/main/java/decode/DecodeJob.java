package decode;

import diskcache.DiskCacheProvider;

import pools.ObjectPool;

/** One image decode, with the disk cache it reads and the pool it goes back to. */
public class DecodeJob {
    /**
     * Both are set once, at construction.
     */
    public final DiskCacheProvider diskCacheProvider;
    public final ObjectPool pool;

    public DecodeJob(DiskCacheProvider diskCacheProvider, ObjectPool pool) {
        this.diskCacheProvider = diskCacheProvider;
        this.pool = pool;
    }
}
