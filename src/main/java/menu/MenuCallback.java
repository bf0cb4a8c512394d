package menu;

import androidx.appcompat.view.menu.MenuBuilder;

/** appcompat's menu callback: told when a menu item is picked or the menu's mode changes. */
public interface MenuCallback extends MenuBuilder.Callback {
}
