package toolbarmenu

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import app.message.diff.MessageListFragment
import app.resid.ViewIds

/**
 * The selection toolbar's menu item clicks (kind 3: the message list's): "move" opens the folder
 * chooser for the chosen messages, "delete" deletes them.
 */
class ToolbarMenuListener(val owner: Any?, val kind: Int) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        val list = (owner as? MessageListFragment)?.selectionMenuHelper ?: return false
        when (item?.itemId) {
            ViewIds.move -> list.chooseMoveTarget()
            ViewIds.delete -> list.deleteSelected()
            else -> return false
        }
        return true
    }
}
