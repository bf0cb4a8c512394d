/*
 * Handles long presses on a list row by finding the row's adapter and item from view tags, then
 * notifying every registered event hook and finally the adapter's long-click callback. It returns
 * true only when that callback reports it consumed the press. A missing adapter tag, a row without
 * position, a missing item, a disabled item or no sub-adapter at that position all return false
 * without notifying anyone.
 */
package app.listener;

import list.adapter.EventHook;
import list.adapter.FolderSession;
import list.adapter.ListItem;
import list.adapter.NoOpViewHook;
import list.adapter.ViewIds;

import app.recycler.decor.ItemDecorator;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import model.ChatComposables;

import kotlin.jvm.functions.Function4;

import java.util.Iterator;

public final class LongClickListener implements View.OnLongClickListener {

    /**
     * The holder of the row this listener is attached to; its itemView carries the adapter and
     * item tags.
     */
    public final RecyclerView.ViewHolder viewHolder;
    public final ItemDecorator eventListener;

    public LongClickListener(RecyclerView.ViewHolder viewHolder, ItemDecorator eventListener) {
        super();
        this.viewHolder = viewHolder;
        this.eventListener = eventListener;
    }

    @Override
    public final boolean onLongClick(View v) {
        RecyclerView.ViewHolder viewHolder = this.viewHolder;
        Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
        ItemDecorator eventListener = this.eventListener;
        Intrinsics.checkNotNullParameter(eventListener, "$this_attachToView");

        FolderSession adapter;
        ListItem item = null;

        // A tag of another type, or none, is treated as no adapter, so the press goes unhandled.
        Object tag = viewHolder.itemView.getTag(ViewIds.fastadapter_item_adapter);
        boolean isAdapter = tag instanceof FolderSession;
        if (isAdapter) {
            adapter = (FolderSession) tag;
        } else {
            adapter = null;
        }

        boolean consumed = false;
        if (adapter != null) {
            int position = viewHolder.getAdapterPosition();
            // -1 is RecyclerView's no-position value, e.g. for a row that is being removed; such
            // presses are ignored.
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
                    NoOpViewHook hook = (NoOpViewHook) eventListener;
                    Intrinsics.checkNotNullExpressionValue(v, "v");
                    // Disabled items swallow no input and notify no hooks.
                    if (item.isEnabled()) {
                        ChatComposables itemAdapter = adapter.getAdapter(position);
                        if (itemAdapter != null) {
                            // Every registered hook sees the long press, in the map's iteration
                            // order, before the adapter-level callback and regardless of what that
                            // callback returns.
                            Iterator iterator = adapter.eventHooks.values().iterator();
                            while (true) {
                                Iterator hooks = iterator;
                                if (!hooks.hasNext()) {
                                    break;
                                }
                                ((EventHook) hooks.next()).onLongClick(v, position, adapter, item);
                            }
                            Function4 listener = adapter.onLongClickListener;
                            // A null callback, or one returning false, leaves consumed false, so
                            // the view system can still handle the press.
                            if (listener != null && (Boolean) listener.invoke(v, itemAdapter, item, position)) {
                                consumed = true;
                            }
                            return consumed;
                        }
                    }
                }
            }
        }

        return consumed;
    }
}
