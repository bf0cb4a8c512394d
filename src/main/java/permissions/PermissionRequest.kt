package permissions

/** A runtime permission the screen asks for. */
class PermissionRequest(val permissions: Array<String>, val requestCode: Int)
