/*
 * Paged list of dubbers, either the user's collected dubbers or one category's dubbers. Both
 * loaders share page and result, so switching between the two lists needs a refresh to start again
 * from page 1. Success and failure both post a ListDataUiState that records whether it came from a
 * refresh.
 */
package com.eldenex.dubbing.ui.ai

import androidx.lifecycle.MutableLiveData
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.myLaunch
import com.norbevex.basal.http.stateCallback.ListDataUiState
import com.norbevex.basal.http.stateCallback.toListDataUiState
import com.norbevex.basal.model.bean.ApiPagerResponse
import com.norbevex.basal.model.bean.ApiResponse
import com.norbevex.basal.model.bean.DubberBean

/**
 * 选择配音员的分页列表：收藏的配音员，或一个分类的配音员
 */
class AIDubberViewModel : BaseViewModel() {

    /**
     * Number of the next page to request.
     */
    private var page: Int = 1

    var result = MutableLiveData<ListDataUiState<DubberBean>>()

    fun getCollectDubberList(isRefresh: Boolean) {
        loadPage(isRefresh) { baseRequest.getCollectDubberList(page) }
    }

    fun getDubbersList(isRefresh: Boolean, categoryId: Int) {
        loadPage(isRefresh) { baseRequest.getDubbersList(categoryId, page) }
    }

    /** 刷新从第 1 页开始；成功后页码才加一，加载失败时下次重试同一页 */
    private fun loadPage(isRefresh: Boolean, block: suspend () -> ApiResponse<ApiPagerResponse<DubberBean>>) {
        if (isRefresh) page = 1
        myLaunch(block, {
            // Incremented before the result is posted. For example, a refresh requests page 1 and
            // leaves page at 2, and the next load-more requests page 2. A failure leaves the
            // number unchanged.
            page++
            result.value = it.toListDataUiState(isRefresh)
        }, {
            // Posts a failed state with the error message and no list, marked with the same
            // refresh flag.
            result.value = ListDataUiState(isSuccess = false, isRefresh = isRefresh, errMessage = it.errorMsg)
        })
    }
}
