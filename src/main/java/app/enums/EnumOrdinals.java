package app.enums;

/** Ordinals of stored enum values: the value v (1-based) is ordinal v - 1. */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int ordinal(int value) {
        // Example: 3 gives ordinal 2; 0 gives -1, which indexes nothing.
        return value - 1;
    }
}
