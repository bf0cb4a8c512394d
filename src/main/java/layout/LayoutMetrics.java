package layout;

import android.view.ViewGroup;

/** A view's collapsed size and padding, and the layout params built from them. */
public interface LayoutMetrics {
    int getCollapsedPaddingAlt();

    int getCollapsedPadding();

    int getHeight();

    int getWidth();

    ViewGroup.LayoutParams getLayoutParams();
}
