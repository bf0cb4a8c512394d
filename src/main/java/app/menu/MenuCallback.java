package app.menu;

import android.view.MenuItem;

/** Told when an item of a menu is picked or the menu goes away. */
public interface MenuCallback {
    boolean onMenuItemSelected(MenuModel menu, MenuItem item);

    void onMenuDismissed(MenuModel menu);
}
