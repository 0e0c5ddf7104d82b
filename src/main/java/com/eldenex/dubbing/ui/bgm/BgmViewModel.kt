/*
 * Backs both the picker activity and each list tab. The activity's instance holds the categories
 * and the selected track. Each tab's instance pages its own category or favourites list and
 * toggles favourites, and page is the next page to fetch, reset to 1 on refresh.
 */
package com.eldenex.dubbing.ui.bgm

import androidx.lifecycle.MutableLiveData

import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.http.stateCallback.CollectUiState
import com.norbevex.basal.http.stateCallback.ListDataUiState
import com.norbevex.basal.http.stateCallback.toListDataUiState
import com.norbevex.basal.model.bean.BgmBean
import com.norbevex.basal.model.bean.DubberCategoryBean

/**
 * @Description: 背景音乐
 */
class BgmViewModel : BaseViewModel() {

    //选中的背景音乐，bgm_activity 底部栏显示它
    val selectBgmBean = MutableLiveData<BgmBean>()

    /**
     * Filled by getBgmCategory, and BgmActivity rebuilds its tabs on each value.
     */
    var categoryResult = MutableLiveData<ArrayList<DubberCategoryBean>>()

    /**
     * 0 为我的收藏，其余为分类 id
     */
    var categoryId: Int = -1

    //当前页
    private var page = 1

    var result = MutableLiveData<ListDataUiState<BgmBean>>()

    var collectStatus = MutableLiveData<CollectUiState>()

    fun getBgmCategory() {
        request({ baseRequest.getBgmCategory() }, {
            categoryResult.value = it
        })
    }

    fun getBgmList(isRefresh: Boolean) {
        if (isRefresh) {
            page = 1
        }
        request(
            {
                // Id 0 uses the favourites endpoint, and every other id uses the category
                // endpoint.
                if (categoryId == 0) baseRequest.getCollectBgmList(page) else baseRequest.getBgmList(categoryId, page)
            }, {
                // 成功后才翻页，加载失败时下次仍请求同一页
                page++
                result.value = it.toListDataUiState(isRefresh)
            }, {
                result.value = ListDataUiState(isSuccess = false, errMessage = it.errorMsg, isRefresh = isRefresh)
            }
        )
    }

    /**
     * 收藏或取消收藏
     */
    fun updBgmCollectStatus(id: Int) {
        request({ baseRequest.updBgmCollectStatus(id) }, {
            // Carries the new state together with the id, so the list can update the matching row.
            collectStatus.value = CollectUiState(collect = it.isCollect, id = id)
        }, {
            // A failure posts only the error message; the list shows a toast and changes no row.
            collectStatus.value = CollectUiState(false, errorMsg = it.errorMsg)
        })
    }
}
