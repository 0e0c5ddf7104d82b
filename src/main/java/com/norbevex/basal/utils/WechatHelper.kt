/*
 * Turns the server's order string into a WeChat PayReq and sends it through one registered IWXAPI.
 * Fields missing from the string get defaults, and a missing sign is computed locally with apiKey.
 * One helper is kept and rebuilt whenever a different appId is requested.
 */
package com.norbevex.basal.utils

import android.content.Context
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.security.MessageDigest

/**
 * payGeneral itself calls only onPayFailure, and only when WeChat is not installed or sendReq
 * returns false.
 */
interface WeChatPayListener {
    fun onPaySuccess()
    fun onPayFailure()
}

/**
 * 微信支付：把服务端下单返回的参数串（"prepayid=..&noncestr=.."）组成支付请求交给微信
 */
class WechatHelper private constructor(context: Context, private val appId: String, private val apiKey: String) {

    private val api: IWXAPI = WXAPIFactory.createWXAPI(context, appId, true).apply { registerApp(appId) }

    companion object {
        private var instance: WechatHelper? = null

        fun getInstance(context: Context, appId: String, apiKey: String): WechatHelper? {
            // The cached helper is compared by appId alone, so a call with a new apiKey but the
            // same appId keeps the old key.
            if (instance?.appId != appId) instance = WechatHelper(context.applicationContext, appId, apiKey)
            return instance
        }
    }

    fun payGeneral(signature: String, listener: WeChatPayListener) {
        // Pieces without = are dropped; a value keeps any later = signs, so "sign=a=b" maps sign
        // to "a=b".
        val params = signature.split("&").filter { it.contains("=") }
            .associate { it.substringBefore("=") to it.substringAfter("=") }
        val req = PayReq().apply {
            appId = params["appid"] ?: this@WechatHelper.appId
            partnerId = params["partnerid"] ?: ""
            prepayId = params["prepayid"] ?: ""
            nonceStr = params["noncestr"] ?: ""
            timeStamp = params["timestamp"] ?: (System.currentTimeMillis() / 1000).toString()
            packageValue = params["package"] ?: "Sign=WXPay"
            // Signs the values already set above; sortedMapOf orders them by key name, as the
            // signature needs.
            sign = params["sign"] ?: sign(
                sortedMapOf("appid" to appId, "noncestr" to nonceStr, "package" to packageValue,
                    "partnerid" to partnerId, "prepayid" to prepayId, "timestamp" to timeStamp)
            )
        }
        if (!api.isWXAppInstalled || !api.sendReq(req)) listener.onPayFailure()
    }

    /** 按参数名排序后拼接 key，MD5 大写 */
    private fun sign(params: Map<String, String>): String {
        // Builds appid=..&noncestr=..&package=..&partnerid=..&prepayid=..&timestamp=..&key=apiKey,
        // hashes its UTF-8 bytes with MD5, and writes the result as uppercase hex.
        val text = params.entries.joinToString("&") { "${it.key}=${it.value}" } + "&key=" + apiKey
        return MessageDigest.getInstance("MD5").digest(text.toByteArray())
            .joinToString("") { "%02X".format(it) }
    }
}
