package permissions

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

/** Asks the activity for the requested permissions. */
class PermissionUiHelper(val activity: AppCompatActivity) {
    fun handlePermissionRequest(request: PermissionRequest) {
        // Asynchronous: the answer reaches the activity's onRequestPermissionsResult with the same
        // request code.
        ActivityCompat.requestPermissions(activity, request.permissions, request.requestCode)
    }
}
