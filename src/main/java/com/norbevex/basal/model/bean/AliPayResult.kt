package com.norbevex.basal.model.bean

/**
 * 支付宝 SDK 返回的支付结果
 */
class AliPayResult(val rawResult: Map<String, String>)
