@file:JvmName("DrawerUtils")

package com.mikepenz.materialdrawer.util

import android.view.View
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView

/**
 * Stand-in for MaterialDrawer's (not served) sticky footer click: the clicked footer row becomes the
 * only selected one; with [fireOnClick] true the drawer's item listener gets it (position -1), and
 * unless it consumed the click the drawer closes; with [fireOnClick] null nothing is told.
 */
fun handleStickyItemClick(sliderView: MaterialDrawerSliderView, item: IDrawerItem<*>, v: View, fireOnClick: Boolean?) {
    sliderView.b8()
    v.isActivated = true
    v.isSelected = true
    val footer = sliderView.stickyFooterView
    if (footer != null) {
        val index = footer.indexOfChild(v)
        if (index >= 0) {
            sliderView.`setCurrentStickyFooterSelection$materialdrawer`(index)
        }
    }
    if (fireOnClick != null) {
        var consumed = false
        if (fireOnClick) {
            consumed = sliderView.onDrawerItemClickListener?.invoke(v, item, -1) == true
        }
        if (!consumed) {
            sliderView.B88b8bB8bBbb()
        }
    }
}
