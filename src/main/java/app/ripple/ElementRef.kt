package app.ripple

import app.ui.actions.Teardown

/** A reference to a drawn element, cleared when the element goes (ActionRunner kind 8). */
open class ElementRef : Teardown {
    @JvmField var element: Any? = null

    /**
     * Clearing twice is harmless: element just stays null.
     */
    override fun clear() {
        element = null
    }
}
