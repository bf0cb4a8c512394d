package app.messaging;

import com.tencent.mmkv.MMKV;

/**
 * Holds the process-wide default MMKV store, opened when the class first loads.
 */
public abstract class RatingCache
{
    public static final MMKV kv = MMKV.defaultMMKV();

    /** The same store under the name MainActivity reads. */
    public static final MMKV store = kv;
}
