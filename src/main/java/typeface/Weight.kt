package typeface

import androidx.compose.ui.text.font.FontWeight

/** The Compose font weights that app.ui.compose.AppTypography names. */
object Weight {
    @JvmField val BOLD: FontWeight = FontWeight.Bold
    @JvmField val MEDIUM: FontWeight = FontWeight.Medium
    @JvmField val REGULAR: FontWeight = FontWeight.Normal
    /**
     * Body text has the same weight as REGULAR: Normal, that is 400.
     */
    @JvmField val BODY: FontWeight = FontWeight.Normal
}
