package segmentbuilder;

import java.util.ArrayList;
import java.util.List;

import text.segment.Segment;
import text.segment.SegmentedString;

/**
 * Collects the ranges of one text that a text.segment.SegmentedString joins. shift is the smallest
 * count of leading characters over the ranges added (each range's start is moved forward by it
 * when the string is built); it starts at Integer.MAX_VALUE, and a caller that adds a whole
 * segment sets it to 0.
 */
public final class SegmentBuilder {
    public final CharSequence text;
    public final int offset;
    public final List<Segment> segments = new ArrayList<>();
    public int shift = Integer.MAX_VALUE;

    public SegmentBuilder(CharSequence text, int offset) {
        this.text = text;
        this.offset = offset;
    }

    /** Adds text[startIndex, endIndex) with its count of leading characters to drop. */
    public SegmentBuilder addRange(int leading, int startIndex, int endIndex) {
        // Only the smallest leading count is kept: leading 3 then 1 leaves shift at 1. With no
        // range added it stays Integer.MAX_VALUE.
        this.shift = Math.min(this.shift, leading);
        // Ranges keep the order in which they are added.
        this.segments.add(new Segment(startIndex, endIndex));
        return this;
    }

    public SegmentedString build() {
        return new SegmentedString(this);
    }
}
