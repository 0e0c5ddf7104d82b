package com.eldenex.dubbing.ui.home

import androidx.lifecycle.MutableLiveData
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.http.stateCallback.ListDataUiState
import com.norbevex.basal.model.bean.DubberVideoBean
import com.norbevex.basal.model.bean.TemplateBean

class HomeViewModel : BaseViewModel() {

    var videosResult = MutableLiveData<ListDataUiState<DubberVideoBean>>()

    var templatesResult = MutableLiveData<ListDataUiState<TemplateBean>>()

    fun getDubberVideos() {
        // Each call overwrites videosResult. On failure the state has isSuccess false and only the
        // error message set, so observers must check isSuccess first.
        request(
            { baseRequest.getDubberVideos(1, -1, 1) },
            {
                videosResult.value = ListDataUiState(
                    listData = it.data,
                    isSuccess = true,
                    isEmpty = it.isEmpty(),
                    isFirstEmpty = it.isEmpty(),
                    isLastPage = !it.hasMore()
                )
            },
            {
                videosResult.value = ListDataUiState(isSuccess = false, errMessage = it.errorMsg)
            })
    }
}
