package com.eldenex.dubbing.ui.ai

import android.app.Activity
import android.os.Bundle
import com.eldenex.dubbing.hideWaitDialog
import com.eldenex.dubbing.jumpToActivity
import com.eldenex.dubbing.showCompleteDialog
import com.norbevex.basal.model.bean.DubberDetailsBean
import com.norbevex.basal.model.bean.DubbingContentBean
import com.norbevex.basal.model.bean.DubbingTaskInfoBean
import com.norbevex.basal.utils.SPUtils

/** 合成时先取的格式 */
const val SYNTHESIS_FORMAT = "wav"

/** 停顿标记，如 "#!500ms#" */
private val pauseMark = Regex("#!\\d+ms#")

/** 去掉停顿标记后的文字 */
fun String.pureText() = replace(pauseMark, "")

/**
 * 本次配音的内容：配音员、文本（含停顿标记）、情绪，和配音设置里保存的语速、语调、音量
 */
fun dubbingContentOf(dubber: DubberDetailsBean, text: String, emotionId: Int = -1, emotionStr: String = "") =
    DubbingContentBean("", dubber.id, dubber.nickname, dubber.avatar, text, text.pureText()).apply {
        this.emotionId = emotionId
        this.emotionStr = emotionStr
        // "语速id,语调,背景音量,音量"
        val params = SPUtils.getDubbingParams()
        speechRate = params[0].toInt()
        pitchRate = params[1].toInt()
        volume = params[3].toInt()
    }

/**
 * 合成任务查询的结果：完成就进入结果页，否则提示失败原因
 */
fun Activity.showDubbingResult(content: DubbingContentBean, info: DubbingTaskInfoBean) {
    val task = info.wavTask
    if (task?.status != 2) {
        showCompleteDialog(1, task?.message?.takeIf { it.isNotEmpty() } ?: "合成失败，请重试")
        return
    }
    hideWaitDialog(this)
    val bundle = Bundle()
    bundle.putSerializable("dubbingContent", content)
    bundle.putString("taskId", info.taskId)
    bundle.putString("audioUrl", task.url)
    jumpToActivity(this, DubbingSynthesisActivity::class.java, true, bundle = bundle)
}
