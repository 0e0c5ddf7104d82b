package com.norbevex.basal.model.bean

/**
 * 弹框里的可选参数：id 为提交值，value 为显示文字
 */
data class DialogParamsBean(
    val id: String,
    val value: String,
    var select: Boolean = false
)
