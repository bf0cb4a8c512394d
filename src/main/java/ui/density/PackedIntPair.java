/*
 * Wraps a long that holds two 32-bit ints, with the high int in the upper half and the low int in
 * the lower half. The static helpers work on raw longs so callers can unpack them without creating
 * a wrapper. Equality and hashing depend only on the packed long.
 */
package ui.density;

/**
 * A pair of `Int` values packed into a single `Long` value.
 *
 * The individual components can be extracted using [getHigh] and [getLow].
 */
public final class PackedIntPair {
    public final long packedValue;

    public PackedIntPair(long j) {
        this.packedValue = j;
    }

    public static final boolean areEqual(long j, long j2) {
        return j == j2;
    }

    public static final int getLow(long j) {
        // The mask keeps the lower 32 bits. For example, 0xFFFFFFFF00000005 gives 5.
        return (int) (j & 4294967295L);
    }

    public static final int getHigh(long j) {
        // The arithmetic shift keeps the sign, so the same example gives -1.
        return (int) (j >> 32);
    }

    public static String formatPacked(long packedValue) {
        StringBuilder sb = new StringBuilder();
        // High is written before low with nothing between them, so high 3 and low 4 format as
        // "34".
        sb.append((int) (packedValue >> 32));
        sb.append("");
        sb.append((int) (packedValue & 4294967295L));
        return sb.toString();
    }

    @Override
        public boolean equals(Object other) {
        return (other instanceof PackedIntPair) && this.packedValue == ((PackedIntPair) other).packedValue;
    }

    @Override
        public int hashCode() {
        long j = this.packedValue;
        // XOR of both halves, the same result Long.hashCode gives for this value.
        return (int) (j ^ (j >>> 32));
    }

    @Override
        public String toString() {
        return formatPacked(this.packedValue);
    }
}
