package com.norbevex.basal.data

/**
 * 登录用户
 */
data class UserBean(
    val userId: Int = 0,
    val token: String = "",
    val phone: String = "",
    val nickname: String = "",
    val avatar: String = "",
    val isVIP: Boolean = false,
    val vipExpires: Long = 0
)
