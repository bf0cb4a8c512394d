package app.style

import android.view.Window
import androidx.appcompat.view.menu.MenuBuilder

/** A window's menu host: its window, and the action menu it closes when a menu closes. */
open class TextStyleDefaults(@JvmField val window: Window) {
    open fun showMenu(menu: MenuBuilder) {}
}
