package app.span;

/** What a {@link ViewSpan} asks for the widest it may draw its view (0: no limit). */
public interface Sync {
    /**
     * Asked by each ViewSpan; returning 0 lifts the limit.
     */
    int getMaxViewSpanWidth();
}
