package animation

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring

/** Java-callable spring specs for app.ui.compose.AnimatedAlphaLambda. */
object AnimationUtils {
    /**
     * Compose's spring of the given damping ratio that settles within [visibilityThreshold] of its
     * target; a damping ratio whose bit (1) is set in [defaults] is Compose's default (no bounce).
     */
    @JvmStatic
    fun Animatable(dampingRatio: Float, visibilityThreshold: Float, defaults: Int): FloatAnimatable =
        FloatAnimatable(
            spring(
                dampingRatio = if (defaults and 1 != 0) Spring.DampingRatioNoBouncy else dampingRatio,
                stiffness = Spring.StiffnessMedium,
                visibilityThreshold = visibilityThreshold,
            )
        )
}
