package app.sync

import android.view.View

/** Dismisses a view by swiping, if it can. */
interface SwipeHandler {
    /**
     * Returns true when the view was dismissed, and false when it cannot be.
     */
    fun onSwipe(view: View): Boolean
}
