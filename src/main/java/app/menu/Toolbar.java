package app.menu;

import android.view.MenuItem;

import app.common.MenuItemClickListener;

/** A toolbar's menu handling (appcompat keeps it private): its menu host's handler and its item click listener. */
public class Toolbar {
    /**
     * The host is created with the toolbar, so it is never null unless reassigned.
     */
    public MenuHost BbBbb = new MenuHost();
    public MenuItemClickListener bB8BbBB8;

    /** The menu providers added to the toolbar; true when one of them handled the item. */
    public static class MenuHost {
        public final java.util.List<MenuItemClickListener> providers = new java.util.ArrayList<>();

        /**
         * Providers are asked in list order, and the first that returns true stops the loop; an
         * empty list yields false.
         */
        public boolean B88b8bB8bBbb(MenuItem item) {
            for (MenuItemClickListener provider : providers) {
                if (provider.onMenuItemClick(item)) {
                    return true;
                }
            }
            return false;
        }
    }
}
