package com.norbevex.basal.model.bean

/**
 * 配音任务（发布、提交的结果）
 */
data class DubbingTaskBean(
    val isSuccess: Boolean = false,
    val errorMsg: String? = "",
    val taskId: String = "",
    var mFormat: String = "",
    var mLinkOperation: String = ""
)
