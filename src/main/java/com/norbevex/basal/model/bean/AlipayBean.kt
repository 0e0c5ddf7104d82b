package com.norbevex.basal.model.bean

/**
 * 支付宝下单结果，payUrl 为交给支付宝 SDK 的订单串
 */
data class AlipayBean(
    val orderId: String = "",
    val payUrl: String = ""
)
