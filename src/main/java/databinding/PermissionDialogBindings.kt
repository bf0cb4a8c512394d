package databinding

import allmail.ai.email.app.view.AutoFillAppNameTextView
import allmail.ai.email.app.view.RateUsStarsView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView

/** fragment_contact_permission_dialog's views that its dialog uses. */
class FragmentContactPermissionDialogBinding(val root: ConstraintLayout, val tvOpen: TextView)

/** fragment_notification_permission_dialog's views that its dialog uses. */
class FragmentNotificationPermissionDialogBinding(val root: ConstraintLayout, val tvOpen: TextView)

/** dialog_rate_us's views that the rating dialog uses. */
class DialogRateUsBinding(
  val root: RelativeLayout,
  val ivClose: ImageView,
  val lottieAnimationView: LottieAnimationView,
  val starView: RateUsStarsView,
  val tvContent: AutoFillAppNameTextView,
  val tvSubmit: TextView,
)
