package com.norbevex.basal.model.bean

/**
 * 语音合成服务的访问令牌
 */
data class AliTtsTokenBean(
    val token: String = "",
    val appKey: String = "",
    val expireTime: Long = 0
)
