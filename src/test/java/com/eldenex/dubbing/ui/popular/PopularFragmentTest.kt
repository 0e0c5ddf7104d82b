/*
 * Follows the popular tab from app launch: its nav item is clicked, and the resumed
 * VideoListFragment is found among PopularFragment's child fragments. The first page must hold 20
 * titles, a load-more must add exactly one, and a further load-more must be refused. titles reads
 * the adapter's list rather than the laid-out rows, so it counts every loaded item. The last step
 * opens a video and checks the index it is started with.
 */
package com.eldenex.dubbing.ui.popular

import android.view.View
import com.eldenex.dubbing.R
import com.eldenex.dubbing.adapter.VideoListAdapter
import com.eldenex.dubbing.ui.AppLauncher
import com.eldenex.dubbing.ui.MainActivity
import com.norbevex.basal.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.TestServer

@RunWith(RobolectricTestRunner::class)
class PopularFragmentTest {

    private fun titles(list: VideoListFragment) = (list.mBinding.recyclerView.adapter as VideoListAdapter).list!!.map { it.title }

    @Test
    fun listsTheFirstCategorysVideosLoadsPageTwoAndOpensAVideo() {
        TestServer.start()
        SPUtils.setAgreePrivacy(true)
        AppLauncher.launch()
        val main = AppLauncher.next() as MainActivity
        main.findViewById<View>(R.id.nav_popular).performClick()
        lateinit var list: VideoListFragment
        AppLauncher.waitFor("the first category's videos") {
            // Only the resumed child is the category on screen; the pager may keep other
            // categories' fragments.
            list = main.supportFragmentManager.fragments.filterIsInstance<PopularFragment>().singleOrNull()
                ?.childFragmentManager?.fragments?.filterIsInstance<VideoListFragment>()?.singleOrNull { it.isResumed }
                ?: return@waitFor false
            list.mBinding.recyclerView.childCount > 0
        }
        assertEquals(20, titles(list).size)
        assertEquals(listOf("夏日新品上市", "城市宣传片", "美食探店", "护肤小课堂"), titles(list).take(4))

        // true means a load was started.
        assertTrue(list.mBinding.refreshLayout.autoLoadMore())
        AppLauncher.waitFor("page 2") { titles(list).size == 21 }
        assertEquals("公益宣传", titles(list).last())
        // With all 21 items loaded, a further load-more is refused.
        assertFalse(list.mBinding.refreshLayout.autoLoadMore())

        list.mBinding.recyclerView.getChildAt(1).performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(VideoActivity::class.java.name, next.component!!.className)
        // The index extra is the clicked row's position; the default of 0 would be
        // indistinguishable from the first row.
        assertEquals(1, next.getIntExtra("index", 0))
    }
}
