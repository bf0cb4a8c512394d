package fontresolve

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily

/** The platform's typefaces for a Compose weight and style (FontStyle's int value). */
interface PlatformTypefaces {
    /**
     * style takes FontStyle's int value: 0 normal, 1 italic.
     */
    fun getTypeface(style: Int, bb: FontWeight): Typeface

    /**
     * Here the parameter named style is the generic family.
     */
    fun createSansSerifTypeface(style: GenericFontFamily, bb: FontWeight, c: Int): Typeface
}
