/*
 * A test applied to a list item at a given position within its adapter.
 */
package app.listener;

import model.ChatComposables;

import list.adapter.ListItem;

public interface ItemPredicate {

    boolean matches(ChatComposables adapter, ListItem item, int position);
}
