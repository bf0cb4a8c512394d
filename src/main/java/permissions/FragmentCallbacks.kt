package permissions

/** A screen that hands permission requests to its [PermissionUiHelper]. */
interface FragmentCallbacks {
    /**
     * The request's code is what the permission result carries back.
     */
    fun handlePermissionRequest(request: PermissionRequest)
}
