package layout;

import androidx.compose.ui.text.TextLayoutResult;

/** A selectable text's layout, whose bidi run direction at an offset the selection reads. */
public final class SelectionSource {
    /**
     * Fixed at construction; a new layout needs a new SelectionSource.
     */
    public final TextLayoutResult layout;

    public SelectionSource(TextLayoutResult layout) {
        this.layout = layout;
    }
}
