package com.norbevex.basal.model.bean

import java.io.Serializable

/**
 * 配音员某种情绪的试听音频
 */
data class AudioBean(
    val emotionId: Int = 0,
    val emotionTitle: String = "",
    val emotionCover: String = "",
    val audioUrl: String = "",
    val audioText: String? = null,
    var select: Boolean = false,
    var play: Boolean = false
) : Serializable
