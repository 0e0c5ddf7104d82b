/*
 * Tests the copywriting detail screen with both of its sources: recognition tasks made from a
 * link, which the screen polls until they finish, and material items, which carry their own lines
 * and are never polled. openLinkTask signs a user in, submits a task directly through BaseRequest
 * and opens the detail with a LinkTaskBean, while the first test reaches the same screen through
 * the tools page, the recognition page and my copywriting. The other tests cover a failed task,
 * copying all the text as a member and as a non-member, and copying one line of a material.
 */
package com.eldenex.dubbing.ui.record

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.core.view.isVisible
import com.eldenex.dubbing.R
import com.eldenex.dubbing.ui.AppLauncher
import com.eldenex.dubbing.ui.tap
import com.eldenex.dubbing.ui.MainActivity
import com.eldenex.dubbing.ui.member.MemberActivity
import com.eldenex.dubbing.ui.tools.MaterialActivity
import com.eldenex.dubbing.ui.tools.MaterialTypeFragment
import com.eldenex.dubbing.ui.tools.ToolsFragment
import com.eldenex.dubbing.ui.tools.VoiceRecognitionActivity
import com.eldenex.dubbing.ui.tools.VoiceRecognitionFragment
import com.norbevex.basal.http.BaseRequest
import com.norbevex.basal.model.bean.LinkTaskBean
import com.norbevex.basal.utils.SPUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.TestServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class CopywritingDetailActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val request get() = BaseRequest.getInstance()
    /**
     * These are the lines the server returns for the sample link, in order; they are checked in
     * the list, the word count and the copied text.
     */
    private val lines = listOf("夏日新品全面上市", "清爽面料，舒适透气", "欢迎到店试穿")

    @Before
    fun setUp() {
        TestServer.start()
    }

    private fun toolsPage(): ToolsFragment {
        val main = AppLauncher.start(Intent(app, MainActivity::class.java).putExtra("selectIndex", 3)) as MainActivity
        var tools: ToolsFragment? = null
        AppLauncher.waitFor("the tools page") {
            // This waits only for the fragment to be added, not for it to be resumed.
            tools = main.supportFragmentManager.fragments.filterIsInstance<ToolsFragment>().singleOrNull(); tools != null
        }
        return tools!!
    }

    /**
     * Reads the first item of the primary clip; the !! fails when nothing has been copied.
     */
    private fun clipboard() = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text

    /** A link task submitted for a signed-in user, opened the way my copywriting opens it, polled until done. */
    private fun openLinkTask(phone: String, link: String, until: (CopywritingDetailActivity) -> Boolean = { it.adapter.itemCount > 0 }): CopywritingDetailActivity {
        SPUtils.setUser(TestServer.signIn(phone))
        val taskId = runBlocking { request.submitRecognitionTask(link, "video", "link") }.data.taskId
        val detail = AppLauncher.start(Intent(app, CopywritingDetailActivity::class.java)
            .putExtra("linkTaskBean", LinkTaskBean(taskId, "视频", ""))) as CopywritingDetailActivity
        // until defaults to rows appearing; a test that expects a failed task passes its own check
        // instead.
        AppLauncher.waitFor("the recognition", 200) { until(detail) }
        return detail
    }

    @Test
    fun aLinkSubmittedFromTheToolsPageBecomesATaskThatTheDetailPollsUntilDoneAndShowsAsLines() {
        TestServer.signIn("13900000091")
        tap(toolsPage().mBinding.videoToTextTool)
        val recognition = AppLauncher.awaitNext() as VoiceRecognitionActivity
        var page: VoiceRecognitionFragment? = null
        AppLauncher.waitFor("the video page") {
            page = recognition.supportFragmentManager.fragments.filterIsInstance<VoiceRecognitionFragment>().firstOrNull { it.isResumed }
            page != null
        }
        page!!.mBinding.linkEdit.setText("https://v.example.com/s/a1")
        // Starting the task leads on to my copywriting, which lists the new task.
        tap(page!!.mBinding.startButton)

        val records = AppLauncher.awaitNext() as MyCopywritingActivity
        AppLauncher.waitFor("my copywriting") { records.mBinding.listView.childCount == 1 }
        assertFalse(records.mBinding.emptyText.isVisible)
        val row = records.mBinding.listView.getChildAt(0)
        assertEquals("夏日新品上市", row.findViewById<TextView>(R.id.tv_record_title).text)
        tap(row)

        val detail = AppLauncher.awaitNext() as CopywritingDetailActivity
        AppLauncher.waitFor("the first poll") { detail.mViewModel.result.value != null }
        // The first poll reports status 1, and the rows only appear once a later poll reports 2.
        assertEquals(1, detail.mViewModel.result.value!!.data!!.status)
        AppLauncher.waitFor("the text", 200) { detail.adapter.itemCount > 0 }
        assertEquals(2, detail.mViewModel.result.value!!.data!!.status)
        assertEquals(lines, detail.adapter.list)
        assertEquals("夏日新品上市", detail.mBinding.tvTitle.text.toString())
        // The count is the length of the lines joined with no separator, shown against the 5000
        // limit.
        assertEquals("${lines.joinToString("").length}/5000字", detail.mBinding.tvWordCount.text.toString())

        // a refresh that fails (signed out) keeps the rows and says why
        SPUtils.logout()
        val toasts = ShadowToast.shownToastCount()
        records.mBinding.refreshLayout.autoRefresh()
        // The wait also ends if the list empties, so that outcome reaches the count check below
        // instead of timing out.
        AppLauncher.waitFor("the failed refresh") { ShadowToast.shownToastCount() > toasts || records.mBinding.listView.childCount == 0 }
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())
        assertEquals(1, records.mBinding.listView.childCount)
    }

    @Test
    fun aFailedTaskShowsTheFailureAndStopsPolling() {
        // This link makes the server fail the task, so the check waits for status -1.
        val detail = openLinkTask("13900000092", "https://v.example.com/s/none") { it.mViewModel.result.value?.data?.status == -1 }
        assertEquals("文字识别失败，请重试", ShadowToast.getTextOfLatestToast())
        assertEquals("文字识别失败", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        val failed = detail.mViewModel.result.value
        // Ten seconds of main-looper time pass in two-second steps, with short real sleeps for
        // background work; getting the same result object back shows that no later poll replaced
        // it.
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); Thread.sleep(100) }
        assertSame(failed, detail.mViewModel.result.value)
        // Copying a failed task only repeats the failure message.
        tap(detail.mBinding.copyContentText)
        assertEquals("文字识别失败", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun copyAllForAMemberCopiesTheTextPostsItAndOpensTheDubbingPage() {
        SPUtils.setUser(TestServer.signIn("13900000093"))
        // a member, made so by the payment provider's notice, which only a test may send
        TestServer.server.markPaid(runBlocking { request.wechatPay("1", -1) }.data.orderId)
        val member = runBlocking { request.getUserInfo() }.data
        assertTrue(member.isVIP)
        // openLinkTask saves the user returned by signIn, so the member read above is saved again
        // afterwards for the screen to see.
        val detail = openLinkTask("13900000093", "https://v.example.com/s/a1")
        SPUtils.setUser(member)

        tap(detail.mBinding.copyContentText)
        // Copying all the text ends each line with a full stop and joins them with no separator.
        assertEquals(lines.joinToString("") { "$it。" }, clipboard().toString())
        // posted across processes: the bus's broadcast (its receiver belongs to the first test's app under Robolectric)
        AppLauncher.waitFor("the posted text") { shadowOf(app).broadcastIntents.isNotEmpty() }
        // Of the broadcasts, only the one keyed dubbingText must carry the same text.
        val posted = shadowOf(app).broadcastIntents.single { it.getStringExtra("leb_ipc_key") == "dubbingText" }
        assertEquals(lines.joinToString("") { "$it。" }, posted.getBundleExtra("leb_ipc_bundle")!!.getString("leb_ipc_value"))
        val main = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // The main screen is started with selectIndex 1, and the detail finishes.
        assertEquals(1, main.getIntExtra("selectIndex", 0))
        assertTrue(detail.isFinishing)
    }

    @Test
    fun aNonMembersCopyOnALinkTaskOpensTheVipPaymentDialog() {
        val detail = openLinkTask("13900000094", "https://v.example.com/s/a1")
        // For a non-member, the screen shows its membership hint.
        assertTrue(detail.mBinding.vipHintGroup.isVisible)
        tap(detail.mBinding.copyContentText)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val pay = dialog.findViewById<TextView>(R.id.tv_dialog_confirm)
        assertEquals("立即开通", pay.text)
        pay.performClick()
        assertTrue(AppLauncher.awaitNext() is MemberActivity)
        // Nothing else starts and nothing is copied, so the copy waits on membership; the detail
        // stays open.
        assertTrue(shadowOf(app).nextStartedActivity == null && (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip == null)
        assertFalse(detail.isFinishing)
    }

    @Test
    fun aMaterialItemShowsItsOwnLinesWithoutPollingAndALineCopiesWithoutMembership() {
        // Signed out, to show that material lines can be copied without an account.
        SPUtils.logout()
        tap(toolsPage().mBinding.materialTool)
        val material = AppLauncher.awaitNext() as MaterialActivity
        var page: MaterialTypeFragment? = null
        AppLauncher.waitFor("the materials") {
            page = material.supportFragmentManager.fragments.filterIsInstance<MaterialTypeFragment>().firstOrNull { it.isResumed }
            (page?.mBinding?.recyclerView?.childCount ?: 0) > 0
        }
        val tabs = material.mBinding.searchTabLayout
        // The tab titles come from the server's material categories.
        assertEquals(listOf("带货文案", "励志语录", "情感短句"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        tap(page!!.mBinding.recyclerView.getChildAt(0))

        val detail = AppLauncher.awaitNext() as CopywritingDetailActivity
        assertEquals("爆款保温杯", detail.mBinding.tvTitle.text.toString())
        assertEquals(listOf("这款保温杯十二小时长效保温。", "三百一十六不锈钢内胆，健康安全。", "今天下单再送杯套。"), detail.adapter.list)
        assertFalse(detail.mBinding.vipHintGroup.isVisible)
        // Four seconds of looper time with no result show that a material item is never polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertNull(detail.mViewModel.result.value)
        // Each row has its own copy button; here it is the second row's.
        tap(detail.mBinding.recyclerView.getChildAt(1).findViewById(R.id.tv_item_copy))
        assertEquals("三百一十六不锈钢内胆，健康安全。", clipboard().toString())
    }
}
