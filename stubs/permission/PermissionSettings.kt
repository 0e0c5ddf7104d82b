// Stand-in for the runtime-permission library behind permission.* (not served on Maven Central).
package permission

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat

object PermissionSettings {

    /**
     * After a denial: true when one of [permissions] is still denied and the system would no longer
     * ask for it (no rationale to show), i.e. "don't ask again".
     */
    @JvmStatic
    fun isPermanentlyDenied(activity: Activity, permissions: List<String>): Boolean =
        permissions.any {
            !PermissionRequest.isGranted(activity, it) &&
                !ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
        }

    /** The app's page in the system settings, where permissions are switched on. */
    @JvmStatic
    fun getSettingsIntent(activity: Activity, permissions: List<String>?): Intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
}
