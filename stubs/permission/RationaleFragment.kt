// Stand-in for the runtime-permission library behind permission.* (not served on Maven Central).
package permission

import android.app.AlertDialog
import android.app.Fragment
import android.content.Intent
import android.os.Bundle

/**
 * Shown after a permanent denial: explains that the permissions in the "request_permissions"
 * argument can only be switched on in the app's settings, and offers to go there. Once back (or on
 * cancel) it tells [listener] whether they are all granted now, and removes itself.
 */
class RationaleFragment : Fragment() {

    /** The back key closes the explanation, as a denial. */
    var cancelableOnBack: Boolean = false

    var listener: PermissionCallback? = null

    private val permissions: List<String>
        get() = arguments?.getStringArrayList(KEY_PERMISSIONS).orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        AlertDialog.Builder(activity)
            .setTitle("需要权限")
            .setMessage("以下权限已被拒绝，请在设置中开启：\n" + permissions.joinToString("\n"))
            .setCancelable(cancelableOnBack)
            .setOnCancelListener { finish() }
            .setNegativeButton("取消") { _, _ -> finish() }
            .setPositiveButton("去设置") { _, _ ->
                startActivityForResult(PermissionSettings.getSettingsIntent(activity, permissions), REQUEST_CODE)
            }
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE) finish()
    }

    private fun finish() {
        val callback = listener
        listener = null
        if (PermissionUtils.areAllGranted(activity, permissions)) callback?.onGranted() else callback?.onDenied()
        fragmentManager?.beginTransaction()?.remove(this)?.commitAllowingStateLoss()
    }

    companion object {
        const val KEY_PERMISSIONS = "request_permissions"
        const val REQUEST_CODE = 1025
    }
}
