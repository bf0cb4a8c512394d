/*
 * Presents a list of index ranges over one backing String as a single CharSequence. The
 * constructor takes the ranges from a SegmentBuilder, moving each start forward when the builder's
 * shift is nonzero, and caches the summed range lengths. charAt and locate turn a logical index
 * into a range and an offset inside it by subtracting range lengths in order. subSequence locates
 * both ends, feeds the cut ranges to a new SegmentBuilder and builds the result; toString
 * concatenates the ranges.
 */
package text.segment;

import segmentbuilder.SegmentBuilder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;



import kotlin.Pair;

import java.util.ArrayList;
import java.util.List;

public final class SegmentedString implements CharSequence {

    /**
     * Backing string; every segment's indices are positions in it, and ranges are read as
     * start-inclusive, end-exclusive.
     */
    public final String text;
    /**
     * Copied from the builder and handed to the new SegmentBuilder in subSequence.
     */
    public final int offset;
    public final List<Segment> segments;
    /**
     * Sum of all segment lengths, computed once in the constructor.
     */
    public final int length;

    public SegmentedString(SegmentBuilder segmentBuilder) {
        this.offset = segmentBuilder.offset;
        this.text = (String) segmentBuilder.text;
        ArrayList builderSegments = (ArrayList) segmentBuilder.segments;
        // With a nonzero shift, each start moves forward but is clamped to the end, or to end - 1
        // when the range ends in a newline so that newline stays; for range (10, 15) with '\n' at
        // 14 and shift 8, the start becomes min(18, 14) = 14.
        if (segmentBuilder.shift != 0) {
            ArrayList<Segment> shiftedSegments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(builderSegments, 10));
            for (Object item : builderSegments) {
                Segment segment = (Segment) item;
                boolean lastIsNewLine = this.text.charAt(segment.endIndex - 1) == '\n';

                shiftedSegments.add(new Segment(
                    Math.min(segment.startIndex + segmentBuilder.shift, segment.endIndex - (lastIsNewLine ? 1 : 0)),
                    segment.endIndex
                ));
            }
            this.segments = shiftedSegments;
        } else {
            // No shift: the builder's segments are copied into a list as they are.
            this.segments = CollectionsKt.toList(builderSegments);
        }

