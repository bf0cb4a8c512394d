package permissionguide

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/** Explains why the app wants to post notifications before asking. */
class PermissionGuideDialog : DialogFragment() {
    var listener: Any? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext()).setMessage("Turn on notifications to hear about new mail.").create()
}
