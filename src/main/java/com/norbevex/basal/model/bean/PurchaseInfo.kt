package com.norbevex.basal.model.bean

/**
 * 用户的购买记录：status 0 待支付，1 已支付
 */
data class PurchaseInfo(
    val orderId: String = "",
    val goodId: Int = 0,
    val title: String = "",
    val amount: Int = 0,
    val status: Int = 0,
    val createTime: String = ""
)
