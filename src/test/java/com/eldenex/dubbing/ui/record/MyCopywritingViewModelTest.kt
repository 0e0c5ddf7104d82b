/*
 * Signs a new user in, submits one link recognition task through the app's own request, then
 * checks that MyCopywritingViewModel lists exactly that task, by title, after
 * queryUserAllCopywriting(true).
 */
package com.eldenex.dubbing.ui.record

import com.norbevex.basal.http.BaseRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.TestServer

@RunWith(RobolectricTestRunner::class)
class MyCopywritingViewModelTest {

    @Test
    fun listsTheUsersLinkTasks() {
        TestServer.signIn("13900000003")
        runBlocking { BaseRequest.getInstance().submitRecognitionTask("https://v.example.com/s/a3", "video", "link") }
        val vm = MyCopywritingViewModel()
        // await reads result before the query runs, so a value left over from earlier cannot pass.
        assertEquals(listOf("美食探店"), TestServer.await(vm.result) { vm.queryUserAllCopywriting(true) }.listData.map { it.title })
    }
}
