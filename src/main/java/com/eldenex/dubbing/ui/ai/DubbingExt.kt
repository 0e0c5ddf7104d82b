/*
 * Shared helpers for the dubbing screens: build the content sent to synthesis, route a queried
 * task to the result page, and handle the copy-or-download branch of an export. dubbingContentOf
 * reads the saved dubbing settings. showDubbingResult and exportedTask both take the
 * DubbingTaskInfoBean that a task query posts. exportedTask returns a task only when a download is
 * wanted; the caller then runs downloadExport off the main thread, which saves the file and
 * updates a download record.
 */
package com.eldenex.dubbing.ui.ai

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.Environment
import com.eldenex.dubbing.copyContent
import com.eldenex.dubbing.hideWaitDialog
import com.eldenex.dubbing.jumpToActivity
import com.eldenex.dubbing.showCompleteDialog
import com.norbevex.basal.model.bean.BgmBean
import com.norbevex.basal.model.bean.CommonMenuBean
import com.norbevex.basal.model.bean.DubberDetailsBean
import com.norbevex.basal.model.bean.DubbingContentBean
import com.norbevex.basal.model.bean.DubbingTaskInfoBean
import com.norbevex.basal.model.bean.SoundBean
import com.norbevex.basal.model.bean.TaskFormatBean
import com.norbevex.basal.model.db.MusicDatabase
import com.norbevex.basal.utils.SPUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.net.URL

/** 合成时先取的格式 */
const val SYNTHESIS_FORMAT = "wav"

/** 停顿标记，如 "#!500ms#" */
private val pauseMark = Regex("#!\\d+ms#")

/** 去掉停顿标记后的文字 */
fun String.pureText() = replace(pauseMark, "")

/**
 * 本次配音的内容：配音员、文本（含停顿标记）、情绪，配音设置里保存的语速、语调、音量，和选中的背景音乐及背景音量
 */
fun dubbingContentOf(dubber: DubberDetailsBean, text: String, emotionId: Int = -1, emotionStr: String = "", bgm: BgmBean? = null) =
    DubbingContentBean("", dubber.id, dubber.nickname, dubber.avatar, text, text.pureText()).apply {
        this.emotionId = emotionId
        this.emotionStr = emotionStr
        // "语速id,语调,背景音量,音量"
        val params = SPUtils.getDubbingParams()
        speechRate = params[0].toInt()
        pitchRate = params[1].toInt()
        volume = params[3].toInt()
        bgm?.let { bgmId = it.id; bgmVolume = params[2].toInt() }
    }

/**
 * 合成任务查询的结果：完成就进入结果页，否则提示失败原因
 */
fun Activity.showDubbingResult(content: DubbingContentBean, info: DubbingTaskInfoBean) {
    val task = info.wavTask
    // A null task and any status other than 2 both take this branch, and a blank server message
    // falls back to the generic text.
    if (task?.status != 2) {
        showCompleteDialog(1, task?.message?.takeIf { it.isNotEmpty() } ?: "合成失败，请重试")
        return
    }
    hideWaitDialog(this)
    val bundle = Bundle()
    bundle.putSerializable("dubbingContent", content)
    bundle.putString("taskId", info.taskId)
    bundle.putString("audioUrl", task.url)
    // The result page reads these three extras by the same keys.
    jumpToActivity(this, DubbingSynthesisActivity::class.java, true, bundle = bundle)
}

/** 导出的格式 */
val EXPORT_FORMATS = listOf("mp3", "wav", "mp4")

/** 导出列表的行：每种格式复制链接、下载 */
fun exportMenus() = EXPORT_FORMATS.mapIndexed { i, format ->
    CommonMenuBean(i, "复制${format.uppercase()}链接", "下载${format.uppercase()}", null)
}

/**
 * 导出任务查询的结果：失败就提示，复制链接就复制；要下载时返回该格式的任务
 */
fun Activity.exportedTask(info: DubbingTaskInfoBean): TaskFormatBean? {
    // Any format other than mp3 or mp4 reads the wav task.
    val task = when (info.mFormat) {
        "mp3" -> info.mp3Task
        "mp4" -> info.mp4Task
        else -> info.wavTask
    }
    if (task?.status != 2) {
        showCompleteDialog(1, task?.message?.takeIf { it.isNotEmpty() } ?: "导出失败，请重试")
        return null
    }
    // Copying ends here with null, so only the download operation reaches the caller with a task.
    if (info.mLinkOperation == "copy") {
        hideWaitDialog(this)
        copyContent(getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager, task.url, this, "dubbing")
        return null
    }
    return task
}

/**
 * 把导出的一种格式下载到应用的音乐目录，并以 [title] 记入当前用户的下载记录（mp4 记在 mp4 一栏，音频在 mp3 一栏），
 * 记录里已有的路径保留
 */
suspend fun downloadExport(context: Context, info: DubbingTaskInfoBean, task: TaskFormatBean, title: String): File =
    withContext(Dispatchers.IO) {
        // Falls back to internal storage when getExternalFilesDir returns null.
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC) ?: context.filesDir
        // The file is named by task id and format, so exporting the same format again overwrites
        // the earlier file.
        val file = File(dir, "${info.taskId}.${info.mFormat}")
        URL(task.url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
        val retriever = MediaMetadataRetriever()
        // An unreadable file or a missing duration gives 0 instead of failing the download, and
        // the retriever is released either way.
        val duration = try {
            retriever.setDataSource(file.path)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toIntOrNull() ?: 0
        } catch (e: Exception) {
            0
        } finally {
            retriever.release()
        }
        val isVideo = info.mFormat == "mp4"
        // The record id is the task id's hash, so every format of one task shares one record. For
        // example, after an mp3 and then an mp4 export, old.mp3 keeps the mp3 path and mp4 gets
        // the new file.
        val id = info.taskId.hashCode()
        val uId = SPUtils.getUser()?.userId ?: 0
        val dao = MusicDatabase.getInstance(context).soundEffectDao()
        val old = dao.getDownloadMusicList(uId).firstOrNull { it.id == id }
        // Duration is stored in whole seconds (83500 ms becomes 83), and the size is file.length()
        // cast to Int.
        dao.addDownloadRecord(
            SoundBean(
                id, title, duration / 1000, old?.mp3.orEmpty().ifEmpty { if (isVideo) "" else file.path },
                old?.mp4.orEmpty().ifEmpty { if (isVideo) file.path else "" }, file.length().toInt(), System.currentTimeMillis(),
                uId, false, false, false
            )
        )
        file
    }
