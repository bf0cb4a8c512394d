package app.menu;

import android.view.MenuItem;

/** A menu item tap (the search history screen's menu). */
public interface OnMenuItemClickListener {
    /**
     * It returns nothing, so the listener cannot mark the tap as handled.
     */
    void onMenuItemClick(MenuItem menuItem);
}
