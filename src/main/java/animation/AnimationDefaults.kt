package animation

import androidx.compose.animation.core.animateValueAsState
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/** Compose's animated Float state (animateValueAsState), Java-callable with the app's spec and converter names. */
object AnimationDefaults {
    /** Compose's default Float spring. */
    @JvmField val DefaultSpec = FloatAnimatable(spring())

    /** The value animating towards [targetValue] with [spec], as Compose's animateValueAsState gives it. */
    @JvmStatic
    @Composable
    fun animateFloat(
        targetValue: Float,
        converter: FloatConstant,
        spec: FloatAnimatable,
        visibilityThreshold: Float,
        label: String = "FloatAnimation",
        finishedListener: ((Float) -> Unit)? = null,
    ): State<Float> =
        animateValueAsState(targetValue, converter.converter, spec.spec, visibilityThreshold, label, finishedListener)
}
