package app.flexbox;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for Google flexbox-layout's FlexboxLayoutManager.LayoutParams (flexbox is not served): a
 * RecyclerView item's layout params with its flex grow and shrink factors and whether the item
 * starts a new flex line (wrapBefore). Only the colour picker's swatch grid (colorpicker.SwatchAdapter)
 * sets them; no flexbox layout manager is here to read them.
 */
public class FlexLayoutParams extends RecyclerView.LayoutParams {
    public float flexGrow;
    public float flexShrink = 1f;
    public boolean wrapBefore;

    public FlexLayoutParams(int width, int height) {
        super(width, height);
    }
}
