package app.recycler.decor;

import list.adapter.FolderSession;
import list.adapter.ListItem;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Item decorator which deals with item's data.
 */
public abstract class BoundItemDecorator implements ItemDecorator {
    /**
     * @param holder a bBb8B_2 view holder
     */
    @Override
    public final void bind(final RecyclerView.ViewHolder holder) {
    }

    /**
     * @param view          a item container
     * @param position      position of the item in the RecyclerView
     * @param sessionGroup  the group data for the item
     * @param session       the data for the item
     */
    public abstract void onItemBound(final View view,
                                     final int position,
                                     final FolderSession sessionGroup,
                                     final ListItem session);

    /**
     * Default for data decorators: no view of their own. bind is final and empty, so item data
     * arrives only through onItemBound.
     */
    @Override
    public View createView(final RecyclerView.ViewHolder holder) {
        // Null means nothing is added to the item.
        return null;
    }
}
