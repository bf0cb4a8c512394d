package overlay

import android.view.View
import androidx.core.view.ViewCompat

/** The API 34 adjustment of a dialog's root view: the insets are dispatched to it again. */
object Api34Impl {
  fun apply(host: Any, view: View) {
    // Asks the system to dispatch the window insets to this view again.
    ViewCompat.requestApplyInsets(view)
  }
}
