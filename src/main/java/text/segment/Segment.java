/*
 * Immutable pair of indices compared by value, so equal ranges are interchangeable as map keys or
 * list entries.
 */
package text.segment;

public final class Segment {

    public final int startIndex;
    public final int endIndex;

    public Segment(int startIndex, int endIndex) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Segment segment)) return false;
        return this.startIndex == segment.startIndex && this.endIndex == segment.endIndex;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as start times 31 plus end, so Segment(2, 5) hashes to 2 * 31 + 5 =
        // 67.
        return Integer.hashCode(this.startIndex) * 31 + Integer.hashCode(this.endIndex);
    }

    @Override
    public final String toString() {
        return "Segment(startIndex=" + this.startIndex + ", endIndex=" + this.endIndex + ')';
    }

}
