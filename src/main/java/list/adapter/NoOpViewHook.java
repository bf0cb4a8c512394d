/*
 * Item decorator that does nothing on bind and returns null from createView, so it supplies no
 * view.
 */
package list.adapter;

import app.recycler.decor.ItemDecorator;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class NoOpViewHook implements ItemDecorator {
    @Override public final void bind(RecyclerView.ViewHolder holder) {}
    @Override public final View createView(RecyclerView.ViewHolder holder) {
        return null;
    }
}