        ArrayList<Integer> segmentLengths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.segments, 10));
        for (Segment segment : this.segments) {
            segmentLengths.add(segment.endIndex - segment.startIndex);
        }
        int totalLength = 0;
        for (int segmentLength : segmentLengths) {
            totalLength += segmentLength;
        }
        this.length = totalLength;
    }

    /**
     * Returns (segment index, offset in that segment). With exclusiveEnd, an index on a boundary
     * maps to the end of the earlier segment instead of the start of the next; for lengths 3 and
     * 4, locate(3, false) gives (1, 0) and locate(3, true) gives (0, 3).
     */
    public final Pair locate(int startIndex, boolean exclusiveEnd) {
        // First we need to "locate the segment" where to start the sub sequence.
        int offset = startIndex;

        int index;
        int segmentOffset;

        SEGMENT_SEARCH:
        {
            int i = 0;
            for (Segment segment : this.segments) {
                int n = i + 1;
                // Guards against the int counter wrapping past the maximum list index.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }

                int segmentLength = segment.endIndex - segment.startIndex;

                // The offset must fall strictly inside the segment, or exactly at its end when
                // exclusiveEnd is set.
                if (offset < segmentLength || exclusiveEnd && offset == segmentLength) {
                    index = i;
                    segmentOffset = offset;
                    break SEGMENT_SEARCH;
                }

                offset -= segmentLength;
                i = n;
            }

            // Reached when the index lies past the total length, or equals it without
            // exclusiveEnd.
            throw new AssertionError();
        }

        return new Pair(index, segmentOffset);
    }

    @Override
    public final char charAt(int index) {
        // Valid indices are 0 to length - 1; anything else throws IllegalArgumentException rather
        // than IndexOutOfBoundsException.
        if (index < 0 || index > this.length - 1) {
            throw new IllegalArgumentException(("index: " + index + "; length: " + this.length).toString());
        }

        int offset = index;

        // Linear walk over the segments, so the cost grows with the segment count.
        for (Segment segment : segments) {
            int segmentLength = segment.endIndex - segment.startIndex;

            if (offset < segmentLength) {
                return this.text.charAt(segment.startIndex + offset);
            }

            offset -= segmentLength;
        }

        throw new AssertionError();
    }

    @Override
    public final int length() {
        return this.length;
    }

    @Override
    public final CharSequence subSequence(int startIndex, int endIndex) {
        if (startIndex < 0 || startIndex > this.length) {
            throw new IllegalArgumentException(("startIndex: " + startIndex + "; length: " + this.length).toString());
        }

        if (endIndex < 0 || endIndex > this.length) {
            throw new IllegalArgumentException(("endIndex: " + endIndex + "; length: " + this.length).toString());
        }

        if (startIndex > endIndex) {
            throw new IllegalArgumentException("startIndex > endIndex".toString());
        }

        // An empty range returns a plain empty String, not a SegmentedString.
        if (startIndex == endIndex) {
            return "";
        }

        // The full range returns this instance without building a copy.
        if (startIndex == 0 && endIndex == this.length) {
            return this;
        }

        SegmentBuilder segmentBuilder = new SegmentBuilder(this.text, this.offset);

        Pair startSegmentLocation = locate(startIndex, false);
        int startSegmentIndex = ((Number) startSegmentLocation.getFirst()).intValue();
        int startSegmentOffset = ((Number) startSegmentLocation.getSecond()).intValue();
        // The end is located with exclusiveEnd so an end on a segment boundary stays in the
        // earlier segment and no empty tail range is added.
        Pair endSegmentLocation = locate(endIndex, true);
        int endSegmentIndex = ((Number) endSegmentLocation.getFirst()).intValue();
        int endSegmentOffset = ((Number) endSegmentLocation.getSecond()).intValue();

        Segment startSegment = this.segments.get(startSegmentIndex);

        // Both ends in one segment give a single range; for segments (0, 3) and (5, 9),
        // subSequence(1, 2) adds (1, 2).
        if (startSegmentIndex == endSegmentIndex) {
            segmentBuilder.addRange(0, startSegment.startIndex + startSegmentOffset, startSegment.startIndex + endSegmentOffset);
        } else {
            // Across segments: the start segment's tail, every segment strictly between, then the
            // end segment's head. For subSequence(1, 6) over (0, 3) and (5, 9), this adds (1, 3)
            // and (5, 8), five characters.
            ArrayList builderSegments = (ArrayList) segmentBuilder.segments;

            // A start at offset 0 takes the whole segment, appended straight to the builder's list
            // instead of through addRange.
            if (startSegmentOffset == 0) {
                Intrinsics.checkNotNullParameter(startSegment, "segment");

                segmentBuilder.shift = 0;
                builderSegments.add(startSegment);
            } else {
                segmentBuilder.addRange(0, startSegment.startIndex + startSegmentOffset, startSegment.endIndex);
            }

            for (int segmentIndex = startSegmentIndex + 1; segmentIndex < endSegmentIndex; segmentIndex++) {
                Intrinsics.checkNotNullParameter(this.segments.get(segmentIndex), "segment");

                segmentBuilder.shift = 0;
                builderSegments.add(this.segments.get(segmentIndex));
            }

            Segment endSegment = this.segments.get(endSegmentIndex);

            // An end offset equal to the segment length takes the whole end segment; otherwise
            // only its prefix from the segment start is added.
            if (endSegment.startIndex + endSegmentOffset == endSegment.endIndex) {
                segmentBuilder.shift = 0;
                builderSegments.add(endSegment);
            } else {
                segmentBuilder.addRange(0, endSegment.startIndex, endSegment.startIndex + endSegmentOffset);
            }
        }

        return segmentBuilder.build();
    }

    @Override
    public final String toString() {
        // Appends each segment's slice of the backing text in order, so the result has exactly
        // length characters.
        StringBuilder stringBuilder = new StringBuilder();

        for (Segment segment : this.segments) {
            stringBuilder.append(this.text, segment.startIndex, segment.endIndex);
        }

        String string = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

}
