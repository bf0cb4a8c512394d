@file:JvmName("RouteNodes")

package ai.textpreferences

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp

/*
 * Compose members that the AI screen's route screens (AiCheckScreen, ChatReplyBar,
 * WriteScreenContent, ReplyButtonLambda) call but that Java cannot name: Updater.set and Modifier.height take or are
 * inline classes, so their JVM names are mangled. These wrap them for the Java callers.
 */

/** Sets [value] on the layout node being emitted through [setter] (Compose's Updater.set). */
fun <T, V> setNodeValue(composer: Composer, setter: T.(V) -> Unit, value: V) {
    Updater<T>(composer).set(value, setter)
}

/** Writes the compound key hash to the node being emitted, remembering it (Compose's Updater.set). */
fun <T> applyKeyHash(hash: Int, composer: Composer, value: Int, setter: T.(Int) -> Unit) {
    // This runs on every call, with no check against an unchanged value. The hash is what gets
    // remembered, and the value is what the setter receives.
    composer.updateRememberedValue(hash)
    composer.apply(value, setter)
}

/** [modifier] with a height of [dp] density-independent pixels. */
fun height(modifier: Modifier, dp: Float): Modifier = modifier.height(dp.dp)

/** The packed value of a Compose [Color] read from a composition local (LocalContentColor). */
fun colorValue(color: Any?): Long = (color as Color).value.toLong()

/** [style] with a font size of [size] sp (TextStyle.copy, mangled for Java). */
fun withFontSize(style: TextStyle, size: Float): TextStyle = style.copy(fontSize = size.sp)

/** Compose's TextAlign of the given value (1 left, 2 right, 3 center, 4 justify, 5 start, 6 end). */
fun textAlign(value: Int): Any = when (value) {
    // Any value outside 1 to 6, 0 included, gives Unspecified. The result is returned as Any,
    // boxing the inline class so Java can hold it.
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}
