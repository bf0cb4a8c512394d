package spans;

/** A text selection: its start and end, crossed when the start lies after the end. */
public final class SpanPair {
    public final Span start;
    public final Span end;
    public final boolean crossed;

    public SpanPair(Span start, Span end, boolean crossed) {
        this.start = start;
        this.end = end;
        this.crossed = crossed;
    }

    /** A copy with a new start and/or end; bit 1 of defaults keeps the start, bit 2 the end. */
    public static SpanPair copy(SpanPair pair, Span start, Span end, boolean crossed, int defaults) {
        // A set bit ignores the matching argument: defaults 3 copies the pair with only crossed
        // replaced.
        return new SpanPair((defaults & 1) != 0 ? pair.start : start, (defaults & 2) != 0 ? pair.end : end, crossed);
    }
}
