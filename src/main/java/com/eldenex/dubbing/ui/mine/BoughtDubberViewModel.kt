/*
 * Fetches the bought dubbers once and wraps the outcome in a ListDataUiState for
 * BoughtDubberActivity.
 */
package com.eldenex.dubbing.ui.mine

import androidx.lifecycle.MutableLiveData

import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.http.stateCallback.ListDataUiState
import com.norbevex.basal.model.bean.DubberBean

/**
 * @Description: 已购配音员
 */
class BoughtDubberViewModel : BaseViewModel() {

    var result = MutableLiveData<ListDataUiState<DubberBean>>()

    fun getBoughtDubberList() {
        request({ baseRequest.getBoughtDubberList() }, {
            // An empty list is still a success, with isEmpty set, and isSuccess is left at its
            // default on this path.
            result.value = ListDataUiState(isEmpty = it.isEmpty(), listData = it)
        }, {
            result.value = ListDataUiState(isSuccess = false, errMessage = it.errorMsg)
        })
    }
}
