package com.norbevex.basal.model.bean

import androidx.annotation.Keep
import com.jeremyliao.liveeventbus.core.LiveEvent
import java.io.Serializable

/**
 * bgm列表数据模型
 */
@Keep
data class BgmBean(
    val available: Boolean,
    val classification: Classification,
    val cover: String,
    val duration: Int,
    val hot: Int,
    val id: Int,
    val title: String,
    val url: String,
    val weight: Int,
    var select: Boolean,
    var isCollect: Boolean,
    var use: Boolean
) : LiveEvent, Serializable
