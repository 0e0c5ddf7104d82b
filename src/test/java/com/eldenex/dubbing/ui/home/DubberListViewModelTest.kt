/*
 * Tests the home DubberListViewModel against the server, using TestServer.await on its result.
 * Category 0 lists the signed-in user's favourites, and a failed load more reports the server's
 * message without losing the page. A DubberDetailViewModel favourites two dubbers first, so that
 * the favourites list has entries to return.
 */
package com.eldenex.dubbing.ui.home

import com.eldenex.dubbing.ui.popular.DubberDetailViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.TestServer

@RunWith(RobolectricTestRunner::class)
class DubberListViewModelTest {

    @Before
    fun setUp() {
        TestServer.start()
    }

    @Test
    fun categoryZeroLoadsTheFavourites() {
        TestServer.signIn("13900000001")
        val detail = DubberDetailViewModel()
        // Toggles dubber 3 and then dubber 7, and each reply must show the matching dubber.
        assertTrue(TestServer.await(detail.collectStatus) { detail.updCollectStatus(3) }.isCollect)
        assertEquals(7, TestServer.await(detail.collectStatus) { detail.updCollectStatus(7) }.id)

        val vm = DubberListViewModel().apply { categoryId = 0 }
        val state = TestServer.await(vm.result) { vm.getDubberList(true) }
        // The favourites come back with 7 before 3, and both fit in one page, so it is the last
        // page.
        assertEquals(listOf(7, 3), state.listData.map { it.id })
        assertTrue(state.isLastPage)
    }

    @Test
    fun failedLoadMoreKeepsThePageAndReportsTheServersMessage() {
        val vm = DubberListViewModel().apply { categoryId = 1 }
        TestServer.await(vm.result) { vm.getDubberList(true) }

        // Category 99 does not exist, so the server refuses the next page with 分类不存在.
        vm.categoryId = 99
        val failed = TestServer.await(vm.result) { vm.getDubberList(false) }
        assertFalse(failed.isSuccess)
        assertEquals("分类不存在", failed.errMessage)

        vm.categoryId = 1
        // Back on category 1, the next page starts at id 21, so the failed request did not move
        // past the first page of 20.
        assertEquals(21, TestServer.await(vm.result) { vm.getDubberList(false) }.listData.first().id)
    }
}
