package com.mikepenz.materialdrawer.model.interfaces;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import allmail.ai.email.app.R;

/**
 * Stand-in for MaterialDrawer's (com.mikepenz:materialdrawer, not served) drawer item: one row of
 * the drawer, which its click paths hand to the drawer's listeners. bindView tags the row's view with
 * the item (R.id.material_drawer_item), as the library's items do; the stand-in draws nothing in it.
 */
public interface IDrawerItem<VH> {
    default void bindView(RecyclerView.ViewHolder holder, List<Object> payloads) {
        holder.itemView.setTag(R.id.material_drawer_item, this);
    }
}
