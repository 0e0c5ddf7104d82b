package com.eldenex.dubbing.ui.ai

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.TestServer

@RunWith(RobolectricTestRunner::class)
class DubberListViewModelTest {

    @Test
    fun loadsTheDubberCategories() {
        TestServer.start()
        val vm = DubberListViewModel()
        vm.getDubberCategory()
        assertEquals(listOf("热门", "男声", "女声", "童声", "方言"), TestServer.await(vm.result).map { it.title })
    }
}
