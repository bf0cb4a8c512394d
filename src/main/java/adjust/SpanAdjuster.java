package adjust;

import requests.SpanRequest;
import spans.CollectionUtils;
import spans.MemoryCacheSizer;
import spans.Span;
import spans.SpanPair;
import text.TextHolder;

/** Moves a selection's ends: to word or paragraph boundaries, or to the gesture's offsets. */
public final class SpanAdjuster {
    private SpanAdjuster() {
    }

    public static SpanPair snapToBoundary(SpanRequest request, CollectionUtils boundary) {
        MemoryCacheSizer sizer = (MemoryCacheSizer) request.sizer;
        String text = ((TextHolder) sizer.content).state.annotated.text;
        // Direction 1 marks crossed ends, so each end takes the opposite side of its range.
        boolean crossed = request.direction() == 1;
        int[] startRange = boundary.rangeAt(text, sizer.limit);
        int[] endRange = boundary.rangeAt(text, sizer.count);
        // When not crossed, the start takes its range's start and the end its range's end,
        // widening to whole units. When crossed, the sides swap.
        return new SpanPair(sizer.createSpan(crossed ? startRange[1] : startRange[0]),
                sizer.createSpan(crossed ? endRange[0] : endRange[1]), crossed);
    }

    /** The moving end at the gesture's offset; the same span when it did not move. */
    public static Span updateSpan(SpanRequest request, MemoryCacheSizer sizer, Span span) {
        // With atStart, limit is the moving end; otherwise it is count.
        int offset = request.atStart ? sizer.limit : sizer.count;
        return offset == span.offset ? span : sizer.createSpan(offset);
    }

    public static Span spanAt(Span span, MemoryCacheSizer sizer, int offset) {
        return new Span(span.id, offset);
    }
}
