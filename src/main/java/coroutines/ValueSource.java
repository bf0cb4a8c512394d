/*
 * Declares synchronous long reads and computations alongside suspending load and fetch calls that
 * take a Continuation.
 */
package coroutines;

import kotlin.coroutines.Continuation;

public interface ValueSource {
    long readLong(int selector, long defaultValue);

    Object load(long index, Continuation continuation);

    Object fetch(long startIndex, long count, Continuation continuation);

    long compute(long val, long recordEntryStart, int i);
}
