/*
 * Finds the line around a caret offset in the text that MenuDelegateBase provides. getRange
 * searches backwards from the offset and getBounds searches forwards. Both use isLineStart and
 * isLineEnd to find the line edges and pass the final start and end to setRange. Both return null
 * when the text is empty or when no non-newline character lies in the searched direction.
 */
package app.compose2;

import app.messages.MenuDelegateBase;

public final class LineBoundaries extends MenuDelegateBase {

    public static LineBoundaries instance = null;


    @Override
    public final int[] getRange(int offset) {
        // For the text "ab\ncd", getRange(5) stops at start 3 and gives (3,5). getRange(3) first
        // steps back over the newline at 2, then walks to start 0 and gives (0,2).
        int length = getText().length();
        if (length <= 0) {
            return null;
        }
        if (offset <= 0) {
            return null;
        }
        if (offset > length) {
            offset = length;
        }
        // Skip blank lines before the offset
        while (offset > 0 && getText().charAt(offset - 1) == '\n' && !isLineEnd(offset)) {
            offset--;
        }
        if (offset <= 0) {
            return null;
        }
        int start;
        // The empty loop body is deliberate: all the work is done in the condition. It stops at
        // index 0 even when that is not a line start.
        for (start = offset - 1; start > 0 && !isLineStart(start); start--) {
        }
        return setRange(start, offset);
    }

    /**
     * True for a non-newline character at index 0 or just after a newline. The caller must pass an
     * index inside the text.
     */
    public final boolean isLineStart(int index) {
        if (getText().charAt(index) != '\n') {
            if (index == 0 || getText().charAt(index - 1) == '\n') {
                return true;
            }
        }
        return false;
    }

    /**
     * True when index is just past a non-newline character and sits at the end of the text or on a
     * newline.
     */
    public final boolean isLineEnd(int index) {
        return index > 0 && getText().charAt(index - 1) != '\n' && (index == getText().length() || getText().charAt(index) == '\n');
    }

    @Override
    public final int[] getBounds(int offset) {
        // For "ab\ncd", getBounds(0) gives (0,2). getBounds(2) first skips the newline, so it
        // gives (3,5). Negative offsets are clamped to 0, but offsets at or past the length give
        // null.
        int length = getText().length();
        if (length <= 0) {
            return null;
        }
        if (offset >= length) {
            return null;
        }
        if (offset < 0) {
            offset = 0;
        }
        // Skip blank lines after the offset
        while (offset < length && getText().charAt(offset) == '\n' && !isLineStart(offset)) {
            offset++;
        }
        if (offset >= length) {
            return null;
        }
        int end;
        // The end may reach the text length, so the range is end-exclusive.
        for (end = offset + 1; end < length && !isLineEnd(end); end++) {
        }
        return setRange(offset, end);
    }
}
