/*
 * Keeps the page counter for paged copywriting requests and posts each outcome on result for the
 * screen to observe. A refresh resets the counter to 1, and each successful response advances it,
 * so the next load-more requests the following page.
 */
package com.eldenex.dubbing.ui.record

import androidx.lifecycle.MutableLiveData

import com.norbevex.basal.base.myLaunch
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.http.stateCallback.ListDataUiState
import com.norbevex.basal.model.bean.CopywritingRecordBean

/**
 * @Description: 我的台词
 */
class MyCopywritingViewModel : BaseViewModel() {

    //当前页
    private var mPage = 1

    var result = MutableLiveData<ListDataUiState<CopywritingRecordBean>>()


    fun queryUserAllCopywriting(isRefresh: Boolean) {
        if (isRefresh) {
            mPage = 1
        }
        myLaunch(
            {
                baseRequest.queryUserAllCopywritingTask(mPage)
            },
            {
                // For example, a refresh fetches page 1 and leaves mPage at 2, and the next
                // load-more fetches page 2 and leaves it at 3.
                mPage++
                //网络请求成功
                result.value = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    isLastPage = !it.hasMore(),
                    listData = it.data,
                )
            },
            {
                //网络请求失败
                // A failure leaves mPage unchanged.
                result.value = ListDataUiState<CopywritingRecordBean>(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh
                )
            }
        )
    }
}
