/*
 * Contract for list entries: an id, a view type, selectable, enabled and selected flags, and
 * callbacks for binding, unbinding, attaching, detaching and recycling a holder. ClickEventHook
 * skips items that are not enabled.
 */
package list.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public interface ListItem extends Identifiable {
    void bindView(RecyclerView.ViewHolder holder, List payloads);
    void unbindView(RecyclerView.ViewHolder holder);
    void detachFromWindow(RecyclerView.ViewHolder holder);
    void attachToWindow(RecyclerView.ViewHolder holder);
    void recycle(RecyclerView.ViewHolder holder);
    int getType();
    boolean isSelectable();
    boolean isEnabled();
    boolean isSelected();
    void setSelected(boolean value);
}
