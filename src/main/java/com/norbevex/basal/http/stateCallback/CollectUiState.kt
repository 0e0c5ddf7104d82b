/*
 * Holds the result of a collect toggle; isCollect only mirrors collect.
 */
package com.norbevex.basal.http.stateCallback

/**
 * 收藏状态：id 为收藏对象
 */
data class CollectUiState(
    val isSuccess: Boolean = true,
    val collect: Boolean = false,
    val id: Int = -1,
    val errorMsg: String = ""
) {
    val isCollect get() = collect
}
