// Stand-in for the runtime-permission library behind permission.* (not served on Maven Central).
package permission

import android.app.Activity

/**
 * Collects permissions one by one, then requests them as a [PermissionRequest].
 */
class PermissionRequester(private val activity: Activity) {

    private val permissions = ArrayList<String>()

    fun permission(permission: String): PermissionRequester {
        permissions.add(permission)
        return this
    }

    fun request(callback: PermissionCallback) {
        PermissionRequest(activity).setPermissions(permissions).request(object : PermissionRequestListener {
            override fun onGranted(permissions: List<String>?, all: Boolean) {
                callback.onGranted(permissions.orEmpty().toMutableList(), all)
            }

            override fun onDenied(permissions: List<String>?, never: Boolean) {
                callback.onDenied(permissions.orEmpty(), never)
            }
        })
    }
}
