package com.norbevex.basal.model.bean

/**
 * 配音员标签
 */
data class TagBean(
    val id: Int = 0,
    val title: String = ""
)
