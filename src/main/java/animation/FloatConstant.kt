package animation

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter

/** The Float converter of Compose's animations (Float.VectorConverter), as AnimationDefaults takes it. */
class FloatConstant private constructor(@JvmField val converter: TwoWayConverter<Float, AnimationVector1D>) {
    companion object {
        /**
         * The only instance; the private constructor keeps every FloatConstant wrapping
         * Float.VectorConverter.
         */
        @JvmField val Default = FloatConstant(Float.VectorConverter)
    }
}
