package com.norbevex.basal.model.bean

/**
 * 配音任务信息，每种导出格式一项
 */
data class DubbingTaskInfoBean(
    val taskId: String = "",
    val dubbingName: String = "",
    val dubber: DubberConciseBean? = null,
    val pureTxt: String = "",
    val mp3Task: TaskFormatBean? = null,
    val wavTask: TaskFormatBean? = null,
    val mp4Task: TaskFormatBean? = null,
    var mFormat: String = "",
    var mLinkOperation: String = ""
)
