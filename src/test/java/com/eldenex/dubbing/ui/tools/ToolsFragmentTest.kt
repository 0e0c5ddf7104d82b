/*
 * Exercises the tools tab of MainActivity and the MoreVideosActivity flow it leads to, with the
 * test server started before each test. The first test opens the tab with selectIndex 3 and waits
 * for its four list entries. It then checks that a guest tapping the my-copywriting tool gets
 * LoginActivity, and taps each entry in turn, pairing the entry's shown name with the activity
 * that opens next. The second test puts a share text holding a link on the clipboard and expects
 * MoreVideosActivity to offer that link in a dialog; after confirming, it follows the second
 * parsed video's extract button into MyCopywritingActivity.
 */
package com.eldenex.dubbing.ui.tools

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.dubbing.binding.ToolMenuItemBinding
import com.drake.brv.utils.models
import com.eldenex.dubbing.R
import com.eldenex.dubbing.ui.AppLauncher
import com.eldenex.dubbing.ui.tap
import com.eldenex.dubbing.ui.MainActivity
import com.eldenex.dubbing.ui.ai.DubberActivity
import com.eldenex.dubbing.ui.ai.TxtExtractActivity
import com.eldenex.dubbing.ui.home.TemplateActivity
import com.eldenex.dubbing.ui.login.LoginActivity
import com.eldenex.dubbing.ui.record.MyCopywritingActivity
import com.norbevex.basal.model.bean.VideoAnalysisBean
import com.norbevex.basal.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import server.TestServer

@RunWith(RobolectricTestRunner::class)
class ToolsFragmentTest {

    /**
     * A getter, so each use fetches Robolectric's current application instead of one captured when
     * the field was made.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // start() builds the server only once but sets the base URL property on every call, so
        // every test reaches the same server.
        TestServer.start()
    }

    @Test
    fun theToolsPageAsksAGuestToSignInForMyCopywritingAndEachListEntryOpensTheScreenItIsNamedAfter() {
        val main = AppLauncher.start(Intent(app, MainActivity::class.java).putExtra("selectIndex", 3)) as MainActivity
        var tools: ToolsFragment? = null
        // The fragment and its list appear asynchronously; the wait ends only when exactly one
        // ToolsFragment exists and its list shows four rows, and the fragment found is kept in
        // tools for the steps below.
        AppLauncher.waitFor("the tools page") {
            tools = main.supportFragmentManager.fragments.filterIsInstance<ToolsFragment>().singleOrNull()
            (tools?.mBinding?.toolsList?.childCount ?: 0) == 4
        }
        // a guest: an earlier test's answer with its user may have landed while the page loaded
        SPUtils.logout()
        // With no user stored, this tool must open LoginActivity.
        tap(tools!!.mBinding.myCopywritingTool)
        assertTrue(AppLauncher.awaitNext() is LoginActivity)

        val list = tools!!.mBinding.toolsList
        // The entries are tapped in list order; each one's name, read through the item's data
        // binding, is paired with the class of the activity that its tap started.
        val opened = (0 until 4).map {
            tap(list.getChildAt(it))
            // getBinding gives null for a view without data binding, and !! then fails the test.
            DataBindingUtil.getBinding<ToolMenuItemBinding>(list.getChildAt(it))!!.nameView.text to AppLauncher.awaitNext().javaClass
        }
        // The pairs are compared in list order, so a menu whose entries are reordered fails too.
        assertEquals(listOf("促销广告模版" to TemplateActivity::class.java, "配音员列表" to DubberActivity::class.java,
            "文本提取" to TxtExtractActivity::class.java, "更多视频" to MoreVideosActivity::class.java), opened)
    }

    @Test
    fun aCopiedLinkIsOfferedParsedIntoItsAuthorsVideosAndAVideosTextExtractedIntoMyCopywriting() {
        // The user is both signed in on the server and stored locally before the screen starts.
        SPUtils.setUser(TestServer.signIn("13900000095"))
        (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText("share", "快来看 https://v.example.com/s/a4 复制打开"))
        val more = AppLauncher.start(Intent(app, MoreVideosActivity::class.java)) as MoreVideosActivity
        // The focus change is delivered by hand, and the clipboard offer is expected to appear as
        // its result.
        more.onWindowFocusChanged(true)
        val offer = ShadowDialog.getLatestDialog()
        assertEquals("https://v.example.com/s/a4", offer.findViewById<TextView>(R.id.tv_dialog_content).text)
        offer.findViewById<TextView>(R.id.tv_dialog_confirm).performClick()

        // Confirming the offer starts the parsing; the list is read once it has rows, and its
        // models must be the two videos in this order.
        AppLauncher.waitFor("the videos") { more.mBinding.moreVideoList.childCount > 0 }
        assertEquals(listOf("夏日新品上市", "护肤小课堂"), more.mBinding.moreVideoList.models!!.map { (it as VideoAnalysisBean).title })
        // Taps the extract button of the second video, which must open MyCopywritingActivity.
        tap(more.mBinding.moreVideoList.getChildAt(1).findViewById(R.id.tv_extract_copy))
        val records = AppLauncher.awaitNext() as MyCopywritingActivity
        // The task list loads asynchronously; exactly one row is expected, titled after the video
        // whose text was extracted.
        AppLauncher.waitFor("the task") { records.mBinding.listView.childCount == 1 }
        assertEquals("护肤小课堂", records.mBinding.listView.getChildAt(0).findViewById<TextView>(R.id.tv_record_title).text)
    }
}
