package com.norbevex.basal.model.bean

/**
 * 链接作者的视频列表
 */
data class MoreVideoData(
    val videos: ArrayList<VideoAnalysisBean> = arrayListOf(),
    val page: Int = 1,
    val hasMore: Boolean = false
)
