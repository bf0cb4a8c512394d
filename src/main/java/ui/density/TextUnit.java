/*
 * Holds a raw long that identifies a text-size unit type, compared and hashed by that value.
 * toString names three known values and reports anything else as "Invalid".
 */
package ui.density;

/**
 * Wraps a raw [Long] value that identifies the unit type of a text size.
 */
public final class TextUnit {
    public final long packedValue;

    public TextUnit(long j) {
        this.packedValue = j;
    }

    public static final boolean areEqual(long j, long j2) {
        return j == j2;
    }

    @Override
        public boolean equals(Object other) {
        return (other instanceof TextUnit) && this.packedValue == ((TextUnit) other).packedValue;
    }

    @Override
        public int hashCode() {
        long j = this.packedValue;
        return (int) (j ^ (j >>> 32));
    }

    @Override
        public String toString() {
        long j = this.packedValue;
        // Only 0 and the two listed constants are recognized. Any other value, including a type
        // combined with other bits, prints "Invalid".
        return areEqual(j, 0) ? "Unspecified" : areEqual(j, 4294967296L) ? "" : areEqual(j, 8589934592L) ? "" : "Invalid";
    }
}
