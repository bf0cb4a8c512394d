package tracking;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * The event uploads waiting to go out: a batch whose upload failed is put back at the queue's head
 * (RetrofitUtilsKt kind 28) unless its id was processed since, at most 5 times in a row.
 */
public final class EventRetryQueue {
    /** Ids of the batches that went out. */
    public static final HashSet<Integer> processedIds = new HashSet<>();
    /** Ids of the batches that failed and may be retried. */
    public static final HashSet<Integer> retryIds = new HashSet<>();
    /**
     * Retries in a row so far, held against the cap of 5.
     */
    public static int retryCount;
    /**
     * One list for the whole process; queue() hands out this list itself, not a copy.
     */
    private static final List<Object> QUEUE = new ArrayList<>();

    private EventRetryQueue() {
    }

    public static List<Object> queue() {
        return QUEUE;
    }
}
