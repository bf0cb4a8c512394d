package ui;

import java.util.Collection;
import java.util.List;

/** A view that shows a presenter's items: a new list, or items to add. */
public interface ItemListView {
    /**
     * Replaces what is shown; submitItems adds to it instead.
     */
    void submitList(List items);

    void submitItems(Collection items);
}
