/*
 * Feeds one list-request result into a SmartRefreshLayout and a BaseRecyclerAdapter: both
 * indicators are closed first, then success replaces or appends rows and failure toasts the error.
 */
package com.norbevex.basal.ext

import androidx.recyclerview.widget.RecyclerView
import com.norbevex.basal.base.BaseRecyclerAdapter
import com.norbevex.basal.http.stateCallback.ListDataUiState
import com.norbevex.basal.utils.ToastUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 加载 多条 列表数据
 */
fun <T> loadListData(
    data: ListDataUiState<T>,
    adapter: BaseRecyclerAdapter<T>,
    rv: RecyclerView,
    srl: SmartRefreshLayout
    ) {
    srl.finishRefresh(data.isSuccess)
    //是否有下一页
    if (data.isLastPage) {
        srl.finishLoadMoreWithNoMoreData()
    } else {
        // Re-enables load-more in case an earlier last-page result switched it off, then closes
        // the current load.
        srl.resetNoMoreData()
        srl.finishLoadMore(data.isSuccess)
    }
    if (data.isSuccess) {
        // A first-page empty result or a refresh replaces the rows; any later page is appended.
        when {
            data.isFirstEmpty -> {
                adapter.refreshList(data.listData)
            }
            data.isRefresh -> {
                adapter.refreshList(data.listData)
            }
            else -> {
                adapter.appendToList(data.listData)
            }
        }
    } else {
        ToastUtils.showShortToast(rv.context, data.errMessage)
        if (data.isRefresh) {
        }
    }
}
