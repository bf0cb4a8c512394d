package animation

import androidx.compose.animation.core.AnimationSpec

/** A Float animation spec (Compose's), under the name app.ui.compose.AnimatedAlphaLambda gives it. */
class FloatAnimatable(@JvmField val spec: AnimationSpec<Float>)
