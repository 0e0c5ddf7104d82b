package com.norbevex.basal.model.bean

/**
 * 主播授权结果
 */

data class BoughtStateBean(
    val dubberId: Int,
    val expires: Int,
    val dubber: DubberDetailsBean,
    val isExpire: Boolean,
)
