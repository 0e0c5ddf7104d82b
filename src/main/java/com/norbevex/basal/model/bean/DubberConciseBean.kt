package com.norbevex.basal.model.bean

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * 配音人
 */
data class DubberConciseBean(
    val avatar: String,
    val id: Int,
    val nickname: String
):LiveEvent
