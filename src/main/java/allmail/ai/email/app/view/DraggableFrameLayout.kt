package allmail.ai.email.app.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A settings row that can be dragged: it shows itself activated while it is dragged. */
open class DraggableFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    fun setDragged(dragged: Boolean) {
        // Uses the view's activated state, so state-list backgrounds can mark the row while
        // dragged.
        isActivated = dragged
    }
}
