package app.helper

import app.loader.HelperSpec
import app.loader.SlotHelper

interface HelperFactory {
    /**
     * Both the spec and the result are non-null Kotlin types.
     */
    fun createHelper(spec: HelperSpec): SlotHelper
}
