/*
 * Opens the main screen's home tab and waits until its first dubber list shows 20 rows. From there
 * it tests paging and two bus events. Load more should reach 25 rows with ids 1 to 25 and then
 * refuse to load further. An unlockDubber post marks one dubber as paid, and a collect post
 * reloads the favourites tab once that tab is shown. main and list are set before each test and
 * shared by every test.
 */
package com.eldenex.dubbing.ui.home

import com.drake.brv.utils.models
import com.eldenex.dubbing.ui.AppLauncher
import com.eldenex.dubbing.ui.MainActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norbevex.basal.http.BaseRequest
import com.norbevex.basal.model.bean.DubberBean
import com.norbevex.basal.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.runBlocking
import org.robolectric.RobolectricTestRunner
import server.TestServer

@RunWith(RobolectricTestRunner::class)
class DubberListFragmentTest {

    private lateinit var main: MainActivity
    private lateinit var list: DubberListFragment

    @Before
    fun openTheHomeTab() {
        TestServer.start()
        SPUtils.setAgreePrivacy(true)
        AppLauncher.launch()
        main = AppLauncher.next() as MainActivity
        AppLauncher.waitFor("page 1") {
            // list is assigned inside the wait. Until the dubber list fragment shows, the lambda
            // returns false and the wait polls again.
            list = AppLauncher.shownDubberList(main) ?: return@waitFor false
            list.mBinding.rvDubber.models?.size == 20
        }
    }

    private fun ids(list: DubberListFragment) = list.mBinding.rvDubber.models?.map { (it as DubberBean).id }

    @Test
    fun loadMoreAppendsTheNextPageAndStopsWhenTheServerHasNoMore() {
        // autoLoadMore returns true when a load starts. After page 2 has ended the list, it
        // returns false.
        assertTrue(list.mBinding.srlDubber.autoLoadMore())
        AppLauncher.waitFor("page 2") { list.mBinding.rvDubber.models!!.size == 25 }
        assertEquals((1..25).toList(), ids(list))
        assertFalse(list.mBinding.srlDubber.autoLoadMore())
    }

    @Test
    fun aNewFavouriteReloadsTheFavouritesTabAndAnUnlockMarksTheDubberPaid() {
        TestServer.signIn("13900000004")
        // Favourites dubber 7 directly on the server, bypassing the UI.
        runBlocking { BaseRequest.getInstance().updCollectStatus(7) }
        val favourites = list.parentFragmentManager.fragments.filterIsInstance<DubberListFragment>()
            .single { it.mViewModel.categoryId == 0 }
        // Posting 2 marks the dubber with id 2 as paid. With ids 1 to 25 that is index 1, so rows
        // 0 and 2 stay unpaid.
        LiveEventBus.get<Int>("unlockDubber").post(2)
        AppLauncher.waitFor("the unlock") { (list.mBinding.rvDubber.models!![1] as DubberBean).isPayDubber }
        assertEquals(listOf(false, true, false), list.mBinding.rvDubber.models!!.take(3).map { (it as DubberBean).isPayDubber })

        // posted in-process: under Robolectric the bus keeps the broadcast receiver of the first test's app
        LiveEventBus.get<Boolean>("collect").post(true)
        // the tab's own refresh reloads it, once it is shown
        (list.parentFragment as HomeFragment).mBinding.tabLayout.getTabAt(0)!!.select()
        // Dubber 7 is this user's only favourite, so the reloaded tab lists just [7].
        AppLauncher.waitFor("the favourites") { ids(favourites) == listOf(7) }
    }
}
