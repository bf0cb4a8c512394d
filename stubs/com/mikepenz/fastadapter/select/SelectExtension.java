package com.mikepenz.fastadapter.select;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for FastAdapter's (com.mikepenz:fastadapter, not served) SelectExtension of the drawer's item
 * list, with the one member app.ui.drawer2.StateCollectors calls: B8BB8bb() (its deselect()) unselects
 * every row of the list.
 */
public class SelectExtension {
    private final RecyclerView list;

    public SelectExtension(RecyclerView list) {
        this.list = list;
    }

    public void B8BB8bb() {
        // Only attached row views change, unlike FastAdapter, which clears the items' own
        // selection.
        for (int i = 0; i < list.getChildCount(); i++) {
            list.getChildAt(i).setSelected(false);
        }
    }
}
