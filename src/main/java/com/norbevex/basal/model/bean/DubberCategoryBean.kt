package com.norbevex.basal.model.bean

import androidx.annotation.Keep
import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * 配音人分类
 */
@Keep
data class DubberCategoryBean(
    val desc: String,
    val id: Int,
    val title: String,
    val aliVoice: String,
    val weight: Int,
    var select: Boolean
):LiveEvent
