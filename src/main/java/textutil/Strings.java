package textutil;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** Packed text ranges: start in the high 32 bits, end in the low 32 bits. */
public final class Strings {
    private Strings() {
    }

    public static int length(long range) {
        // Abs makes reversed selections count too; for example, start 7 and end 3 give 4.
        return Math.abs((int) range - (int) (range >> 32));
    }

    /** True when the range selects nothing. */
    public static boolean isBlank(long range) {
        return length(range) == 0;
    }
}
