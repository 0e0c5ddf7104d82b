/*
 * Drives the dubbing flow end to end under Robolectric against the test server. A signed-in user
 * opens the editor from the main screen's recommended dubbers, types text, inserts a pause and
 * synthesises it. The tests then check the result screen, the server's task and the audio the
 * server produced. The helpers chain in that order: openEditor returns the editor, synthesise
 * fills it and returns the result activity, and longestSilence measures the pause in the
 * downloaded wav. Every test relies on setUp starting the server, storing privacy consent,
 * registering the event bus and emptying the bus's map of channels.
 */
package com.eldenex.dubbing.ui.ai

import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.dubbing.binding.DubbingDownloadRecyclerViewBinding
import com.eldenex.dubbing.R
import com.eldenex.dubbing.ui.AppLauncher
import com.eldenex.dubbing.ui.tap
import com.eldenex.dubbing.ui.MainActivity
import com.eldenex.dubbing.ui.registerEventBus
import com.eldenex.dubbing.ui.bgm.BgmActivity
import com.eldenex.dubbing.ui.bgm.BgmListFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.LiveEventBusCore
import com.norbevex.basal.data.UserBean
import com.norbevex.basal.http.BaseRequest
import com.norbevex.basal.http.RetrofitManager
import com.norbevex.basal.model.bean.DubbingContentBean
import com.norbevex.basal.model.db.MusicDatabase
import com.norbevex.basal.utils.SPUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import server.TestServer
import java.io.File
import java.net.URL
import java.nio.ByteBuffer
import java.nio.ByteOrder

@RunWith(RobolectricTestRunner::class)
class DubbingTest {

    @Before
    fun setUp() {
        TestServer.start()
        SPUtils.setAgreePrivacy(true)
        registerEventBus()
        AppLauncher.resetClickGuard()
        // events posted by earlier tests are not this test's
        (LiveEventBusCore::class.java.getDeclaredField("bus").apply { isAccessible = true }.get(LiveEventBusCore.get()) as MutableMap<*, *>).clear()
    }

    /**
     * Stores the user that the test server returns for this phone as the app's signed-in user, so
     * the app's later requests run as that user.
     */
    private fun signIn(phone: String) = SPUtils.setUser(TestServer.signIn(phone))

    /**
     * Returns the most recently created dialog, whether or not it still shows. Several tests
     * compare it by identity to tell when a newer dialog has appeared.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    /**
     * Measures the list 1080 px wide and up to 1920 px tall, then lays it out so its view holders
     * exist. Without this layout pass findViewHolderForAdapterPosition returns null and the !!
     * throws. Only rows that fit in that height can be reached.
     */
    private fun RecyclerView.row(i: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * Returns the data binding of row i in the export list, which gives the tests its firstText
     * and secondText views.
     */
    private fun item(rows: RecyclerView, i: Int) = DataBindingUtil.getBinding<DubbingDownloadRecyclerViewBinding>(rows.row(i))!!

    /**
     * Waits until a showing dialog's standard message view holds exactly this message; what only
     * names the wait.
     */
    private fun waitForDialog(what: String, message: String) =
        AppLauncher.waitFor(what) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text == message }

    /** From the start: the main screen recommends dubbers, and "去配音" on the first opens the editor with it. */
    private fun openEditor(): DubbingEditActivity {
        // The launch must lead to MainActivity, which shows the recommendation dialog that the
        // wait below polls for.
        AppLauncher.launch()
        assertTrue(AppLauncher.next() is MainActivity)
        lateinit var list: RecyclerView
        // list is assigned inside the lambda. While the dialog or its list is missing, the lambda
        // returns false and the wait polls again, until the adapter has rows.
        AppLauncher.waitFor("the recommended dubbers") {
            list = ShadowDialog.getLatestDialog()?.findViewById(R.id.rv_dialog_recommend) ?: return@waitFor false
            (list.adapter?.itemCount ?: 0) > 0
        }
        // Taps the first recommended row's tv_item_dubbing, which starts the editor taken by next.
        tap(list.row(0).findViewById(R.id.tv_item_dubbing))
        val editor = AppLauncher.next() as DubbingEditActivity
        // The editor loads the dubber asynchronously, so the test waits for the nickname of the
        // first recommended dubber to appear.
        AppLauncher.waitFor("the dubber") { editor.mBinding.nicknameText.text == "晓晓" }
        return editor
    }

