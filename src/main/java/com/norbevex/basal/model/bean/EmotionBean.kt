package com.norbevex.basal.model.bean

import java.io.Serializable

/**
 * 配音员情绪
 */
data class EmotionBean(
    val id: Int = 0,
    val title: String = ""
) : Serializable
