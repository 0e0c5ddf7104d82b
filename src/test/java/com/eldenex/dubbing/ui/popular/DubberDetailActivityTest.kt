/*
 * Covers the dubber detail screen, reached the way a user reaches it: the app is launched from its
 * start, the home tab's dubber grid is found, and the row for the wanted id is clicked. Each test
 * signs in with its own phone number on the test server. The screen's lists are compared with the
 * server's own answers read through BaseRequest. Later steps follow the screen outward: the editor
 * it opens with the chosen emotion, the membership and purchase dialogs of a single-pay dubber,
 * and the video pager, whose favourite state comes back as an activity result.
 */
package com.eldenex.dubbing.ui.popular

import android.animation.AnimationHandler
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dubbing.VideoViewHolder
import com.eldenex.dubbing.R
import com.eldenex.dubbing.ui.AppLauncher
import com.eldenex.dubbing.ui.MainActivity
import com.eldenex.dubbing.ui.registerEventBus
import com.eldenex.dubbing.ui.ai.DubbingEditActivity
import com.eldenex.dubbing.ui.home.DubberListFragment
import com.eldenex.dubbing.ui.member.MemberActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norbevex.basal.http.BaseRequest
import com.norbevex.basal.model.bean.DubbingContentBean
import com.norbevex.basal.utils.SPUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.TestServer

@RunWith(RobolectricTestRunner::class)
class DubberDetailActivityTest {

    private val request get() = BaseRequest.getInstance()

    @Before
    fun setUp() {
        TestServer.start()
        // Privacy is agreed beforehand, so launching leads straight to MainActivity, as openDetail
        // expects.
        SPUtils.setAgreePrivacy(true)
        registerEventBus()
    }

    /** From the program's start: the home tab's grid, then the row of dubber [id], then its detail. */
    private fun openDetail(id: Int): DubberDetailActivity {
        AppLauncher.launch()
        val main = AppLauncher.next() as MainActivity
        lateinit var grid: DubberListFragment
        AppLauncher.waitFor("the dubbers") {
            grid = AppLauncher.shownDubberList(main) ?: return@waitFor false
            // Row positions are taken as id - 1, so the grid must list dubbers by id starting at
            // 1; for example, dubber 6 is position 5. Waiting for that holder also waits for the
            // grid's data to load.
            grid.mBinding.rvDubber.findViewHolderForAdapterPosition(id - 1) != null
        }
        grid.mBinding.rvDubber.findViewHolderForAdapterPosition(id - 1)!!.itemView.performClick()
        val detail = AppLauncher.next() as DubberDetailActivity
        // A non-null result means the detail has finished its load.
        AppLauncher.waitFor("the detail") { detail.mViewModel.result.value != null }
        return detail
    }

    /** The texts of the rows' views [id] (the rows themselves when 0). */
    private fun RecyclerView.texts(id: Int = 0) = (0 until childCount).map { getChildAt(it) }
        .map { (if (id == 0) it else it.findViewById(id)) as TextView }.map { it.text.toString() }

    @Test
    fun theDetailShowsTheServersDubberAndTheAvatarTogglesTheFavourite() {
        SPUtils.setUser(TestServer.signIn("13900000051"))
        val detail = openDetail(2)
        val bean = runBlocking { request.getDubberDetail(2) }.data
        with(detail.mBinding) {
            assertEquals(bean.tags.map { it.title }, tagList.texts())
            assertEquals(listOf("标准", "开心"), detail.emotionAdapter.list!!.map { it.emotionTitle })
            assertEquals(2, emotionList.childCount)
            assertEquals(bean.videos.map { it.title }, videoList.texts(R.id.tv_item_title))
            // The template titles are fixed, unlike the lists above, which come from the server.
            assertEquals(listOf("清仓甩卖", "盛大开业", "满减优惠"), templateList.texts(R.id.tv_item_title))
            assertFalse(collectImage.isSelected)

            collectImage.performClick()
            // Each toggle is checked twice: the icon's selected state, then the server's stored
            // status.
            AppLauncher.waitFor("the favourite") { collectImage.isSelected }
            assertTrue(runBlocking { request.getDubberCollectStatus(2) }.data.isCollect)
            collectImage.performClick()
            AppLauncher.waitFor("the unfavourite") { !collectImage.isSelected }
            assertFalse(runBlocking { request.getDubberCollectStatus(2) }.data.isCollect)
        }
    }

