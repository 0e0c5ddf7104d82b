package com.norbevex.basal.model.bean

/**
 * 配音任务某一格式的导出：status 0 合成中，2 完成，-1 失败
 */
data class TaskFormatBean(
    val status: Int = 0,
    val url: String = "",
    val createTime: String = "",
    val message: String = ""
)
