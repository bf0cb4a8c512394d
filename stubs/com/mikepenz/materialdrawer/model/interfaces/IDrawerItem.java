package com.mikepenz.materialdrawer.model.interfaces;

/**
 * Stand-in for MaterialDrawer's (com.mikepenz:materialdrawer, not served) drawer item: one row of
 * the drawer, which its click paths hand to the drawer's listeners. Nothing more of it is called.
 */
public interface IDrawerItem<VH> {
}
