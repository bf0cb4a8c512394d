package spans;

import java.text.BreakIterator;

/** The boundaries a selection snaps to: words (PRIMARY) or paragraphs (SECONDARY). */
public final class CollectionUtils {
    public static final CollectionUtils PRIMARY = new CollectionUtils(true);
    public static final CollectionUtils SECONDARY = new CollectionUtils(false);

    private final boolean words;

    private CollectionUtils(boolean words) {
        this.words = words;
    }

    /** The start and end of the word or paragraph that holds offset. */
    public int[] rangeAt(String text, int offset) {
        // Offsets past either end are clamped to 0 or to the text's length.
        int at = Math.max(0, Math.min(offset, text.length()));
        if (!words) {
            // A newline at the offset ends this paragraph rather than starting the next: in
            // "ab\ncd", offset 2 gives 0 to 2.
            int start = at == 0 ? 0 : text.lastIndexOf('\n', at - 1) + 1;
            int end = text.indexOf('\n', at);
            return new int[]{start, end < 0 ? text.length() : end};
        }
        BreakIterator it = BreakIterator.getWordInstance();
        it.setText(text);
        int start = it.isBoundary(at) ? at : it.preceding(at);
        int end = it.following(at);
        if (start == BreakIterator.DONE) {
            start = 0;
        }
        if (end == BreakIterator.DONE) {
            end = text.length();
        }
        return new int[]{start, end};
    }
}
