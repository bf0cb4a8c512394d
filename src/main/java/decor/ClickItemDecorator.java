package decor;

import android.view.View;

import app.recycler.decor.ItemDecorator;

import fastadapter.FolderSession;

import list.adapter.ListItem;

/** A row hook that is told of a click on the view it is attached to (app.listener.ClickListener kind 0). */
public interface ClickItemDecorator extends ItemDecorator {
    /**
     * Given the row's view, its position and the bound item.
     */
    void onItemBound(View view, int position, FolderSession adapter, ListItem item);
}
