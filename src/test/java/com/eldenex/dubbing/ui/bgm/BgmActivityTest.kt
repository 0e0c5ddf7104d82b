/*
 * Checks BgmActivity when it is opened from the voice settings dialog. The first category's tracks
 * load, favouriting a track changes the server's favourites, and using a track sets the view
 * model's selection and the bar's title. shownList returns the list of the resumed tab only once
 * it has rows, so the waits poll it until loading ends.
 */
package com.eldenex.dubbing.ui.bgm

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.eldenex.dubbing.R
import com.eldenex.dubbing.showDubbingParamsDialog
import com.eldenex.dubbing.ui.AppLauncher
import com.eldenex.dubbing.ui.MainActivity
import com.norbevex.basal.http.BaseRequest
import com.norbevex.basal.model.bean.BgmBean
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import server.TestServer

@RunWith(RobolectricTestRunner::class)
class BgmActivityTest {

    /** The list of the tab on screen, once it shows rows. */
    private fun shownList(activity: BgmActivity): RecyclerView? =
        activity.supportFragmentManager.fragments.filterIsInstance<BgmListFragment>().singleOrNull { it.isResumed }
            ?.mBinding?.recyclerView?.takeIf { it.childCount > 0 }

    @Test
    fun openedFromTheVoiceSettingsFavouritingATrackChangesTheServersStateAndUsingOneSelectsIt() {
        TestServer.signIn("13900001002")
        // showDubbingParamsDialog(null) shows the settings dialog on a freshly set-up
        // MainActivity. Clicking its tv_dialog_bgm_volume starts BgmActivity.
        Robolectric.buildActivity(MainActivity::class.java).setup().get().showDubbingParamsDialog(null)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_dialog_bgm_volume).performClick()
        val activity = AppLauncher.next() as BgmActivity
        AppLauncher.waitFor("the first category's tracks") { shownList(activity) != null }
        val list = shownList(activity)!!
        assertEquals(listOf("阳光早晨", "欢乐购物", "轻松一刻"), list.models!!.map { (it as BgmBean).title })

        list.getChildAt(0).findViewById<View>(R.id.iv_bgm_collect).performClick()
        // The favourite flag changes only after the server replies, so the test waits on the model
        // before it checks the row's selected state.
        AppLauncher.waitFor("the favourite") { (list.models!![0] as BgmBean).isCollect }
        assertTrue(list.getChildAt(0).findViewById<View>(R.id.iv_bgm_collect).isSelected)
        // Reads page 1 of the favourites straight from the server to confirm the change.
        val favourites = runBlocking { BaseRequest.getInstance().getCollectBgmList(1).data.data }
        assertEquals(listOf("阳光早晨"), favourites.map { it.title })

        list.getChildAt(1).findViewById<View>(R.id.iv_bgm_use).performClick()
        // Using a track sets selectBgmBean at once, while the bar's title updates later.
        assertEquals("欢乐购物", activity.mViewModel.selectBgmBean.value!!.title)
        AppLauncher.waitFor("the selection in the bar") { activity.mBinding.bgmTitle.text.startsWith("欢乐购物") }
    }
}