    /** Types [text] with a 2.5 s pause after its third character, and synthesises it. */
    private fun synthesise(editor: DubbingEditActivity, text: String): DubbingSynthesisActivity {
        editor.mBinding.editText.setText(text)
        // The caret sits after the third character, and that is where the pause goes. For
        // 大家好欢迎使用配音 this yields 大家好#!2500ms#欢迎使用配音, as the first test asserts.
        editor.mBinding.editText.setSelection(3)
        tap(editor.mBinding.pauseText)
        // Row 5 of the params list is the 2.5 s pause that the doc comment promises; reordering
        // that list changes the pause length.
        tap(dialog().findViewById<RecyclerView>(R.id.rv_dialog_params).row(5))
        tap(dialog().findViewById(R.id.tv_dialog_confirm))
        tap(editor.mBinding.dubbingButton)
        // Synthesis ends asynchronously. The wait ends as soon as any activity start is queued,
        // and next then takes that activity.
        AppLauncher.waitFor("the result") { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        return AppLauncher.next() as DubbingSynthesisActivity
    }

    /** The longest run of near-silent samples in a 16-bit mono wav, in seconds. */
    private fun longestSilence(wav: ByteArray): Double {
        val buf = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN)
        // Only a RIFF file is accepted. The fixed offsets below assume the canonical 44-byte WAV
        // header.
        assertEquals("RIFF", String(wav, 0, 4))
        // In the canonical WAV header, bytes 24 to 27 hold the sample rate as a little-endian int.
        val rate = buf.getInt(24)
        var best = 0
        var run = 0
        // Samples begin after the 44-byte header. The bound wav.size - 1 keeps every 2-byte read
        // inside the array, so a trailing odd byte is ignored.
        for (i in 44 until wav.size - 1 step 2) {
            // A sample whose magnitude is below 64 counts as near-silent; any louder sample resets
            // the run to zero.
            run = if (Math.abs(buf.getShort(i).toInt()) < 64) run + 1 else 0
            best = maxOf(best, run)
        }
        // Divides the run length in samples by the rate to get seconds. For example, 40000 samples
        // at 16000 Hz give 2.5 s.
        return best.toDouble() / rate
    }

    @Test
    fun textWithAPauseAndADubberBecomesAFinishedTaskWhoseAudioTheServerSpokeFromIt() {
        signIn("13800000601")
        val editor = openEditor()
        val result = synthesise(editor, "大家好欢迎使用配音")
        // The text holds the pause marker inserted by synthesise, yet the count 9字 covers only the
        // nine typed characters.
        assertEquals("大家好#!2500ms#欢迎使用配音", editor.mBinding.editText.text.toString())
        assertEquals("9字", editor.mBinding.wordCountText.text)

        // the result shows the text; its audio is the finished task's wav, spoken with the pause
        assertEquals("大家好#!2500ms#欢迎使用配音", result.mBinding.contentText.text)
        val taskId = result.intent.getStringExtra("taskId")!!
        // Queries the server directly for the task named by the result's taskId. pureTxt is the
        // text without the pause marker.
        val info = runBlocking { BaseRequest.getInstance().queryDubbingTask(taskId) }.data
        assertEquals("大家好欢迎使用配音", info.pureTxt)
        assertEquals("晓晓", info.dubber!!.nickname)
        // The test takes status 2 as the finished state of the wav task, whose url must match the
        // result's audioUrl.
        assertEquals(2, info.wavTask!!.status)
        assertEquals(info.wavTask!!.url, result.intent.getStringExtra("audioUrl"))
        // Downloads the task's wav and measures its longest near-silent run. The range 2.3 to 3.0
        // s leaves room around the requested 2.5 s pause.
        val silence = longestSilence(URL(info.wavTask!!.url).readBytes())
        assertTrue("pause of $silence s", silence in 2.3..3.0)

        // the app asks for a rating once a dubbing is finished
        assertEquals("去好评", dialog().findViewById<TextView>(R.id.tv_dialog_confirm).text)
    }

