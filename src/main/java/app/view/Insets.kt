package app.view

import android.view.View
import android.view.WindowInsetsController
import androidx.core.view.ViewCompat
import java.util.WeakHashMap

/** The platform insets controller (API 30+), for a view or a given controller. */
class InsetsControllerCompat(@JvmField var target: View?) {
    /**
     * Null until it is assigned; setting target does not fill it.
     */
    @JvmField var controller: WindowInsetsController? = null
}

/** Insets handling for a view before API 30. */
class LegacyInsetsCompat(@JvmField val view: View)

object ViewOffsets {
    /**
     * Weak keys: an entry goes once its view is otherwise unreachable.
     */
    @JvmField val tagsMap = WeakHashMap<View, Any>()

    /** Moves the view sideways by the offset. */
    @JvmStatic
    fun setTranslationX(offset: Int, view: View) = ViewCompat.offsetLeftAndRight(view, offset)
}
