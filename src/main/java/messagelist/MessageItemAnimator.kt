package messagelist

import androidx.recyclerview.widget.DefaultItemAnimator

/** The message list's row animations, all of one duration. */
class MessageItemAnimator : DefaultItemAnimator() {
    /**
     * A Kotlin initializer sets the backing field without calling the setter, so until a later
     * assignment the four durations keep DefaultItemAnimator's defaults.
     */
    var animationDuration: Long = 120L
        set(value) {
            field = value
            addDuration = value
            removeDuration = value
            moveDuration = value
            changeDuration = value
        }
}
