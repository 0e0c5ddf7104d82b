/*
 * Loads the promotion template categories and pages the templates of one category, posting both as
 * ListDataUiState for the screen to observe.
 */
package com.eldenex.dubbing.ui.home

import androidx.lifecycle.MutableLiveData
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.myLaunch
import com.norbevex.basal.http.stateCallback.ListDataUiState
import com.norbevex.basal.http.stateCallback.toListDataUiState
import com.norbevex.basal.model.bean.DubberCategoryBean
import com.norbevex.basal.model.bean.TemplateBean

/**
 * 促销广告模版：模版分类，和一个分类的分页模版
 */
class TemplateViewModel : BaseViewModel() {

    private var page: Int = 1

    var categoryList = MutableLiveData<ListDataUiState<DubberCategoryBean>>()

    var result = MutableLiveData<ListDataUiState<TemplateBean>>()

    fun getTemplatesCategory() {
        myLaunch({ baseRequest.getTemplateCategory() }, {
            // An empty category list still counts as success, with isEmpty set.
            categoryList.value = ListDataUiState(isSuccess = true, isEmpty = it.isEmpty(), listData = it)
        }, {
            categoryList.value = ListDataUiState(isSuccess = false, errMessage = it.errorMsg)
        })
    }

    /** 刷新从第 1 页开始；成功后页码才加一 */
    fun getTemplatesList(isRefresh: Boolean, categoryId: Int) {
        if (isRefresh) page = 1
        // page is shared by all categories and only a refresh resets it to 1, so loading more
        // after a category change continues from the old count.
        myLaunch({ baseRequest.getTemplatesList(categoryId, -1, page) }, {
            page++
            result.value = it.toListDataUiState(isRefresh)
        }, {
            result.value = ListDataUiState(isSuccess = false, isRefresh = isRefresh, errMessage = it.errorMsg)
        })
    }
}
