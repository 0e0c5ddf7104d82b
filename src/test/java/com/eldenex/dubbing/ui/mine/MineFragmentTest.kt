/*
 * Checks where each row of the mine page leads, first for a guest and then for a signed-in user.
 * minePage starts the main screen with selectIndex 4 and returns the MineFragment once it is
 * resumed; other tests in the package use it too. opened clicks the rows in a fixed order and
 * collects the class name of each activity that gets started. Comparing the two lists shows which
 * rows send a guest to sign in first.
 */
package com.eldenex.dubbing.ui.mine

import android.content.Intent
import com.eldenex.dubbing.ui.AppLauncher
import com.eldenex.dubbing.ui.MainActivity
import com.eldenex.dubbing.ui.login.LoginActivity
import com.eldenex.dubbing.ui.member.MemberActivity
import com.eldenex.dubbing.ui.record.MyCopywritingActivity
import com.eldenex.dubbing.ui.record.MyDubbingActivity
import com.norbevex.basal.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.TestServer

/** The main screen opened at its mine page (page 4), once the page is on screen. */
internal fun minePage(): MineFragment {
    // The server is started before the activity, so the page's first requests reach it.
    TestServer.start()
    val main = AppLauncher.start(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        .putExtra("selectIndex", 4)) as MainActivity
    lateinit var mine: MineFragment
    AppLauncher.waitFor("the mine page") {
        // Returning false keeps waiting while the fragment is not yet added, or while more than
        // one is present.
        mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().singleOrNull() ?: return@waitFor false
        // Only a resumed fragment is sure to have its binding and menu list ready.
        mine.isResumed
    }
    return mine
}

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {

    /**
     * The order here must match the order of the expected class lists in the test.
     */
    private val rows = listOf("会员中心", "我的文案", "我的配音", "已购配音员", "设置")

    private fun opened(mine: MineFragment) = rows.map {
        row(mine.mBinding.menuList, it).performClick()
        // nextStartedActivity removes the intent from the queue, so each click reads only its own
        // start; a row that starts nothing fails on the !!.
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className
    }

    @Test
    fun theRowsOpenTheUsersScreensAndAskAGuestToSignInFirst() {
        val mine = minePage()
        // As a guest, the member center and the settings rows open their screens directly, and the
        // other three open login.
        assertEquals(listOf(MemberActivity::class, LoginActivity::class, LoginActivity::class, LoginActivity::class,
            SettingActivity::class).map { it.java.name }, opened(mine))

        // The page is not restarted, so the rows must check for a signed-in user when clicked, not
        // when the page is built.
        SPUtils.setUser(TestServer.signIn("13800000061"))
        assertEquals(listOf(MemberActivity::class, MyCopywritingActivity::class, MyDubbingActivity::class,
            BoughtDubberActivity::class, SettingActivity::class).map { it.java.name }, opened(mine))
    }
}
