package app.util;

/** Null-safe equality. */
public final class ObjectUtils {
    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal and a null never equals a non-null. Otherwise first's equals
        // decides.
        return first == null ? second == null : first.equals(second);
    }
}
