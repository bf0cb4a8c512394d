package multiadapter;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import listadapter.ItemAdapter;
import listadapter.SimpleItemAdapter;
import listitem.ItemWrapper;

/**
 * A RecyclerView adapter over sections (ItemAdapters, in the order of their keys). Each item is a
 * row of text (the item's toString); a tap goes to onItemClickListener.
 */
public class MultiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * A TreeMap keeps sections in ascending key order, so key 0 shows before key 1.
     */
    public final Map<Integer, ItemAdapter> adapters = new TreeMap<>();
    public OnItemClickListener onItemClickListener;

    public void addAdapter(int key, ItemAdapter adapter) {
        // Adding a second adapter under a key already used replaces the first.
        adapters.put(key, adapter);
        // Only a SimpleItemAdapter is told to redraw the whole list when it changes.
        if (adapter instanceof SimpleItemAdapter) {
            ((SimpleItemAdapter) adapter).onChanged = this::notifyDataSetChanged;
        }
        notifyDataSetChanged();
    }

    /**
     * Rebuilt on every call by joining the sections in key order; with sections of 3 and 2 items,
     * the second section starts at position 3.
     */
    public List<ItemWrapper> items() {
        List<ItemWrapper> all = new ArrayList<>();
        for (ItemAdapter adapter : adapters.values()) {
            all.addAll(adapter.getItems());
        }
        return all;
    }

    /**
     * Throws for a position outside the joined list.
     */
    public Object getItem(int position) {
        return items().get(position).item;
    }

    @Override
    public int getItemCount() {
        return items().size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 16dp turned into pixels for this display.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, parent.getResources().getDisplayMetrics());
        row.setPadding(pad, pad, pad, pad);
        // Size in sp, so the text follows the user's font scale.
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = getItem(position);
        ((TextView) holder.itemView).setText(String.valueOf(item));
        // The listener is set again on each bind and reads the position only at tap time.
        holder.itemView.setOnClickListener((View v) -> {
            // Rows may move after binding; NO_POSITION means the row has no adapter position.
            int at = holder.getBindingAdapterPosition();
            if (onItemClickListener != null && at != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(at, getItem(at));
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(int position, Object item);
    }
}
