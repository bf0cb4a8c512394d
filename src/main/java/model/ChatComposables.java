package model;

/**
 * An adapter of list items, as the list's item predicates (app.listener.ItemPredicate) are handed
 * it along with each item; the predicates that build do not read it.
 */
public interface ChatComposables {
}
