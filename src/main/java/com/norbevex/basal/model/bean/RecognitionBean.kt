package com.norbevex.basal.model.bean

/**
 * 文案提取任务：status 2 完成，-1 失败，其它为处理中；完成后 textAddress 为结果 JSON 的地址
 */
data class RecognitionBean(
    val taskId: String = "",
    val taskType: String = "",
    val status: Int = 0,
    val textAddress: String = ""
)
