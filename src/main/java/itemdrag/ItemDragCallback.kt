package itemdrag

import allmail.ai.email.app.ui.settings.SettingsListFragment
import allmail.ai.email.app.view.DraggableFrameLayout
import androidx.recyclerview.widget.BBbbb8_2
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.bBb8B_2
import app.res.ids.IdRes
import viewutil.ElevationHelper

class ItemDragCallback() : BBbbb8_2() {
    var dragFlags = 0
    var actionState = 0
    var isDragging = false
    var settingsFragment: SettingsListFragment? = null

    // Restores the elevation saved while dragging and resets the item's offset.
    override fun B88b8bB8bBbb(recyclerView: RecyclerView, viewHolder: bBb8B_2) {
        val tag = viewHolder.itemView.getTag(IdRes.item_touch_helper_previous_elevation)
        // A missing or non-Float tag leaves the elevation as it is.
        if (tag is Float) {
            ElevationHelper.setElevation(viewHolder.itemView, tag)
        }
        // Clearing the tag stops a later clear from restoring a stale elevation.
        viewHolder.itemView.setTag(IdRes.item_touch_helper_previous_elevation, null as Float?)
        viewHolder.itemView.translationX = 0f
        viewHolder.itemView.translationY = 0f
        // The cast assumes item views are DraggableFrameLayout whenever settingsFragment is set.
        if (settingsFragment != null) {
            (viewHolder.itemView as DraggableFrameLayout).setDragged(false)
        }
    }
}
