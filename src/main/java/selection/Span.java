package selection;

/** One end of a selection: the text direction there, the offset and the selectable's id. */
public final class Span {
    public final Object direction;
    public final int offset;
    public final long selectableId;

    /**
     * Holds what it is built with, and none of the three fields change.
     */
    public Span(Object direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }
}
