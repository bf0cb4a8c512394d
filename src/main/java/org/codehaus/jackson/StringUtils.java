package org.codehaus.jackson;

/** The two strings joined (notification settings keys); named as its caller names it. */
public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(String first, String second) {
        // Plain concatenation: a null part is joined as the text "null".
        return first + second;
    }
}
