/*
 * Fetches dubbers one page at a time and posts each outcome to result. Category 0 fetches the
 * collected list and any other category fetches that category's list. The page counter is shared
 * across calls. A refresh resets it to 1, and a success advances it, so the next load-more asks
 * for the following page. A failure leaves it unchanged, so a retry asks for the same page.
 */
package com.eldenex.dubbing.ui.home

import androidx.lifecycle.MutableLiveData

import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.myLaunch
import com.norbevex.basal.http.stateCallback.ListDataUiState
import com.norbevex.basal.model.bean.DubberBean

class DubberListViewModel : BaseViewModel() {

    /**
     * Set by the fragment before requests; 0 selects the collection request.
     */
    var categoryId: Int = -1

    private var page: Int = 1

    var result = MutableLiveData<ListDataUiState<DubberBean>>()

    fun getDubberList(isRefresh: Boolean) {
        if (isRefresh) {
            page = 1
        }
        myLaunch(
            {
                if (categoryId == 0) {
                    baseRequest.getCollectDubberList(page)
                } else {
                    baseRequest.getDubbersList(categoryId, page)
                }
            },
            {
                // For example, a refresh loads page 1, this moves the counter to 2, and the next
                // load-more requests page 2.
                page++
                result.value =
                    ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = it.isEmpty(),
                        isFirstEmpty = isRefresh && it.isEmpty(),
                        isLastPage = !it.hasMore(),
                        listData = it.data
                    )
            },
            {
                // Only the error message is reported here.
                result.value = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg
                )
            }
        )
    }


}
