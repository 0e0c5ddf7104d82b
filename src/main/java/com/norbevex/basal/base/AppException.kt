package com.norbevex.basal.base

/**
 * 请求失败：服务器返回的错误码和消息，或网络、解析异常
 */
class AppException(val errCode: Int, val errorMsg: String, cause: Throwable? = null) :
    Exception(errorMsg, cause)
