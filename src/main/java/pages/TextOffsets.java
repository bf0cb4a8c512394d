package pages;

import java.text.BreakIterator;

/** Character boundaries in a text: the offset after or before a given one. */
public final class TextOffsets {
    private TextOffsets() {
    }

    public static int next(int offset, String text) {
        BreakIterator it = BreakIterator.getCharacterInstance();
        it.setText(text);
        // At the last boundary following gives DONE, which becomes the text's length.
        int end = it.following(offset);
        return end == BreakIterator.DONE ? text.length() : end;
    }

    public static int previous(int offset, String text) {
        BreakIterator it = BreakIterator.getCharacterInstance();
        it.setText(text);
        // Before the first boundary preceding gives DONE, which becomes 0.
        int start = it.preceding(offset);
        return start == BreakIterator.DONE ? 0 : start;
    }
}
