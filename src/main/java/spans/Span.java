package spans;

/** One end of a text selection: the selectable's id and the character offset in its text. */
public final class Span {
    public final long id;
    public final int offset;

    public Span(long id, int offset) {
        this.id = id;
        this.offset = offset;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Span && ((Span) other).id == id && ((Span) other).offset == offset;
    }

    @Override
    public int hashCode() {
        // Built from the same two fields that equals compares, so equal spans always hash alike.
        return Long.hashCode(id) * 31 + offset;
    }
}
