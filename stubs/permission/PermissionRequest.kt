// Stand-in for the runtime-permission library behind permission.* (not served on Maven Central).
package permission

import android.app.Activity
import android.app.Fragment
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * Asks the user for runtime permissions through a headless fragment of [activity]; permissions
 * already granted are not asked again.
 */
class PermissionRequest(private val activity: Activity) {

    private var permissions: List<String> = emptyList()

    fun setPermissions(permissions: ArrayList<String>): PermissionRequest {
        this.permissions = permissions
        return this
    }

    fun request(listener: PermissionRequestListener) {
        val missing = permissions.filter { !isGranted(activity, it) }
        if (missing.isEmpty()) {
            listener.onGranted(ArrayList(permissions), true)
            return
        }
        val fragment = RequestFragment()
        fragment.permissions = missing
        fragment.onResult = { granted ->
            val all = ArrayList(permissions.filter { it !in missing } + granted)
            val denied = ArrayList(missing.filter { it !in granted })
            if (all.isNotEmpty()) listener.onGranted(all, denied.isEmpty())
            if (denied.isNotEmpty()) listener.onDenied(denied, PermissionSettings.isPermanentlyDenied(activity, denied))
        }
        activity.fragmentManager.beginTransaction().add(fragment, fragment.toString()).commitAllowingStateLoss()
    }

    companion object {
        @JvmStatic
        fun isGranted(context: Context, permission: String): Boolean =
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    /** Asks once it is attached, hands the granted ones on, and removes itself. */
    class RequestFragment : Fragment() {
        var permissions: List<String> = emptyList()
        var onResult: ((List<String>) -> Unit)? = null

        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            super.onCreate(savedInstanceState)
            retainInstance = true
            requestPermissions(permissions.toTypedArray(), REQUEST_CODE)
        }

        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            if (requestCode != REQUEST_CODE) return
            val granted = permissions.filterIndexed { i, _ -> grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED }
            fragmentManager?.beginTransaction()?.remove(this)?.commitAllowingStateLoss()
            onResult?.invoke(granted)
            onResult = null
        }

        companion object {
            const val REQUEST_CODE = 1024
        }
    }
}
