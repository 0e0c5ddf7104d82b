/*
 * Walks the privacy consent flow from the launcher activity against the test server, started
 * before each test. The private tap() presses a button only in the newest showing dialog and
 * checks its label first, so each step also asserts which dialog is up. Agreeing must finish the
 * splash, store consent and start the main screen.
 */
package com.eldenex.dubbing.ui

import android.widget.TextView
import com.drake.brv.utils.models
import com.eldenex.dubbing.R
import com.eldenex.dubbing.ui.home.DubberListFragment
import com.google.android.material.tabs.TabLayout
import com.norbevex.basal.model.bean.DubberBean
import com.norbevex.basal.utils.SPUtils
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.TestServer

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Before
    fun setUp() {
        TestServer.start()
    }

    /** Taps [id] in the dialog on screen, whose button shows [label]. */
    private fun tap(id: Int, label: String) {
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val button = dialog.findViewById<TextView>(id)
        assertEquals(label, button.text)
        button.performClick()
        // One looper step runs what the click posted, such as the next dialog.
        AppLauncher.waitFor("the tap") { true }
    }

    @Test
    fun agreeingOpensTheHomeTabWithTheServersCategoriesAndTheFirstCategorysDubbers() {
        val splash = AppLauncher.launch()
        tap(R.id.tv_dialog_confirm, "同意")
        // isFinishing shows the splash called finish; consent is read back through SPUtils.
        assertTrue(splash.isFinishing && SPUtils.isAgreePrivacy())

        val main = AppLauncher.next() as MainActivity
        val tabs = main.findViewById<TabLayout>(R.id.tl_category)
        // Tabs arrive from the server on other threads, so the wait polls until there is at least
        // one.
        AppLauncher.waitFor("the categories") { tabs.tabCount > 0 }
        assertEquals(listOf("我的收藏", "热门", "男声", "女声", "童声", "方言"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        // Index 1, the first tab after the favourites tab, starts selected.
        assertEquals(1, tabs.selectedTabPosition)

        lateinit var grid: DubberListFragment
        AppLauncher.waitFor("the dubbers") {
            // Returns false until exactly one grid is resumed, then waits for rows; grid is
            // reassigned on each try, so it is set when the wait ends.
            grid = AppLauncher.shownDubberList(main) ?: return@waitFor false
            grid.mBinding.rvDubber.childCount > 0
        }
        // The grid for the selected tab loads category 1, and its models must carry ids 1 through
        // 20 in order.
        assertEquals(1, grid.mViewModel.categoryId)
        assertEquals((1..20).toList(), grid.mBinding.rvDubber.models!!.map { (it as DubberBean).id })
        assertEquals("晓晓", grid.mBinding.rvDubber.getChildAt(0).findViewById<TextView>(R.id.tv_item_name).text)
    }

    @Test
    fun disagreeingShowsTheExitDialogWhichShowsTheTermsAgainOrExits() {
        val splash = AppLauncher.launch()
        // The same two button ids serve both dialogs: dismiss on the consent dialog opens the exit
        // dialog, whose confirm shows the terms again and whose dismiss exits.
        tap(R.id.tv_dialog_dismiss, "不同意")
        tap(R.id.tv_dialog_confirm, "再次查看")
        tap(R.id.tv_dialog_dismiss, "不同意")
        tap(R.id.tv_dialog_dismiss, "退出应用")

        assertTrue(splash.isFinishing)
        assertFalse(SPUtils.isAgreePrivacy())
        // Exiting starts no other activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun aLaunchAfterConsentGoesStraightToTheMainScreen() {
        AppLauncher.launch()
        tap(R.id.tv_dialog_confirm, "同意")
        // Drops the main screen's start request, so next() below sees only what the second launch
        // asks for.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        val consent = ShadowDialog.getLatestDialog()

        val splash = AppLauncher.launch()
        // The newest dialog is still the first launch's consent dialog, so the second launch
        // showed none.
        assertSame(consent, ShadowDialog.getLatestDialog())
        assertTrue(splash.isFinishing)
        assertTrue(AppLauncher.next() is MainActivity)
    }
}
