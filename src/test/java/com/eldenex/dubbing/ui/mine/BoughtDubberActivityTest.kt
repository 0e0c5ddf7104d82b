/*
 * Checks the bought-dubbers screen: once an Alipay order for dubber 6 is marked paid on the test
 * server, the list shows exactly that dubber, and clicking its row starts the dubber detail screen
 * with the dubber's id as an extra.
 */
package com.eldenex.dubbing.ui.mine

import androidx.recyclerview.widget.RecyclerView
import com.eldenex.dubbing.R
import com.eldenex.dubbing.ui.AppLauncher
import com.norbevex.basal.http.BaseRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.TestServer

@RunWith(RobolectricTestRunner::class)
class BoughtDubberActivityTest {

    @Test
    fun listsTheDubbersTheUserBoughtAndOpensOnesDetail() {
        TestServer.signIn("13900001001")
        // The order is made with the app's own request client and then marked paid on the server,
        // so the signed-in user owns dubber 6 before the screen loads.
        runBlocking { TestServer.server.markPaid(BaseRequest.getInstance().alipay("101", 6).data.orderId) }
        val activity = Robolectric.buildActivity(BoughtDubberActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_bought_dubber)
        AppLauncher.waitFor("the bought dubbers") { list.childCount > 0 }
        // A count of exactly 1 shows that only bought dubbers are listed.
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("阿峰", activity.mViewModel.result.value!!.listData[0].name)

        list.getChildAt(0).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals("com.eldenex.dubbing.ui.popular.DubberDetailActivity", next.component!!.className)
        // The default of 0 would mean the extra was missing; 6 matches the dubber bought at the
        // start.
        assertEquals(6, next.getIntExtra("dubberId", 0))
    }
}
