package text;

/** A range of a text: start inclusive, end exclusive (app.di3.ModuleDefinitionLambda kind 14 makes one per match). */
public final class Span {
    public final int start;
    public final int end;

    public Span(int start, int end) {
        this.start = start;
        this.end = end;
    }

    /** Unused marker the packed-range readers load (DispatchLambda kind 18). */
    public static int marker;

    /** Whether two packed ranges (start high, end low 32 bits) are the same (DispatchLambda kind 3). */
    public static boolean equalsRange(long a, long b) {
        // Packed ranges compare as plain longs: the same start and end give the same 64-bit value.
        return a == b;
    }
}
