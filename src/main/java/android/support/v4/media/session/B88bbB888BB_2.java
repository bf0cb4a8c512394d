package android.support.v4.media.session;

import com.tencent.mmkv.MMKV;

import java.util.UUID;

/**
 * The device id the API client sends (UID header, "uid" parameter): a random UUID made once and
 * kept in the settings store, or kept for the process while the store is not open.
 */
public final class B88bbB888BB_2 {
    private static final String KEY = "device_uuid";
    private static String processId;

    private B88bbB888BB_2() {
    }

    /** Kotlin's Result failure of [th] (kotlin.ResultKt.createFailure), as StateCollectors' setClickIntent names it. */
    public static Object B8BB8bb(Throwable th) {
        return kotlin.ResultKt.createFailure(th);
    }

    /**
     * Synchronized so that two first callers cannot each create and store a different id.
     */
    public static synchronized String B8bB888b() {
        MMKV store;
        try {
            // defaultMMKV throws IllegalStateException while MMKV is not initialized; the id then
            // lives only in processId.
            store = MMKV.defaultMMKV();
        } catch (IllegalStateException notOpened) {
            store = null;
        }
        String id = store != null ? store.decodeString(KEY, null) : processId;
        if (id == null || id.isEmpty()) {
            // An id already handed out in this process is preferred over a new one. Once the store
            // opens, it keeps the id that callers have already seen.
            id = processId != null ? processId : UUID.randomUUID().toString();
            if (store != null) {
                store.encode(KEY, id);
            }
        }
        // The id is cached on every call, so a later failure to open the store still yields the
        // same id.
        processId = id;
        return id;
    }
}
