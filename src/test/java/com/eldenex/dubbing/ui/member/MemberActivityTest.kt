/*
 * Drives the membership screen against the in-process test server, as a user who is saved to
 * SPUtils before the activity starts. The screen must list the server's four packages with the
 * first one chosen, move the choice to the lifetime row, and end a payment in the failure toast.
 * Server calls made afterwards confirm that paying only left one order in status 0 and did not
 * make the user a member. Leaving goes through a retention dialog: the back press alone must not
 * finish the activity, and only dismissing that dialog does.
 */
package com.eldenex.dubbing.ui.member

import android.content.Intent
import android.view.View
import com.drake.brv.utils.models
import com.eldenex.dubbing.R
import com.eldenex.dubbing.ui.AppLauncher
import com.eldenex.dubbing.ui.tap
import com.norbevex.basal.http.BaseRequest
import com.norbevex.basal.model.bean.MemberPackageBean
import com.norbevex.basal.utils.SPUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.TestServer

@RunWith(RobolectricTestRunner::class)
class MemberActivityTest {

    @Test
    fun listsTheServersPackagesPaysUnpaidAndLeavesThroughTheRetentionDialog() {
        val user = TestServer.signIn("13800000031")
        SPUtils.setUser(user)
        val member = AppLauncher.start(Intent(RuntimeEnvironment.getApplication(), MemberActivity::class.java)) as MemberActivity
        val list = member.mBinding.goodsList
        // Waits for the bound children as well as the models, because the lookups by adapter
        // position below need rows that RecyclerView has already laid out.
        AppLauncher.waitFor("the packages") { list.models?.size == 4 && list.childCount == 4 }
        val packages = list.models!!.map { it as MemberPackageBean }
        assertEquals(listOf("月度会员", "季度会员", "年度会员", "终身会员"), packages.map { it.title })
        // The choice is kept on the beans themselves, so these flags are the state the click below
        // must change.
        assertEquals(listOf(true, false, false, false), packages.map { it.select })

        // the lifetime package is the full-width row under the three tiles
        val lifetime = list.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<View>(R.id.cl_permanent_member)
        lifetime.performClick()
        // The beans read above are the same objects the adapter holds, so once the row shows
        // selected, their flags must show a single choice: only index 3 is true.
        AppLauncher.waitFor("the choice") { lifetime.isSelected }
        assertEquals(listOf(false, false, false, true), packages.map { it.select })
        // The first tile loses its selected state too, not just its bean flag.
        assertFalse(list.findViewHolderForAdapterPosition(0)!!.itemView.isSelected)

        tap(member.mBinding.payButton)
        // Nothing marks this order paid, so the screen reports failure while the server keeps the
        // order.
        AppLauncher.waitFor("the payment") { ShadowToast.getTextOfLatestToast() == "支付失败，请重新支付" }
        val request = BaseRequest.getInstance()
        val orders = runBlocking { request.getUserVipPurchaseInfo(user.userId.toString()).data }
        // Exactly one order, for good 4 in status 0, shows that the lifetime package was the one
        // ordered and that it is still unpaid.
        assertEquals(listOf(4 to 0), orders.map { it.goodId to it.status })
        assertFalse(runBlocking { request.getUserInfo().data.isVIP })

        // The back press opens the retention dialog instead of finishing.
        member.onBackPressed()
        assertFalse(member.isFinishing)
        // The latest dialog is the retention dialog; its dismiss icon is what actually closes the
        // screen.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.iv_dialog_dismiss).performClick()
        assertTrue(member.isFinishing)
    }
}
