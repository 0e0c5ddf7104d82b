/*
 * Exercises DubberDetailViewModel with no screen at all, calling its loaders directly and reading
 * the LiveData they set through TestServer.await. One test covers a found dubber and a missing
 * one, whose failure arrives in the same result as an unsuccessful value carrying the server's
 * message. The other checks that ordering a dubber does not unlock it.
 */
package com.eldenex.dubbing.ui.popular

import com.norbevex.basal.http.BaseRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.TestServer

@RunWith(RobolectricTestRunner::class)
class DubberDetailViewModelTest {

    @Test
    fun loadsTheDetailOrReportsAMissingDubber() {
        TestServer.start()
        val vm = DubberDetailViewModel()
        val detail = TestServer.await(vm.result) { vm.getDubberDetail(2) }.data!!
        assertEquals("云扬", detail.nickname)
        assertEquals(listOf("标准", "开心"), detail.emotionAudioList.map { it.emotionTitle })

        val missing = TestServer.await(vm.result) { vm.getDubberDetail(999) }
        assertFalse(missing.isSuccess)
        assertEquals("配音员不存在", missing.errMessage)
    }

    @Test
    fun orderingADubberLeavesItLockedUntilPaid() {
        TestServer.signIn("13900000002")
        val vm = DubberDetailViewModel()
        val goods = TestServer.await(vm.dubberGoodsList) { vm.getDubberGoods("6") }
        // An Alipay order returns a non-empty pay URL but does not buy anything, so the dubber
        // stays expired for this user.
        assertTrue(TestServer.await(vm.mAlipayData) { vm.chooseAlipayPayDubberGoods(goods[0].id.toString(), 6) }.payUrl.isNotEmpty())
        assertTrue(runBlocking { BaseRequest.getInstance().isBoughtDubber("6") }.data.isExpire)

        // An unknown goods id reaches errorMsg with the server's message rather than the pay data.
        assertEquals("商品不存在", TestServer.await(vm.errorMsg) { vm.chooseWxPayDubberGoods("999", 6) })
    }
}
