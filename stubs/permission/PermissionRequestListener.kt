// Stand-in for the runtime-permission library behind permission.* (not served on Maven Central).
package permission

/**
 * Result of a [PermissionRequest]: the granted ones (all: every one asked for), and the denied ones
 * (never: some were denied for good, so only the app's settings page can grant them now).
 */
interface PermissionRequestListener {
    fun onGranted(permissions: List<String>?, all: Boolean)

    fun onDenied(permissions: List<String>?, never: Boolean)
}
