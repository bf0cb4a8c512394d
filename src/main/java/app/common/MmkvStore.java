/*
 * Holds the process-wide default MMKV instance, opened when the class loads.
 */
package app.common;

import com.tencent.mmkv.MMKV;

public abstract class MmkvStore {
    public static final MMKV kv = MMKV.defaultMMKV();
}
