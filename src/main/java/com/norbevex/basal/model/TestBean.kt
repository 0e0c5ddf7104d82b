package com.norbevex.basal.model

/**
 * 协程示例接口的数据
 */
data class TestBean(
    val id: Int = 0,
    val title: String = ""
)
