/*
 * Drives the dubbing records screen end to end under Robolectric. A signed-in user, also stored in
 * SPUtils, creates a dubbing task and submits it through BaseRequest. MyDubbingActivity must then
 * list that task. Tapping its row opens a dialog of format rows, and tapping the WAV download
 * there must leave exactly one download record in MusicDatabase for that user, backed by a
 * non-empty file, and none for the next user id.
 */
package com.eldenex.dubbing.ui.record

import android.view.ViewGroup
import androidx.core.view.allViews
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eldenex.dubbing.R
import com.eldenex.dubbing.ui.AppLauncher
import com.norbevex.basal.http.BaseRequest
import com.norbevex.basal.model.db.MusicDatabase
import com.norbevex.basal.utils.SPUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import server.TestServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MyDubbingActivityTest {

    @Test
    fun aDownloadFromTheRecordsIsStoredForItsUser() {
        val user = TestServer.signIn("13900001003")
        SPUtils.setUser(user)
        runBlocking {
            val request = BaseRequest.getInstance()
            // createDubbingTask answers with the new task's id, which submitDubbingTask needs in
            // order to submit the same task with the wav format.
            val taskId = request.createDubbingTask(hashMapOf("dubbingName" to "开业广告", "dubberId" to 1, "text" to "欢迎光临")).data.taskId
            request.submitDubbingTask(taskId, "wav")
        }
        // setup() takes the activity through create, start and resume, so its first load of the
        // records begins here.
        val activity = Robolectric.buildActivity(MyDubbingActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_record)
        // The list fills asynchronously, so the view model's result is read only once a row
        // exists.
        AppLauncher.waitFor("the user's dubbing") { list.childCount > 0 }
        assertEquals(listOf("开业广告"), activity.mViewModel.result.value!!.listData.map { it.dubbingName })

        list.getChildAt(0).performClick()
        // The row tap shows a dialog, and single() fails unless its views hold exactly one
        // RecyclerView, the format list.
        val formats = ShadowDialog.getLatestDialog().window!!.decorView.allViews.filterIsInstance<RecyclerView>().single()
        // Three format rows are expected; the second child of the second row is the WAV download
        // button, whose text is checked before it is clicked.
        AppLauncher.waitFor("the format rows") { formats.childCount == 3 }
        val downloadWav = (formats.getChildAt(1) as ViewGroup).getChildAt(1) as TextView
        assertEquals("下载WAV", downloadWav.text)
        downloadWav.performClick()
        // Waits for downloadResult to be set before reading the database.
        AppLauncher.waitFor("the download") { activity.mViewModel.downloadResult.value != null }

        val dao = MusicDatabase.getInstance(activity).soundEffectDao()
        // Run on Dispatchers.IO because Room rejects queries on the main thread by default.
        val records = runBlocking(Dispatchers.IO) { dao.getDownloadMusicList(user.userId) }
        assertEquals(listOf("开业广告"), records.map { it.title })
        // The record's mp3 path must name a file that was actually written with content.
        assertTrue(File(records[0].mp3).length() > 0)
        // An adjacent user id gets no records, so records are kept per user.
        assertEquals(emptyList<Any>(), runBlocking(Dispatchers.IO) { dao.getDownloadMusicList(user.userId + 1) })
    }
}
