package com.norbevex.basal.model.bean

/**
 * 我的台词：一次链接提取记录
 */
data class CopywritingRecordBean(
    val taskId: String = "",
    val title: String = "",
    val mediaAddress: String = "",
    val status: Int = 0,
    val createTime: String = ""
)
