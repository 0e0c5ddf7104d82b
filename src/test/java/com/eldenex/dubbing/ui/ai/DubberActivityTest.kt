/*
 * Exercises the dubber picker opened with a jumpType extra, talking to the test server and to
 * other screens through LiveEventBus. openPicker() waits for the single resumed list fragment to
 * show rows and checks the first two tabs. cover() and useButton() reach a row's views by adapter
 * position, which exist only for rows laid out on screen. In main mode using a dubber posts its id
 * and closes the picker; in look mode it posts the bean and opens the editor.
 */
package com.eldenex.dubbing.ui.ai

import android.content.Intent
import androidx.databinding.DataBindingUtil
import app.dubbing.binding.AbstractDubberItemBinding
import android.widget.TextView
import com.eldenex.dubbing.R
import com.eldenex.dubbing.ui.AppLauncher
import com.eldenex.dubbing.ui.registerEventBus
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norbevex.basal.http.BaseRequest
import com.norbevex.basal.utils.SPUtils
import kotlinx.coroutines.runBlocking
import com.norbevex.basal.model.bean.DubberBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.TestServer

@RunWith(RobolectricTestRunner::class)
class DubberActivityTest {

    @Before
    fun setUp() {
        TestServer.start()
        // Registers the bus receiver on this test's application before anything posts.
        registerEventBus()
    }

    /** The picker in [jumpType] mode, showing the first category's dubbers. */
    private fun openPicker(jumpType: String): Pair<DubberActivity, DubberLinearListFragment> {
        val intent = Intent(RuntimeEnvironment.getApplication(), DubberActivity::class.java).putExtra("jumpType", jumpType)
        val picker = Robolectric.buildActivity(DubberActivity::class.java, intent).setup().get()
        lateinit var list: DubberLinearListFragment
        AppLauncher.waitFor("the dubbers") {
            list = picker.supportFragmentManager.fragments.filterIsInstance<DubberLinearListFragment>()
                .singleOrNull { it.isResumed } ?: return@waitFor false
            list.mBinding.rvDubber.childCount > 0
        }
        assertEquals(listOf("我的收藏", "热门"), (0..1).map { picker.mBinding.tabLayout.getTabAt(it)!!.text })
        assertEquals(1, picker.mBinding.tabLayout.selectedTabPosition)
        return picker to list
    }

    /**
     * Throws if the position is not laid out, since findViewHolderForAdapterPosition returns null
     * for it.
     */
    private fun DubberLinearListFragment.cover(position: Int) =
        DataBindingUtil.getBinding<AbstractDubberItemBinding>(mBinding.rvDubber.findViewHolderForAdapterPosition(position)!!.itemView)!!.playButton

    private fun DubberLinearListFragment.useButton(position: Int) =
        mBinding.rvDubber.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.tv_item_dubbing)

    @Test
    fun useInMainModePostsTheDubberAndCloses() {
        var posted: Int? = null
        // observeForever needs no lifecycle owner, so the post is caught even as the picker
        // finishes.
        LiveEventBus.get<Int>("dubberId").observeForever { posted = it }
        val (picker, list) = openPicker("main")
        list.useButton(1).performClick()
        AppLauncher.waitFor("the post") { posted != null }
        // The posted id is the second row's, and that row is marked selected.
        assertEquals(list.adapter.list!![1].id, posted)
        assertTrue(list.adapter.list!![1].select)
        assertTrue(picker.isFinishing)
    }

    @Test
    fun thePreselectedDubberIsMarkedAndUseElsewhereOpensTheEditorWithTheBean() {
        // Posted before the picker exists, yet the picker still gets it, since row 2 is expected
        // to show the current-use label.
        LiveEventBus.get<Int>("editSelectDubberId").post(3)
        var bean: DubberBean? = null
        LiveEventBus.get<DubberBean>("editDubberBean").observeForever { bean = it }
        val (picker, list) = openPicker("look")
        assertEquals("当前使用", list.useButton(2).text)
        list.useButton(0).performClick()
        AppLauncher.waitFor("the bean") { bean != null }
        assertEquals(list.adapter.list!![0].id, bean!!.id)
        // Using row 0 moves the current-use label from row 2 to row 0.
        assertEquals(listOf("使用", "当前使用"), listOf(list.useButton(2).text, list.useButton(0).text))
        // Unlike main mode, the picker stays open and the editor activity is started.
        assertTrue(AppLauncher.next() is DubbingEditActivity && !picker.isFinishing)
    }

    @Test
    fun aDemoStillPlaysAfterTheFavouritesReloadWithFewerRows() {
        // The favourite calls below run as this signed-in user.
        SPUtils.setUser(TestServer.signIn("13900000071"))
        // updCollectStatus suspends, so runBlocking waits for each call; dubbers 1 to 3 become the
        // three favourite rows waited for below.
        runBlocking { (1..3).forEach { BaseRequest.getInstance().updCollectStatus(it) } }
        val (picker, _) = openPicker("main")
        picker.mBinding.tabLayout.getTabAt(0)!!.select()
        lateinit var favourites: DubberLinearListFragment
        AppLauncher.waitFor("the favourites") {
            favourites = picker.supportFragmentManager.fragments.filterIsInstance<DubberLinearListFragment>()
                .singleOrNull { it.isResumed } ?: return@waitFor false
            favourites.mBinding.rvDubber.childCount == 3
        }
        favourites.cover(2).performClick()
        // A second call for dubber 1 removes it, leaving two favourites; the collect post is what
        // makes the list reload.
        runBlocking { BaseRequest.getInstance().updCollectStatus(1) }
        LiveEventBus.get<Boolean>("collect").post(true)
        AppLauncher.waitFor("the reload") { favourites.adapter.itemCount == 2 }
        // Row 2, which was playing, no longer exists after the reload; tapping row 0 must still
        // start its demo, seen in audioStart on the first item.
        favourites.cover(0).performClick()
        assertTrue(favourites.adapter.list!![0].audioStart)
    }
}
