/*
 * Base ItemTouchHelper callback that undoes drag visuals when an item is released. It restores the
 * elevation saved in a view tag, zeroes the offsets, and clears the dragged state when a settings
 * fragment is set.
 */
package itemdrag

import allmail.ai.email.app.ui.settings.SettingsActivity.SettingsListFragment
import allmail.ai.email.app.view.DraggableFrameLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.res.ids.IdRes
import androidx.core.view.ViewCompat

abstract class ItemDragCallback() : ItemTouchHelper.Callback() {
    var dragFlags = 0
    var actionState = 0
    var isDragging = false
    var settingsFragment: SettingsListFragment? = null

    // Restores the elevation saved while dragging and resets the item's offset.
    override fun clearView(recyclerView: RecyclerView, viewHolder: ViewHolder) {
        // Only a Float tag is restored; a missing tag or one of another type leaves the elevation
        // unchanged.
        val tag = viewHolder.itemView.getTag(IdRes.item_touch_helper_previous_elevation)
        if (tag is Float) {
            ViewCompat.setElevation(viewHolder.itemView, tag)
        }
        // Clearing the tag stops a later clearView from restoring a stale elevation.
        viewHolder.itemView.setTag(IdRes.item_touch_helper_previous_elevation, null as Float?)
        viewHolder.itemView.translationX = 0f
        viewHolder.itemView.translationY = 0f
        // When a fragment is set, itemView must be a DraggableFrameLayout, or the cast throws.
        if (settingsFragment != null) {
            (viewHolder.itemView as DraggableFrameLayout).setDragged(false)
        }
    }
}
