package toolbarmenu

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import app.message.diff.MessageListFragment
import app.resid.ViewIds
import app.ads.list.AdListFragment
import jakarta.mail.Flags

/**
 * The selection toolbar's menu item clicks (kind 3: the message list's): select or deselect all rows;
 * set or clear the chosen messages' \Seen and \Flagged flags; "move" and "copy" open the folder chooser
 * for them; archive and spam move them to the account's archive or spam folder; "delete" deletes them.
 */
class ToolbarMenuListener(val owner: Any?, val kind: Int) : Toolbar.OnMenuItemClickListener {
    /**
     * True only when the click was handled. A null item, an unknown id, or an owner that is not a
     * MessageListFragment or has no selection helper gives false, leaving the click unconsumed.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        val list = (owner as? MessageListFragment)?.selectionMenuHelper ?: return false
        when (item?.itemId) {
            ViewIds.select_all -> list.selectAll()
            ViewIds.deselect_all -> list.clearSelection()
            ViewIds.mark_as_read -> list.flagSelected(Flags.Flag.SEEN, true)
            ViewIds.mark_as_unread -> list.flagSelected(Flags.Flag.SEEN, false)
            ViewIds.flag -> list.flagSelected(Flags.Flag.FLAGGED, true)
            ViewIds.unflag -> list.flagSelected(Flags.Flag.FLAGGED, false)
            ViewIds.move -> list.chooseMoveTarget()
            // Same folder chooser as move; the copy request code makes the choice copy rather than
            // move.
            ViewIds.copy -> list.chooseMoveTarget(AdListFragment.REQUEST_COPY)
            ViewIds.archive -> list.moveToFolderOf { it.archiveFolderId }
            ViewIds.spam -> list.moveToFolderOf { it.spamFolderId }
            ViewIds.delete -> list.deleteSelected()
            else -> return false
        }
        return true
    }
}
