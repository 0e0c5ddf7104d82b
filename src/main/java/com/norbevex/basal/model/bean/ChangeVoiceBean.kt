package com.norbevex.basal.model.bean

/**
 * 变声数据模型
 */

data class ChangeVoiceBean(
    val aliValue: String,
    val title: String,
    val avatar: String,
    var select: Boolean = false
)
