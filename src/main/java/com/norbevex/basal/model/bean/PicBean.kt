package com.norbevex.basal.model.bean

/**
 * 可选图片
 */
data class PicBean(
    val picUrl: String = "",
    var select: Boolean = false
)
