/*
 * Orders NodeInfo objects by their bounds: top, then left, then bottom, then right. Smaller top
 * and bottom always sort first, while the left and right order flips when reversed is true. The
 * two scratch Rects are overwritten on every call, so one instance must not compare on several
 * threads at once.
 */
package ui;

import focus.FocusNavigator;

import nodes.NodeInfo;

import android.graphics.Rect;

import java.util.Comparator;

public final class RectComparator implements Comparator {

    public final Rect firstRect = new Rect();

    public final Rect secondRect = new Rect();

    public final FocusNavigator parent;
    
    public final boolean reversed;

    public RectComparator(boolean reversed, FocusNavigator parent) {
        this.reversed = reversed;
        this.parent = parent;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        // Throws NullPointerException on a null parent before any bounds are read.
        parent.getClass();
        NodeInfo a = (NodeInfo) o1;
        NodeInfo b = (NodeInfo) o2;

        Rect A = this.firstRect;
        a.copyBounds(A);
        Rect B = this.secondRect;
        b.copyBounds(B);

        if (A.top < B.top) {
            return -1;
        } else if (A.top > B.top) {
            return 1;
        } else if (A.left < B.left) {
            // Example: left 10 against 20 returns -1 normally and 1 when reversed.
            return reversed ? 1 : -1;
        } else if (A.left > B.left) {
            return !reversed ? 1 : -1;
        } else if (A.bottom < B.bottom) {
            return -1;
        } else if (A.bottom > B.bottom) {
            return 1;
        } else if (A.right < B.right) {
            return reversed ? 1 : -1;
        } else if (A.right > B.right) {
            return !reversed ? 1 : -1;
        } else {
            return 0;
        }
    }
}
