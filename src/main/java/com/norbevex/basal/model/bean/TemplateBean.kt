package com.norbevex.basal.model.bean

/**
 * 模版
 */
data class TemplateBean(
    val id: Int = 0,
    val title: String = "",
    val cover: String = "",
    val text: String = "",
    val audio: String = "",
    val duration: Int = 0,
    val dubber: DubberConciseBean = DubberConciseBean("", 0, ""),
    var isPlay: Boolean = false
)
