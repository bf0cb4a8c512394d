@file:JvmName("SurfaceParts")

package app.allatia.ui

import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ripple
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/*
 * The pieces of Material 3's clickable Surface that ModalSurfaceContent draws with: Java cannot
 * name them (inline-class Dp/Color members, mangled JVM names, Surface's private helpers).
 */

/** Dp [dp] in pixels at [density]. */
fun toPx(density: Density, dp: Float): Float = with(density) { dp.dp.toPx() }

/** The surface colour: the scheme's surface colour is tinted by [elevationDp]; any other colour stays. */
fun tonalColor(scheme: ColorScheme, color: Long, elevationDp: Float): Long =
  if (Color(color.toULong()) == scheme.surface) scheme.surfaceColorAtElevation(elevationDp.dp).value.toLong() else color

/** Surface's modifier: a shadow of [shadowPx], the [color] background in [shape], clipped to it. */
fun surface(modifier: Modifier, shape: Shape, color: Long, shadowPx: Float): Modifier =
  modifier
    .graphicsLayer(shadowElevation = shadowPx, shape = shape, clip = false)
    .background(Color(color.toULong()), shape)
    .clip(shape)

/** Modifier.clickable with an interaction source and indication; [role] is a Role or null. */
fun clickable(
  modifier: Modifier,
  interactionSource: MutableInteractionSource?,
  indication: Indication?,
  enabled: Boolean,
  role: Any?,
  onClick: () -> Unit,
  defaults: Int,
): Modifier = modifier.clickable(interactionSource, indication, enabled, null, role as Role?, onClick)

/** Material 3's ripple with its default bounds, radius and colour. */
fun defaultRipple(): Indication = ripple()
