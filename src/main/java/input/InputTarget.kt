package input

import android.view.View

/** The view that text input goes to. */
class InputTarget(@JvmField val view: View)
