package menu;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

/** appcompat's submenu, with the menu it opens from and the item that opens it as fields. */
public class SubMenuBuilder extends androidx.appcompat.view.menu.SubMenuBuilder {
    public final MenuBuilder parentMenu;
    public final MenuItemImpl item;

    public SubMenuBuilder(Context context, MenuBuilder parentMenu, MenuItemImpl item) {
        super(context, parentMenu, item);
        // Kept as fields too; they are the same objects handed to super.
        this.parentMenu = parentMenu;
        this.item = item;
    }
}
