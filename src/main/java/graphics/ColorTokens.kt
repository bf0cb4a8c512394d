package graphics

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle

// Written for app.animation.ProgressSpec (no file held it): only the members it calls.
/** Compose's paint style and blend-mode setters and blend-mode equality for Java callers (value classes, by their ints). */
object ColorTokens {
    /**
     * Keep this order: a mode's index is the int callers pass, from 0 Clear to 28 Luminosity, so
     * index 6 is DstIn.
     */
    private val blendModes = listOf(
        BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver, BlendMode.SrcIn,
        BlendMode.DstIn, BlendMode.SrcOut, BlendMode.DstOut, BlendMode.SrcAtop, BlendMode.DstAtop, BlendMode.Xor,
        BlendMode.Plus, BlendMode.Modulate, BlendMode.Screen, BlendMode.Overlay, BlendMode.Darken, BlendMode.Lighten,
        BlendMode.ColorDodge, BlendMode.ColorBurn, BlendMode.Hardlight, BlendMode.Softlight, BlendMode.Difference,
        BlendMode.Exclusion, BlendMode.Multiply, BlendMode.Hue, BlendMode.Saturation, BlendMode.Color, BlendMode.Luminosity)

    /** `paint.style = PaintingStyle(style)`: 0 fill, 1 stroke. */
    @JvmStatic
    fun setStyle(paint: Paint, style: Int) {
        // Any value other than 0 gives Stroke, not only 1.
        paint.style = if (style == 0) PaintingStyle.Fill else PaintingStyle.Stroke
    }

    /** `paint.blendMode = BlendMode(mode)` (6 is `DstIn`). */
    @JvmStatic
    fun setBlendMode(paint: Paint, mode: Int) {
        // A mode outside 0 to 28 throws IndexOutOfBoundsException, as the equality check below
        // does.
        paint.blendMode = blendModes[mode]
    }

    /** Compose's `BlendMode` equality, on the modes' ints. */
    @JvmStatic
    fun modesEqual(a: Int, b: Int): Boolean = blendModes[a] == blendModes[b]
}
