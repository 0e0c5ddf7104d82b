package com.eldenex.dubbing.ui.home

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.TestServer

@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {

    @Test
    fun loadsTheFirstCategorysVideos() {
        TestServer.start()
        val vm = HomeViewModel()
        vm.getDubberVideos(1, true)
        val state = TestServer.await(vm.videosResult)
        assertEquals(listOf("夏日新品上市", "城市宣传片", "美食探店", "护肤小课堂"), state.listData.take(4).map { it.title })
        assertEquals(20, state.listData.size)
        assertFalse(state.isLastPage)
    }
}
