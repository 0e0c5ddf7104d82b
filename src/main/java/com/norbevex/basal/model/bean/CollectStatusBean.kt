package com.norbevex.basal.model.bean

/**
 * 收藏状态
 */
data class CollectStatusBean(
    val id: Int = 0,
    val isCollect: Boolean = false
)
