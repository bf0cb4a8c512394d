package textalign

import androidx.compose.ui.text.style.TextAlign

/** Compose's TextAlign (a value class Java can't make) from its number: 1 left, 2 right, 3 centre, 4 justify, 5 start, 6 end. */
object TextAligns {
    @JvmStatic
    fun of(value: Int): Any = when (value) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        // There is no case for 5: it and every unlisted number fall back to Start.
        6 -> TextAlign.End
        else -> TextAlign.Start
    }
}
