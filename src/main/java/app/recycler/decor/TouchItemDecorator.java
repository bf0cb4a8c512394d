package app.recycler.decor;

import list.adapter.FolderSession;
import list.adapter.ListItem;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Item decorator which deals with touch events.
 */
public abstract class TouchItemDecorator implements ItemDecorator {
    /**
     * @param holder a bBb8B_2 view holder
     */
    @Override
    public final void bind(final RecyclerView.ViewHolder holder) {
    }

    /**
     * @param view          a item container
     * @param event         a motion event for the item
     * @param position      position of the item in the RecyclerView
     * @param sessionGroup  the group data for the item
     * @param session       the data for the item
     */
    public abstract boolean onItemTouch(final View view,
                                        final MotionEvent event,
                                        final int position,
                                        final FolderSession sessionGroup,
                                        final ListItem session);

    /**
     * Default for touch decorators: no view of their own. bind is final and empty, so all
     * behaviour comes through onItemTouch for each event.
     */
    @Override
    public View createView(final RecyclerView.ViewHolder holder) {
        // Null means nothing is added to the item.
        return null;
    }
}
