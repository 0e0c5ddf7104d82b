package com.norbevex.basal.model.bean

/**
 * 链接解析出的视频
 */
data class VideoAnalysisBean(
    val link: String = "",
    val title: String = "",
    val cover: String = "",
    val videoUrl: String = ""
)
