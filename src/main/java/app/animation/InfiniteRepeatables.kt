package app.animation

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.infiniteRepeatable

/** Compose's `infiniteRepeatable` for Java callers (its start offset is a value class Java cannot pass). */
object InfiniteRepeatables {
    /**
     * offsetMillis delays the start. StartOffset's default type delays the animation rather than
     * fast-forwarding it.
     */
    @JvmStatic
    fun <T> of(animation: DurationBasedAnimationSpec<T>, repeatMode: RepeatMode, offsetMillis: Int): InfiniteRepeatableSpec<T> =
        infiniteRepeatable(animation, repeatMode, StartOffset(offsetMillis))
}
