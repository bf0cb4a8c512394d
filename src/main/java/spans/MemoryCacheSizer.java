package spans;

/**
 * One selectable text under a selection gesture: its id, the raw offsets of the gesture's start
 * (limit) and end (count), and its text (content, a text.TextHolder). Named like
 * app.cache.MemoryCacheSizer in app.ads2.AdsDispatcher (a merged class), whose roles differ.
 */
public final class MemoryCacheSizer {
    public final long id;
    public final int limit;
    public final int count;
    public final Object content;

    public MemoryCacheSizer(long id, int limit, int count, Object content) {
        this.id = id;
        this.limit = limit;
        this.count = count;
        this.content = content;
    }

    public Span createSpan(int offset) {
        // The span keeps only this selectable's id and the given offset; limit, count and content
        // stay here.
        return new Span(id, offset);
    }
}
