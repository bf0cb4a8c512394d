package app.style

import android.view.Window
import androidx.appcompat.view.menu.MenuBuilder

/** A window's menu host: its window, and the action menu it closes when a menu closes. */
open class TextStyleDefaults(@JvmField val window: Window) {
    private var closing = false

    /** Tells the window callback once that the action-bar panel (feature 108) holding the menu closed. */
    open fun showMenu(menu: MenuBuilder) {
        // Guards against re-entry, so a callback that closes the menu again is not told twice.
        if (closing) return
        closing = true
        try {
            window.callback?.onPanelClosed(108, menu)
        } finally {
            // Reset in finally so that a throwing callback does not block later closes.
            closing = false
        }
    }
}
