package com.norbevex.basal.http.stateCallback

import com.norbevex.basal.model.bean.ApiPagerResponse

/**
 * 列表数据的状态
 */
data class ListDataUiState<T>(
    //是否请求成功
    val isSuccess: Boolean = true,
    //错误消息
    val errMessage: String = "",
    //是否为刷新
    val isRefresh: Boolean = false,
    //是否为空
    val isEmpty: Boolean = false,
    //是否为刷新且为空
    val isFirstEmpty: Boolean = false,
    //是否是最后一页
    val isLastPage: Boolean = false,
    //列表数据
    val listData: ArrayList<T> = arrayListOf()
)

/**
 * 一页数据的成功状态
 */
fun <T> ApiPagerResponse<T>.toListDataUiState(isRefresh: Boolean) = ListDataUiState(
    isRefresh = isRefresh,
    isEmpty = isEmpty(),
    isFirstEmpty = isRefresh && isEmpty(),
    isLastPage = !hasMore(),
    listData = data
)
