package androidx.recyclerview.widget;

import android.view.View;

/** What a bounds check reads from its layout: the children and the parent's and children's edges. */
public interface BB88bBbB8B_2 {
    /** The child at an index. */
    View B88b8bB8bBbb(int index);

    /** The parent's start edge. */
    int b8BBbbBb8bB8();

    /** The parent's end edge. */
    int bBBbBB8B8();

    /** A child's start edge. */
    int BB8Bb8bBbB88(View child);

    /** A child's end edge. */
    int B88bbB888BB(View child);
}
