package toolbarmenu

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar

/** The selection toolbar's menu item clicks; no selection actions are handled yet. */
class ToolbarMenuListener(val owner: Any?, val kind: Int) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem?): Boolean = false
}
