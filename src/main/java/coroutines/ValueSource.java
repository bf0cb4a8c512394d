package coroutines;

import coroutinecore.SuspendContinuation;

/**
 * Callers pass a continuation to load and fetch, which may suspend.
 */
public interface ValueSource {
    long readLong(int selector, long defaultValue);

    Object load(long index, SuspendContinuation continuation);

    Object fetch(long startIndex, long count, SuspendContinuation continuation);

    long compute(long val, long recordEntryStart, int i);
}
