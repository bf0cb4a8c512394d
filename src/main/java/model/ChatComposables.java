package model;

/**
 * An adapter of list items, as the list's item predicates (app.listener.ItemPredicate) are handed
 * it along with each item; the predicates that build do not read it. A list adapter
 * (list.adapter.FolderSession) shows its sub-adapters' items one after another.
 */
public interface ChatComposables {
    /** How many rows this adapter holds. */
    int getAdapterItemCount();
}
