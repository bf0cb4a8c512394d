package clicks

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** Foundation's Modifier.clickable, Java-callable (its Role argument makes the real name mangled). */
object Clickables {
    /** [defaults] is the call's defaults mask: bit 0 takes enabled = true, bit 1 no click label. */
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, defaults: Int): Modifier =
        modifier.clickable(
            enabled = if (defaults and 1 != 0) true else enabled,
            onClickLabel = if (defaults and 2 != 0) null else onClickLabel,
            onClick = onClick,
        )
}
