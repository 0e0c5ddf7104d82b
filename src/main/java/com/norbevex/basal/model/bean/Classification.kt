package com.norbevex.basal.model.bean

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * bgm列表的分类模型
 */
data class Classification(
    val id: Int,
    val title: String
): LiveEvent
