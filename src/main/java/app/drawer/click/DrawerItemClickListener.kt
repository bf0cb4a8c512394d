package app.drawer.click

import android.view.View
import allmail.ai.email.app.R
import app.ui.drawer2.handleStickyItemClick
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView

/**
 * OnClickListener that forwards clicks on drawer item views of a [MaterialDrawerSliderView].
 *
 * @property sliderView The [MaterialDrawerSliderView] instance to handle clicks on.
 * @property mode 0 requires the clicked view to carry a drawer item tag; any other mode ignores views without one.
 */
class DrawerItemClickListener(
    private val sliderView: MaterialDrawerSliderView,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // The hard cast throws ClassCastException when the view carries no drawer item tag
                // or another type, so mode 0 relies on every clicked view being tagged.
                val drawerItem = view.getTag(R.id.material_drawer_item) as IDrawerItem<*>
                handleStickyItemClick(sliderView, drawerItem, view, true)
            }
            else -> {
                // The safe cast gives null for such views, so their clicks are dropped.
                val drawerItem = view.getTag(R.id.material_drawer_item) as? IDrawerItem<*>
                if (drawerItem != null) {
                    handleStickyItemClick(sliderView, drawerItem, view, true)
                }
            }
        }
    }
}