    @Test
    fun theResultIsNamedItsWavLinkCopiedAndItIsExportedAsMp3AndMp4IntoOneRecord() {
        signIn("13800000602")
        val result = synthesise(openEditor(), "今天天气很好")
        // Waits until the view model holds the dubber's info, then closes the latest dialog with
        // its dismiss button.
        AppLauncher.waitFor("the dubber's state") { result.mViewModel.dubberInfo.value != null }
        tap(dialog().findViewById(R.id.iv_dialog_dismiss))

        tap(result.mBinding.renameButton)
        dialog().findViewById<TextView>(R.id.et_dialog_name).text = "天气播报"
        tap(dialog().findViewById(R.id.tv_dialog_confirm))
        assertEquals("天气播报", result.mBinding.nameText.text)

        tap(result.mBinding.exportButton)
        val rows = result.mBinding.recyclerView
        // The export rows, in order, are mp3, wav and mp4. A row's firstText copies its link and
        // its secondText downloads the file.
        assertEquals(listOf("复制MP3链接", "复制WAV链接", "复制MP4链接"), (0..2).map { item(rows, it).firstText.text.toString() })
        val wavUrl = result.intent.getStringExtra("audioUrl")
        tap(item(rows, 1).firstText)
        val clipboard = result.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copy is checked through the clipboard service, by comparing it with the result's
        // audioUrl.
        AppLauncher.waitFor("the copied link") { clipboard.primaryClip?.getItemAt(0)?.text == wavUrl }

        tap(item(rows, 0).secondText)
        // A finished download shows a message dialog whose text starts with 已保存到.
        AppLauncher.waitFor("the download") { dialog().findViewById<TextView>(android.R.id.message)?.text?.startsWith("已保存到") == true }
        val record = runBlocking(Dispatchers.IO) {
            // Looks the record up by the user's id and a pattern around part of the new name.
            // single throws if there are zero records or more than one.
            MusicDatabase.getInstance(result).soundEffectDao().getDownloadMusicList(SPUtils.getUser()!!.userId, "%播报%").single()
        }
        assertEquals("天气播报", record.title)
        // an mp3 (its ID3 header) that the server encoded from the task's speech
        assertTrue(File(record.mp3).name.endsWith(".mp3") && String(File(record.mp3).readBytes(), 0, 3, Charsets.ISO_8859_1) == "ID3")

        // the same work as mp4 keeps the record's mp3
        val saved = dialog()
        // saved is the mp3 dialog. Requiring a different dialog keeps the earlier mp3 message from
        // ending the mp4 wait.
        tap(item(rows, 2).secondText)
        AppLauncher.waitFor("the mp4 download") { dialog() !== saved && dialog().findViewById<TextView>(android.R.id.message)?.text?.startsWith("已保存到") == true }
        // Without the name pattern there must still be exactly one record, so the mp4 export
        // joined the mp3's record rather than adding a second one.
        val both = runBlocking(Dispatchers.IO) { MusicDatabase.getInstance(result).soundEffectDao().getDownloadMusicList(SPUtils.getUser()!!.userId).single() }
        assertEquals(record.mp3, both.mp3)
        assertTrue(both.mp4.endsWith(".mp4") && File(both.mp4).isFile)
    }

