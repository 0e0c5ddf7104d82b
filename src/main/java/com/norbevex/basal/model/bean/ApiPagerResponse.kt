/*
 * Holds one page from a paged endpoint; hasMore() reads the JSON field hasMore through the private
 * more property.
 */
package com.norbevex.basal.model.bean

import com.google.gson.annotations.SerializedName

/**
 * 分页数据
 */
data class ApiPagerResponse<T>(
    val data: ArrayList<T> = arrayListOf(),
    val page: Int = 1,
    val pageSize: Int = 20,
    val total: Int = 0,
    @SerializedName("hasMore")
    private val more: Boolean = false
) {
    fun isEmpty() = data.isEmpty()

    fun hasMore() = more
}
