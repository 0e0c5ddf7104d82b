package com.norbevex.basal.model.bean

import java.io.Serializable

/**
 * 链接提取任务
 */
data class LinkTaskBean(
    val taskId: String,
    val linkTitle: String,
    val videoUrl: String
) : Serializable
