/*
 * Loads paged dubber videos for one category into videosResult. The page counter lives in the view
 * model: a refresh resets it to 1, and a success moves it on, so a later call asks for the next
 * page. Nothing here writes templatesResult.
 */
package com.eldenex.dubbing.ui.home

import androidx.lifecycle.MutableLiveData
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.http.stateCallback.ListDataUiState
import com.norbevex.basal.http.stateCallback.toListDataUiState
import com.norbevex.basal.model.bean.DubberVideoBean
import com.norbevex.basal.model.bean.TemplateBean

class HomeViewModel : BaseViewModel() {

    var videosResult = MutableLiveData<ListDataUiState<DubberVideoBean>>()

    var templatesResult = MutableLiveData<ListDataUiState<TemplateBean>>()

    private var page = 1

    fun getDubberVideos(categoryId: Int, isRefresh: Boolean) {
        if (isRefresh) page = 1
        request(
            { baseRequest.getDubberVideos(categoryId, -1, page) },
            {
                // The page is advanced only on success. A refresh loads page 1 and sets page to 2,
                // so load-more then asks for 2. A failed call keeps the same page for a retry.
                page++
                videosResult.value = it.toListDataUiState(isRefresh)
            },
            {
                videosResult.value = ListDataUiState(isSuccess = false, errMessage = it.errorMsg)
            })
    }
}
