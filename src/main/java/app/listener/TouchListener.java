/*
 * Passes touch events on a list row to a touch-aware item decorator, after resolving the row's
 * adapter and item from the tags on its itemView. It returns the decorator's verdict. Without an
 * adapter tag, without a valid adapter position or without an item tag it returns false, so the
 * event is left to other handlers.
 */
package app.listener;

import list.adapter.FolderSession;
import list.adapter.ListItem;
import list.adapter.ViewIds;

import app.recycler.decor.ItemDecorator;
import app.recycler.decor.TouchItemDecorator;

import kotlin.jvm.internal.Intrinsics;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class TouchListener implements View.OnTouchListener {
    public final RecyclerView.ViewHolder viewHolder;
    /**
     * Must be a TouchItemDecorator when a touch reaches an item; the cast in onTouch requires it.
     */
    public final ItemDecorator eventListener;

    public TouchListener(RecyclerView.ViewHolder viewHolder, ItemDecorator eventListener) {
        this.viewHolder = viewHolder;
        this.eventListener = eventListener;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        RecyclerView.ViewHolder viewHolder = this.viewHolder;
        Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
        ItemDecorator eventListener = this.eventListener;
        Intrinsics.checkNotNullParameter(eventListener, "$this_attachToView");

        FolderSession adapter;

        ListItem item = null;
        boolean consumed = false;
        // Adapter and item are looked up on every event rather than stored, so a recycled holder
        // always reports its current row.
        Object tag = viewHolder.itemView.getTag(ViewIds.fastadapter_item_adapter);
        boolean isAdapter = tag instanceof FolderSession;
        if (isAdapter) {
            adapter = ((FolderSession) tag);
        } else {
            adapter = null;
        }

        if (adapter != null) {
            int position = viewHolder.getAdapterPosition();
            // -1 is RecyclerView's no-position value; touches on such rows are not forwarded.
            if (position != -1) {
                View itemView = viewHolder.itemView;
                Object itemTag;
                if (itemView != null) {
                    itemTag = itemView.getTag(ViewIds.fastadapter_item);
                } else {
                    itemTag = null;
                }
                if (itemTag instanceof ListItem) {
                    item = (ListItem) itemTag;
                }

                if (item != null) {
                    TouchItemDecorator decorator = (TouchItemDecorator) eventListener;
                    Intrinsics.checkNotNullExpressionValue(v, "v");
                    Intrinsics.checkNotNullExpressionValue(event, "e");

                    // The decorator's return decides whether the touch counts as consumed for the
                    // view system.
                    consumed = decorator.onItemTouch(v, event, position, adapter, item);
                }
            }
        }
        return consumed;
    }
}
