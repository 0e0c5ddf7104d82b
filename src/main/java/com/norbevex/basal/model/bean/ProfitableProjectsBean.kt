package com.norbevex.basal.model.bean

/**
 * 变现项目
 */
data class ProfitableProjectsBean(
    val id: Int = 0,
    val title: String = "",
    val cover: String = "",
    val desc: String = "",
    val url: String = ""
)
