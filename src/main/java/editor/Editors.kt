package editor

import app.ui.actions.Teardown

/** A text input session: the target it edits, cleared as it ends. */
open class FocusSession : Teardown {
    /**
     * Untyped and nullable; readers must check it and cast.
     */
    @JvmField var target: Any? = null
}

/** A text editor: the focus it holds, cleared as it ends. */
open class TextEditor : Teardown {
    @JvmField var focus: Any? = null
}
