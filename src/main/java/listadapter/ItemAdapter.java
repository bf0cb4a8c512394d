package listadapter;

import java.util.List;

import listitem.ItemWrapper;

/** A section of a MultiTypeAdapter: its items, in order. */
public interface ItemAdapter {
    /**
     * The items follow those already held, in array order.
     */
    void addItems(ItemWrapper[] items);

    List<ItemWrapper> getItems();
}
