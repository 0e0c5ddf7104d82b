package com.norbevex.basal.http.stateCallback

/**
 * 单个数据的状态
 */
data class DataUiState<T>(
    val isSuccess: Boolean = true,
    val errMessage: String = "",
    val data: T? = null
)
