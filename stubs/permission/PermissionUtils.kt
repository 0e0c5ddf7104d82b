// Stand-in for the runtime-permission library behind permission.* (not served on Maven Central).
package permission

import android.content.Context

object PermissionUtils {

    @JvmStatic
    fun areAllGranted(context: Context, permissions: List<String>): Boolean =
        permissions.all { PermissionRequest.isGranted(context, it) }
}
