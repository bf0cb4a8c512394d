package text;

// Written for app.dispatch.DispatchLambda (no file held it): only the members it calls.
/** Laid-out paragraphs: the line of an offset and each line's horizontal extent and metrics. */
public abstract class Paragraphs {
    public LineMetrics metrics;

    /**
     * The line index returned here indexes metrics, lineLeft and lineRight.
     */
    public abstract int lineOf(int offset);

    public abstract float lineLeft(int line);

    public abstract float lineRight(int line);
}