    @Test
    fun aTrackUsedFromTheVoiceSettingsSoundsUnderTheSpeechUntilItIsNoLongerUsed() {
        signIn("13800000606")
        val editor = openEditor()
        // Sets the bgm volume to 80, then taps tv_dialog_bgm_volume, which opens BgmActivity.
        // settings keeps that dialog so the confirm tap reaches it even after newer dialogs
        // appear.
        fun openBgm(): BgmActivity {
            tap(editor.mBinding.settingButton)
            dialog().findViewById<SeekBar>(R.id.sb_dialog_bgm_volume).progress = 80
            val settings = dialog()
            tap(settings.findViewById(R.id.tv_dialog_bgm_volume))
            tap(settings.findViewById(R.id.tv_dialog_confirm))
            return AppLauncher.next() as BgmActivity
        }
        val bgm = openBgm()
        lateinit var list: RecyclerView
        AppLauncher.waitFor("the tracks") {
            // Takes the resumed BgmListFragment's list, polling until it exists and has laid out
            // rows.
            list = bgm.supportFragmentManager.fragments.filterIsInstance<BgmListFragment>().singleOrNull { it.isResumed }?.mBinding?.recyclerView ?: return@waitFor false
            list.childCount > 0
        }
        // Uses the first track, then finishes BgmActivity to return to the editor.
        tap(list.getChildAt(0).findViewById(R.id.iv_bgm_use))
        bgm.finish()
        // Each call synthesises the same text with its 2.5 s pause and returns the longest silence
        // of the resulting wav.
        fun pause() = longestSilence(URL(synthesise(editor, "大家好欢迎使用配音").intent.getStringExtra("audioUrl")).readBytes())
        // the music fills the 2.5 s pause of the speech
        val withMusic = pause()
        // A silence under 0.1 s means the track sounds through the pause.
        assertTrue("silence of $withMusic s", withMusic < 0.1)

        // Cancel in a freshly opened BgmActivity stops using the track, so the silence falls back
        // into the pause range.
        tap(openBgm().findViewById(R.id.tv_bgm_cancel))
        val without = pause()
        assertTrue("silence of $without s", without in 2.3..3.0)
    }

    @Test
    fun theDubbingPageSynthesisesTheCopiedTextWithThePickedDubberAndTheResultPlaysIt() {
        signIn("13800000604")
        // Posts the copied text before MainActivity starts; the dubbing page later shows it in its
        // content field.
        LiveEventBus.get<String>("dubbingText").postAcrossProcess("欢迎光临本店")
        // The selectIndex extra of 1 opens MainActivity on the tab that holds DubbingFragment.
        val main = AppLauncher.start(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("selectIndex", 1)) as MainActivity
        lateinit var page: DubbingFragment
        AppLauncher.waitFor("the dubbing page") {
            page = main.supportFragmentManager.fragments.filterIsInstance<DubbingFragment>().singleOrNull() ?: return@waitFor false
            page.mBinding.includeContent.contentEdit.text.toString() == "欢迎光临本店"
        }
        // 6字 counts the six characters of 欢迎光临本店.
        assertEquals("6字", page.mBinding.includeContent.countText.text)
        tap(page.mBinding.changeText)
        val picker = AppLauncher.next() as DubberActivity
        lateinit var list: DubberLinearListFragment
        AppLauncher.waitFor("the dubbers") {
            list = picker.supportFragmentManager.fragments.filterIsInstance<DubberLinearListFragment>().singleOrNull { it.isResumed } ?: return@waitFor false
            // More than one child must exist so that adapter position 1 has a view holder.
            list.mBinding.rvDubber.childCount > 1
        }
        // Picking the second dubber finishes the picker at once, and the page then shows 云扬.
        tap(list.mBinding.rvDubber.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.tv_item_dubbing))
        assertTrue(picker.isFinishing)
        AppLauncher.waitFor("the dubber") { page.mBinding.nameText.text == "云扬" }

