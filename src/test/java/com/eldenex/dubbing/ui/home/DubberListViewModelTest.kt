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
    fun refreshLoadsFirstPageAndLoadMoreTheNext() {
        val vm = DubberListViewModel().apply { categoryId = 1 }
        vm.getDubberList(true)
        val first = TestServer.await(vm.result)
        assertTrue(first.isSuccess && first.isRefresh)
        assertEquals((1..20).toList(), first.listData.map { it.id })
        assertFalse(first.isLastPage)

        vm.getDubberList(false)
        val second = TestServer.await(vm.result)
        assertFalse(second.isRefresh)
        assertEquals((21..25).toList(), second.listData.map { it.id })
        assertTrue(second.isLastPage)
    }

    @Test
    fun categoryZeroLoadsTheFavourites() {
        TestServer.signIn("13900000001")
        val detail = DubberDetailViewModel()
        detail.updCollectStatus(3)
        assertTrue(TestServer.await(detail.collectStatus).isCollect)
        detail.updCollectStatus(7)
        assertEquals(7, TestServer.await(detail.collectStatus).id)

        val vm = DubberListViewModel().apply { categoryId = 0 }
        vm.getDubberList(true)
        val state = TestServer.await(vm.result)
        assertEquals(listOf(7, 3), state.listData.map { it.id })
        assertTrue(state.isLastPage)
    }

    @Test
    fun failedLoadMoreKeepsThePageAndReportsTheServersMessage() {
        val vm = DubberListViewModel().apply { categoryId = 1 }
        vm.getDubberList(true)
        TestServer.await(vm.result)

        vm.categoryId = 99
        vm.getDubberList(false)
        val failed = TestServer.await(vm.result)
        assertFalse(failed.isSuccess)
        assertEquals("分类不存在", failed.errMessage)

        vm.categoryId = 1
        vm.getDubberList(false)
        assertEquals(21, TestServer.await(vm.result).listData.first().id)
    }
}
