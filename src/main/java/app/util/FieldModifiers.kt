@file:JvmName("FieldModifiers")

package app.util

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/*
 * Java-callable forms of the Compose calls that CommonUtils' text fields make whose real names are
 * mangled (Dp and Color are value classes): sizes and paddings in dp, a packed Color as Java's long.
 */

fun height(modifier: Modifier, heightDp: Float): Modifier = modifier.height(heightDp.dp)

/**
 * Width and height both get the same dp value.
 */
fun size(modifier: Modifier, sizeDp: Float): Modifier = modifier.size(sizeDp.dp)

/**
 * Fraction 1 takes the whole available width, 0.5 half of it.
 */
fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

/**
 * The same padding on all four sides.
 */
fun padding(modifier: Modifier, allDp: Float): Modifier = modifier.padding(allDp.dp)

/**
 * Horizontal applies to start and end, vertical to top and bottom.
 */
fun padding(modifier: Modifier, horizontalDp: Float, verticalDp: Float): Modifier =
    modifier.padding(horizontal = horizontalDp.dp, vertical = verticalDp.dp)

/** Padding on each side; a side whose bit is set in defaults (1 start, 2 top, 4 end, 8 bottom) gets none. */
fun padding(modifier: Modifier, startDp: Float, topDp: Float, endDp: Float, bottomDp: Float, defaults: Int): Modifier =
    modifier.padding(
        start = (if (defaults and 1 != 0) 0f else startDp).dp,
        top = (if (defaults and 2 != 0) 0f else topDp).dp,
        end = (if (defaults and 4 != 0) 0f else endDp).dp,
        bottom = (if (defaults and 8 != 0) 0f else bottomDp).dp,
    )

/** A rounded background of the packed colour, its corners radiusDp. */
fun roundedBackground(modifier: Modifier, color: Long, radiusDp: Float): Modifier =
    modifier.background(Color(color.toULong()), RoundedCornerShape(radiusDp.dp))

/** The scheme's muted (onSurfaceVariant) and accent (primary) colours, packed. */
fun mutedColor(scheme: ColorScheme): Long = scheme.onSurfaceVariant.value.toLong()

/**
 * Color.value is a ULong, so toLong keeps the bits but may be negative. Color(color.toULong()) in
 * roundedBackground and solidBrush turns it back into the same colour.
 */
fun accentColor(scheme: ColorScheme): Long = scheme.primary.value.toLong()

/** The style with the weight in place of its own. */
fun withWeight(style: TextStyle, weight: FontWeight?): TextStyle = style.copy(fontWeight = weight)

/**
 * Takes the same packed long as roundedBackground and mutedColor return.
 */
fun solidBrush(color: Long): SolidColor = SolidColor(Color(color.toULong()))

/** animateDpAsState for a target in dp; the animated value, in dp. A null spec is the default spring. */
@Composable
@Suppress("UNCHECKED_CAST")
fun animateDp(targetDp: Float, spec: Any?, label: String): Float =
    animateDpAsState(targetDp.dp, (spec as AnimationSpec<Dp>?) ?: spring(visibilityThreshold = Dp.VisibilityThreshold), label).value.value
