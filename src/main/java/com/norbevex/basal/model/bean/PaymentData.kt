package com.norbevex.basal.model.bean

/**
 * 微信下单结果，signature 为交给微信 SDK 的签名参数
 */
data class PaymentData(
    val orderId: String = "",
    val signature: String = ""
)
