package graphics

import androidx.compose.ui.graphics.Matrix

// Written for app.animation.ProgressSpec (no file held it): only the member it calls.
/** Compose's `Matrix()` for Java callers (its constructor takes a value class): the identity's 16 values. */
object ColorUtils {
    /**
     * Row-major identity: 1 at indices 0, 5, 10 and 15, 0 elsewhere.
     */
    @JvmStatic
    fun newMatrix(): FloatArray = Matrix().values
}
