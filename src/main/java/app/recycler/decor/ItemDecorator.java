package app.recycler.decor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstracts some item decorations under a single API. There are two available implementations:
 * <ol>
 * <li>{@link BoundItemDecorator BoundItemDecorator} - deals with item's data;</li>
 * <li>{@link TouchItemDecorator TouchItemDecorator} - deals with touch events;</li>
 * </ol>
 */
public interface ItemDecorator {
    /**
     * Receives the view holder when the item is bound.
     */
    void bind(final RecyclerView.ViewHolder holder);

    /**
     * May return null when no extra view is needed.
     */
    View createView(final RecyclerView.ViewHolder holder);
}
