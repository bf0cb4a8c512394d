package listadapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import listitem.ItemWrapper;

/** A list of items; the MultiTypeAdapter it is added to is told of new ones. */
public class SimpleItemAdapter implements ItemAdapter {
    public final List<ItemWrapper> items = new ArrayList<>();
    public Runnable onChanged;

    @Override
    public void addItems(ItemWrapper[] newItems) {
        items.addAll(Arrays.asList(newItems));
        // Without a listener the items are still added, but no one is told. The listener runs even
        // for an empty array.
        if (onChanged != null) {
            onChanged.run();
        }
    }

    @Override
    public List<ItemWrapper> getItems() {
        return items;
    }
}