        tap(page.mBinding.startText)
        AppLauncher.waitFor("the result") { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val result = AppLauncher.next() as DubbingSynthesisActivity
        assertEquals("欢迎光临本店", result.mBinding.contentText.text)

        val url = result.intent.getStringExtra("audioUrl")!!
        // Registers a 65000 ms duration for the audio url with Robolectric's MediaPlayer, which
        // the result shows as 01:05 (65 s = 1 min 5 s).
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(65000, 0))
        // Closes the rating dialog before the play taps, so they reach the result screen.
        tap(dialog().findViewById(R.id.iv_dialog_dismiss))
        tap(result.mBinding.playButton)
        // The button's selected state follows playback, so the second tap clears it.
        assertTrue(result.mBinding.playButton.isSelected)
        assertEquals("01:05", result.mBinding.durationText.text)
        tap(result.mBinding.playButton)
        assertFalse(result.mBinding.playButton.isSelected)
    }

    @Test
    fun exportingASinglePayDubbersWorkAsksANonMemberToJoinAndAMemberToUnlockTheDubber() {
        signIn("13800000605")
        // Starts the result screen directly from a DubbingContentBean with taskId none, without
        // any synthesis.
        val intent = Intent(RuntimeEnvironment.getApplication(), DubbingSynthesisActivity::class.java)
            .putExtra("dubbingContent", DubbingContentBean("", 6, "阿峰", "", "你好", "你好")).putExtra("taskId", "none")
        // Each call starts a fresh result activity, waits for the dubber info, and taps download
        // on the WAV row. It returns the first dialog that differs from the one showing before.
        fun export(): Dialog {
            val result = AppLauncher.start(intent) as DubbingSynthesisActivity
            AppLauncher.waitFor("the dubber's state") { result.mViewModel.dubberInfo.value != null }
            val praise = dialog()
            tap(result.mBinding.exportButton)
            tap(item(result.mBinding.recyclerView, 1).secondText)
            AppLauncher.waitFor("a dialog") { dialog() !== praise }
            return dialog()
        }
        // For a non-member, the export dialog's confirm button reads 开通会员.
        assertEquals("开通会员", export().findViewById<TextView>(R.id.tv_dialog_confirm).text)

        // a member (made so by the payment provider's notice, which only a test may send) still has to unlock the dubber
        val order = runBlocking { BaseRequest.getInstance().wechatPay("1", -1) }.data
        TestServer.server.markPaid(order.orderId)
        // Reloads the user info so that the stored user reflects the new membership.
        SPUtils.setUser(runBlocking { BaseRequest.getInstance().getUserInfo() }.data)
        // As a member, the export dialog now lists two goods in rv_dialog_goods.
        assertEquals(2, export().findViewById<RecyclerView>(R.id.rv_dialog_goods).adapter!!.itemCount)
    }

    @Test
    fun theVoiceSettingsDialogStoresSpeedPitchBgmAndVolumeAndShowsThemWhenReopened() {
        // No user is signed in here; only the locally stored dubbing params are checked.
        val editor = AppLauncher.start(Intent(RuntimeEnvironment.getApplication(), DubbingEditActivity::class.java))
            as DubbingEditActivity
        tap(editor.mBinding.settingButton)
        val values = mapOf(R.id.sb_dialog_rate to 5, R.id.sb_dialog_pitch to 60, R.id.sb_dialog_bgm_volume to 30, R.id.sb_dialog_volume to 80)
        values.forEach { (id, v) -> dialog().findViewById<SeekBar>(id).progress = v }
        tap(dialog().findViewById(R.id.tv_dialog_confirm))
        // The stored params are strings in the order rate, pitch, bgm volume, volume. Rate
        // progress 5 is stored as 200, and the others equal their progress.
        assertEquals(listOf("200", "60", "30", "80"), SPUtils.getDubbingParams())

        tap(editor.mBinding.settingButton)
        // Reopening the dialog restores each seek bar's progress in the map's order.
        assertEquals(values.values.toList(), values.keys.map { dialog().findViewById<SeekBar>(it).progress })
        // Rate progress 5 is shown as 1.2快速, and the other labels show their progress.
        assertEquals(listOf("1.2快速", "60", "30", "80"), listOf(R.id.tv_dialog_rate_value, R.id.tv_dialog_pitch_value,
            R.id.tv_dialog_bgm_volume_value, R.id.tv_dialog_volume_value).map { dialog().findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun aFailedCreateShowsTheCompleteDialogWithTheServersMessage() {
        // a user kept from an earlier sign-in whose session the server no longer knows
        SPUtils.setUser(UserBean(userId = 99, phone = "13800000603"))
        // An empty token sends the create without a session the server accepts, so the server
        // refuses it.
        RetrofitManager.token = ""
        val editor = openEditor()
        editor.mBinding.editText.setText("你好")
        tap(editor.mBinding.dubbingButton)
        waitForDialog("the error", "请先登录")
        // No activity start is queued, so the failure leaves the user in the editor.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
    }
}
