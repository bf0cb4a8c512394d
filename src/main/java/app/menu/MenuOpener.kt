package app.menu

import androidx.appcompat.view.menu.MenuBuilder

/** Told when a menu closes and when a sub-menu opens. */
interface MenuOpener {
    fun addItem(item: MenuBuilder, flag: Boolean)
    fun openMenu(menu: MenuBuilder): Boolean
}
