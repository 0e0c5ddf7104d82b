package com.norbevex.basal.model.bean

/**
 * 下载的音频记录（表 music）
 */
data class SoundBean(
    val id: Int,
    val title: String?,
    val duration: Int,
    val mp3: String?,
    val mp4: String?,
    val size: Int,
    val downloadDate: Long,
    val uId: Int,
    var select: Boolean,
    var play: Boolean,
    var check: Boolean
)
