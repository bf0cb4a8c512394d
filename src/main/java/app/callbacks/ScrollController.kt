package app.callbacks

import app.unit.FlingVelocity

/** The scrolling side of a nested scroll: its scroll state and the conversions between packed offsets and deltas. */
interface ScrollController {
    val state: State

    /** Flings with the packed velocity and returns the part of it left over. */
    suspend fun fling(velocity: Long): FlingVelocity

    /** The delta in the direction the list scrolls, reversed when the list is reversed. */
    fun reverseIfNeeded(delta: Float): Float

    /**
     * toFloat and toOffset convert between a packed offset and the delta along the scroll axis.
     */
    fun toFloat(offset: Long): Float

    fun toOffset(delta: Float): Long

    interface State {
        fun isScrollInProgress(): Boolean

        /** Scrolls by [delta] at once and returns the part used. */
        fun dispatchRawDelta(delta: Float): Float
    }
}
