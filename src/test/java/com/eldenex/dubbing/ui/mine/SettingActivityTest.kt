/*
 * Exercises the settings screen and the permission screen it leads to. row, which other tests in
 * the package share, finds a menu row by name in the MineMenusAdapter list, scrolls to it and
 * waits until it is bound, because RecyclerView has holders only for rows on screen. The tests
 * cover cache clearing and the size shown on its row, logout, account cancellation that needs a
 * confirming dialog, and how the permission switches follow grants and denials. Each test opens
 * its own SettingActivity through AppLauncher.
 */
package com.eldenex.dubbing.ui.mine

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.dubbing.binding.SettingMenuItemBinding
import com.eldenex.dubbing.R
import com.eldenex.dubbing.adapter.MineMenusAdapter
import com.eldenex.dubbing.ui.AppLauncher
import com.eldenex.dubbing.ui.tap
import com.norbevex.basal.data.UserBean
import com.norbevex.basal.utils.SPUtils
import com.norbevex.basal.widget.SwitchButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import permission.PermissionRequest
import java.io.File

/** The row of the list named [name], scrolled onto the screen. */
internal fun row(list: RecyclerView, name: String): View {
    // An unknown name gives -1, and the wait below then never finds a holder.
    val position = (list.adapter as MineMenusAdapter).list!!.indexOfFirst { it.menuName == name }
    list.scrollToPosition(position)
    // scrollToPosition only requests a layout, so the holder appears on a later pass.
    AppLauncher.waitFor("the row $name") { list.findViewHolderForAdapterPosition(position) != null }
    return list.findViewHolderForAdapterPosition(position)!!.itemView
}

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun openSettings() = AppLauncher.start(Intent(app, SettingActivity::class.java)) as SettingActivity

    @Test
    fun clearingTheCacheEmptiesTheCacheFolderAndShowsTheNewSize() {
        File(app.cacheDir, "images").mkdirs()
        // 4096 bytes in a nested folder should read as 4K on the row and must be removed along
        // with the folder.
        File(app.cacheDir, "images/cover.png").writeBytes(ByteArray(4096))
        val settings = openSettings()
        // The row is looked up again on every read, because a refresh can rebind or replace its
        // view.
        val size = { DataBindingUtil.getBinding<SettingMenuItemBinding>(row(settings.mBinding.listView, "清除缓存"))!!.menuDescText.text.toString() }
        assertEquals("4K", size())

        row(settings.mBinding.listView, "清除缓存").performClick()
        AppLauncher.waitFor("the new size") { size() == "0K" }
        // The whole cache folder is emptied, including the images directory itself.
        assertEquals(0, app.cacheDir.listFiles()!!.size)
    }

    @Test
    fun logoutAndCancellingTheAccountClearTheUserAndClose() {
        // The user is saved directly, without the server, since these actions only clear local
        // state.
        SPUtils.setUser(UserBean(userId = 3, token = "t3", phone = "13800000003"))
        val settings = openSettings()
        row(settings.mBinding.listView, "退出登录").performClick()
        // Logout clears the user at once, with no dialog.
        assertNull(SPUtils.getUser())
        assertTrue(settings.isFinishing)

        SPUtils.setUser(UserBean(userId = 3, token = "t3", phone = "13800000003"))
        val again = openSettings()
        row(again.mBinding.listView, "注销用户").performClick()
        val popup = ShadowDialog.getLatestDialog()
        // Cancelling the account only asks first: the dialog is showing and the user is still
        // saved.
        assertTrue(popup.isShowing && SPUtils.getUser() != null)
        popup.findViewById<TextView>(R.id.tv_dialog_confirm).performClick()
        assertNull(SPUtils.getUser())
        assertTrue(again.isFinishing)
    }

    @Test
    fun thePermissionRowOpensThePermissionScreenWhereEachSwitchShowsItsPermission() {
        row(openSettings().mBinding.listView, "隐私权限管理").performClick()
        val permissions = AppLauncher.next() as PermissionManagerActivity
        // The permission is granted before the taps, so the second tap finds it granted.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)

        // the first tap flips the switch by itself; the second flips it back, and only the
        // granted permission turns it on again
        repeat(2) { permissions.mBinding.phoneStateSwitch.performClick() }
        assertTrue(permissions.findViewById<SwitchButton>(R.id.sb_phone_effect).isChecked)
        // The storage switch is untouched by the phone switch.
        assertFalse(permissions.findViewById<SwitchButton>(R.id.sb_sd_effect).isChecked)

        // an ordinary denial of the storage pair turns its tapped switch off again
        val storage = listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // A rationale of true makes the denial below an ordinary one rather than a permanent
        // refusal, which is the case under test.
        storage.forEach { shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(it, true) }
        tap(permissions.mBinding.sdCardSwitch)
        // The tapped switch turns on while the request is pending.
        assertTrue(permissions.mBinding.sdCardSwitch.isChecked)
        // The request runs through a RequestFragment added to the activity's fragment manager; the
        // test hands it the denial itself, with the request code that fragment expects.
        val request = permissions.fragmentManager.fragments.filterIsInstance<PermissionRequest.RequestFragment>().single()
        request.onRequestPermissionsResult(PermissionRequest.RequestFragment.REQUEST_CODE, storage.toTypedArray(),
            intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))
        assertFalse(permissions.mBinding.sdCardSwitch.isChecked)
    }
}
