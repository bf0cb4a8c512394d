package app.common;

import android.view.MenuItem;

/** A toolbar's menu item click listener: true when it handled the item. */
public interface MenuItemClickListener {
    /**
     * False leaves the item unhandled for other handlers.
     */
    boolean onMenuItemClick(MenuItem item);
}