    @Test
    fun useOpensTheEditorWithTheChosenEmotion() {
        SPUtils.setUser(TestServer.signIn("13900000052"))
        val detail = openDetail(2)
        var posted: DubbingContentBean? = null
        // The observer is registered before the click so the post is caught.
        LiveEventBus.get<DubbingContentBean>("editDubbingContent").observeForever { posted = it }
        detail.mBinding.emotionList.getChildAt(1).performClick()
        // Choosing the second emotion shows that emotion's audio text from the adapter's bean.
        assertEquals(detail.emotionAdapter.list!![1].audioText, detail.mBinding.audioText.text)
        detail.mBinding.payStatusText.performClick()
        AppLauncher.waitFor("the post") { posted != null }
        // Dubber 2, emotion id 2 and its title show that the chosen emotion, not the default one,
        // was posted.
        assertEquals(listOf(2, 2, "开心"), listOf(posted!!.dubberId, posted!!.emotionId, posted!!.emotionStr))
        assertTrue(AppLauncher.next() is DubbingEditActivity)
    }

    @Test
    fun aSinglePayDubberAsksANonMemberToJoinAndAMembersPurchaseEndsUnpaid() {
        SPUtils.setUser(TestServer.signIn("13900000053"))
        var detail = openDetail(6)
        detail.mBinding.payStatusText.performClick()
        // For a non-member, the single-pay dubber shows a tips dialog whose confirm button offers
        // membership.
        val tips = ShadowDialog.getLatestDialog()
        assertEquals("开通会员", tips.findViewById<TextView>(R.id.tv_dialog_confirm).text)
        tips.findViewById<TextView>(R.id.tv_dialog_confirm).performClick()
        assertTrue(AppLauncher.next() is MemberActivity)

        // a member (made so by the payment provider's notice, which only a test may send)
        val order = runBlocking { request.wechatPay("1", -1) }.data
        TestServer.server.markPaid(order.orderId)
        SPUtils.setUser(runBlocking { request.getUserInfo() }.data)
        // The detail is opened again so that it reads the user's new membership.
        detail = openDetail(6)
        detail.mBinding.payStatusText.performClick()
        // The purchase dialog comes up only after its goods load, so the wait is for the goods
        // list inside it.
        AppLauncher.waitFor("the goods") { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.rv_dialog_goods) != null }
        val purchase = ShadowDialog.getLatestDialog()
        assertEquals(2, purchase.findViewById<RecyclerView>(R.id.rv_dialog_goods).adapter!!.itemCount)
        // Both payment methods must end in the failure toast; counting toasts before each click
        // keeps the second round from passing on the first round's toast.
        for (method in listOf(R.id.rb_wx, R.id.rb_alipay)) {
            purchase.findViewById<RadioButton>(method).isChecked = true
            val toasts = ShadowToast.shownToastCount()
            purchase.findViewById<TextView>(R.id.tv_dialog_confirm).performClick()
            AppLauncher.waitFor("the failure") { ShadowToast.shownToastCount() > toasts }
            assertEquals("支付失败，请重新支付", ShadowToast.getTextOfLatestToast())
        }
        // After both failures the dubber is still not bought, and the button keeps its purchase
        // label.
        assertTrue(runBlocking { request.isBoughtDubber("6") }.data.isExpire)
        assertEquals("购买声音", detail.mBinding.payStatusText.text)
    }

    @Test
    fun theVideoPagerReturnsTheCollectState() {
        SPUtils.setUser(TestServer.signIn("13900000054"))
        val detail = openDetail(1)
        detail.mBinding.videoList.getChildAt(1).performClick()
        val started = shadowOf(detail).nextStartedActivityForResult
        // The pager is started for a result with request code 101, and the result is expected to
        // come back as code 102 below.
        assertEquals(101, started.requestCode)
        val video = Robolectric.buildActivity(VideoActivity::class.java, started.intent).setup().get()
        val pager = video.mBinding.pager
        // The pager opens on the clicked video, index 1.
        AppLauncher.waitFor("the videos") { pager.adapter != null && pager.currentItem == 1 }
        // The first child of the pager is the RecyclerView it uses internally, which gives access
        // to the bound holder.
        val holder = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1) as VideoViewHolder
        assertEquals(detail.adapter.list!![1].intro, holder.videoTitle.text)
        // a row bound again keeps one pulse on its button: each bind replaces the last one
        val running = AnimationHandler.getAnimationCount()
        repeat(3) { pager.adapter!!.bindViewHolder(holder, 1) }
        assertTrue(AnimationHandler.getAnimationCount() <= running + 1)
        holder.collectButton.performClick()
        AppLauncher.waitFor("the favourite") { holder.collectButton.isSelected }
        assertTrue(runBlocking { request.getDubberCollectStatus(1) }.data.isCollect)

        video.finish()
        assertEquals(102, shadowOf(video).resultCode)
        // The result is delivered to the detail by hand, and the detail must then show the dubber
        // as a favourite without reloading.
        shadowOf(detail).receiveResult(started.intent, shadowOf(video).resultCode, shadowOf(video).resultIntent)
        assertTrue(detail.mBinding.collectImage.isSelected)
    }
}
