package sizing;

import android.view.ViewGroup;

/** Sizes of a view in one of its states. */
public interface SizeProvider {
    ViewGroup.LayoutParams getLayoutParams();

    /**
     * The width and height and their minimums all describe one and the same view state.
     */
    int getWidth();

    int getMinWidth();

    int getHeight();

    int getMinHeight();
}
