package requests;

/**
 * A text selection request: the selectable text's layout (sizer), the selection before the
 * gesture (previous, null when there is none), whether the start handle moves (atStart) and the
 * drag direction (1 backward, 3 undecided, others forward).
 */
public final class SpanRequest {
    public final Object sizer;
    public final Object previous;
    public final boolean atStart;
    /**
     * Only 1 means backward and 3 undecided; every other value counts as forward.
     */
    private final int direction;

    public SpanRequest(Object sizer, Object previous, boolean atStart, int direction) {
        this.sizer = sizer;
        this.previous = previous;
        this.atStart = atStart;
        this.direction = direction;
    }

    public int direction() {
        return direction;
    }
}
