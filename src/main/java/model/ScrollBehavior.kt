package model

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.TopAppBarState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/**
 * The large top app bar's exit-until-collapsed scrolling: scrolling the content up first collapses
 * the bar; the bar only expands again once the content is back at its top.
 */
@OptIn(ExperimentalMaterial3Api::class)
class ScrollBehavior(override val state: TopAppBarState, private val canScroll: () -> Boolean) : TopAppBarScrollBehavior {
    /**
     * Not pinned and no snap or fling animation, so the bar only follows the scroll.
     */
    override val isPinned: Boolean = false
    override val snapAnimationSpec: AnimationSpec<Float>? = null
    override val flingAnimationSpec: DecayAnimationSpec<Float>? = null

    override val nestedScrollConnection: NestedScrollConnection = object : NestedScrollConnection {
        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
            // Before the content scrolls, only upward scrolls (negative y) collapse the bar;
            // downward ones reach the content first.
            if (!canScroll() || available.y > 0f) return Offset.Zero
            val previous = state.heightOffset
            state.heightOffset = state.heightOffset + available.y
            // The delta counts as consumed only when heightOffset changed; once the state's limit
            // holds it, the content gets the scroll.
            return if (previous != state.heightOffset) Offset(0f, available.y) else Offset.Zero
        }

        override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
            if (!canScroll()) return Offset.Zero
            // contentOffset adds up what the content actually scrolled.
            state.contentOffset += consumed.y
            // On an upward scroll the bar moves by what the content consumed and reports its own
            // change.
            if (available.y < 0f || consumed.y < 0f) {
                val previous = state.heightOffset
                state.heightOffset = state.heightOffset + consumed.y
                return Offset(0f, state.heightOffset - previous)
            }
            // Content that consumed nothing of a downward scroll is at its top, so its offset goes
            // back to zero.
            if (consumed.y == 0f && available.y > 0f) {
                state.contentOffset = 0f
            }
            // Only the downward scroll the content leaves over expands the bar.
            if (available.y > 0f) {
                val previous = state.heightOffset
                state.heightOffset = state.heightOffset + available.y
                return Offset(0f, state.heightOffset - previous)
            }
            return Offset.Zero
        }
    }

    /**
     * The same connection as the property, for callers that use a function.
     */
    fun nestedScrollConnection(): NestedScrollConnection = nestedScrollConnection
}
