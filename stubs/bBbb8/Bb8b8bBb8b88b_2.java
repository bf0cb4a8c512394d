package bBbb8;

import android.view.View;

/**
 * Stand-in for RecyclerView's ViewBoundsCheck.Callback (package-private in androidx.recyclerview,
 * so the app cannot implement the real one): a child by index, the parent's start and end, a
 * child's start and end.
 */
public interface Bb8b8bBb8b88b_2 {
    View B8(int index);

    int B88bbB888BB(View child);

    int b8();

    int bBBbBB8B8();

    int bBBbbBBB8B888(View child);
}
