package app.observer;

import androidx.recyclerview.widget.RecyclerView;
import app.ads.index.AdIndex;
import app.ads.list.NativeAdListAdapter;

/**
 * Kind 1: hands the inner adapter's changes on to the message list's ad adapter. With no ad row
 * standing, positions are the same in both and a change goes on as it is; else the list is redrawn.
 */
public final class AdapterObserver extends RecyclerView.AdapterDataObserver {
    public final NativeAdListAdapter adapter;
    public final int kind;

    public AdapterObserver(NativeAdListAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    private boolean samePositions() {
        // A loaded ad row shifts the outer positions, so a ranged notification would point at the
        // wrong rows.
        return ((AdIndex) adapter.controller.index).loadedPositions.isEmpty();
    }

    @Override
    public void onChanged() {
        // A full change needs no position mapping and is passed straight on.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        // Positions match only while no ad row is loaded; otherwise the whole list is redrawn.
        if (samePositions()) adapter.notifyItemRangeChanged(positionStart, itemCount); else adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        if (samePositions()) adapter.notifyItemRangeChanged(positionStart, itemCount, payload); else adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        if (samePositions()) adapter.notifyItemRangeInserted(positionStart, itemCount); else adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        if (samePositions()) adapter.notifyItemRangeRemoved(positionStart, itemCount); else adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        // notifyItemMoved moves a single item, so a move of several items redraws the list
        // instead.
        if (samePositions() && itemCount == 1) adapter.notifyItemMoved(fromPosition, toPosition); else adapter.notifyDataSetChanged();
    }
}
