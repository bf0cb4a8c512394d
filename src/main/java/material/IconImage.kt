package material

import androidx.compose.material3.Icon as MaterialIcon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/*
 * Material3's Icon for the Java files that draw one. Icon takes its tint as a Color (a value
 * class), so its JVM name is mangled and Java can't call it; these take the tint as the Color's
 * packed Long instead.
 */

/** Material's Icon, as CloseIconLambda calls it: [tint] 0 (or left out) is the content colour. */
object IconImage {
    @JvmStatic
    @Composable
    fun render(painter: Painter, contentDescription: String?, tint: Long = 0L) {
        // A packed 0 is Color.Transparent's value, so a transparent tint can't be asked for; 0
        // means the current content colour.
        MaterialIcon(painter, contentDescription, Modifier, if (tint == 0L) LocalContentColor.current else Color(tint.toULong()))
    }
}

/** Material's Icon, as ComposeLambdaWrapper calls it: no content description, [tint] packed (0: the content colour). */
object IconComposables {
    @JvmStatic
    @Composable
    fun Icon(painter: Painter, modifier: Modifier, tint: Long = 0L) {
        // Same rule as render: 0 takes LocalContentColor.
        MaterialIcon(painter, null, modifier, if (tint == 0L) LocalContentColor.current else Color(tint.toULong()))
    }

    /** The current content colour (Material's LocalContentColor), packed. */
    @JvmStatic
    @Composable
    fun contentTint(): Long = LocalContentColor.current.value.toLong()
}
