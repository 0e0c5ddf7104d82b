/*
 * Starts the test server, asks a fresh DubberListViewModel for its dubber categories and uses
 * TestServer.await on its result to check the titles, in the server's order.
 */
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
        assertEquals(listOf("热门", "男声", "女声", "童声", "方言"), TestServer.await(vm.result) { vm.getDubberCategory() }.map { it.title })
    }
}
