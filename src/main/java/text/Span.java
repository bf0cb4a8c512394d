package text;

/** A range of a text: start inclusive, end exclusive (app.di3.ModuleDefinitionLambda kind 14 makes one per match). */
public final class Span {
    public final int start;
    public final int end;

    public Span(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
