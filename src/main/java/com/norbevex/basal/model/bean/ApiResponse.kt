/*
 * Wraps every endpoint result; isSuccess() is true only when code equals 200.
 */
package com.norbevex.basal.model.bean

/**
 * 接口返回的外层：code 为 200 时成功，data 为数据，否则 msg 为错误信息
 */
data class ApiResponse<T>(
    val code: Int = 0,
    val msg: String = "",
    val data: T
) {
    fun isSuccess() = code == SUCCESS

    companion object {
        const val SUCCESS = 200
    }
}
