/*
 * Base RecyclerView holder that wraps one item view; subclasses must bind a ListItem with payloads
 * and unbind it.
 */
package list.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class ItemViewHolder extends RecyclerView.ViewHolder {
    public ItemViewHolder(View itemView) {
        super(itemView);
    }
    public abstract void bindView(ListItem item, List payloads);
    public abstract void unbindView(ListItem item);
}
