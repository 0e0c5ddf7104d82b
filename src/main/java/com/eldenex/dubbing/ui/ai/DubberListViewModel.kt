/*
 * Loads the dubber categories for DubberActivity and publishes them through result.
 */
package com.eldenex.dubbing.ui.ai

import androidx.lifecycle.MutableLiveData
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.myLaunch
import com.norbevex.basal.model.bean.DubberCategoryBean

class DubberListViewModel : BaseViewModel() {

    var result: MutableLiveData<ArrayList<DubberCategoryBean>> = MutableLiveData()

    fun getDubberCategory() {
        // Success posts the list from the background. The failure block is empty, so on an error
        // result never changes and no tabs are built.
        myLaunch({
            baseRequest.getDubberCategory()
        }, {
            result.postValue(it)
        }, {

        })
    }

}
