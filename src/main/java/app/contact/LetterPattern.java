/*
 * Provides one shared regex that matches a single Unicode letter plus any combining marks that
 * follow it.
 */
package app.contact;

import kotlin.text.Regex;

public final class LetterPattern {
    /**
     * For example, an "e" followed by a combining acute accent matches as one unit.
     */
    public static final Regex LETTER_PATTERN = new Regex("\\p{L}\\p{M}*");

    public LetterPattern() {
    }
}
