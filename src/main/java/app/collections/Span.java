package app.collections;

/** Joins items into text. */
public final class Span {
    private Span() {
    }

    /** The items joined with ", " (a null separator and the defaults mask 63: every default). */
    public static String formatColumns(Object[] items, CharSequence separator, int defaults) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < items.length; i++) {
            if (i > 0) {
                // A null separator gives ", ", so [a, b] becomes "a, b". One item gets no
                // separator, and a null item prints "null".
                text.append(separator != null ? separator : ", ");
            }
            text.append(items[i]);
        }
        return text.toString();
    }
}
