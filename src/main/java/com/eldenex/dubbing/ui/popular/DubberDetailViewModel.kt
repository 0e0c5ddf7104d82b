/*
 * Loads a dubber's details, goods list and collect state, toggles the collect state, and requests
 * Alipay or WeChat payment data for a chosen goods item, all through baseRequest. Each public
 * method starts one async call via myLaunch or request and publishes the outcome to a LiveData for
 * the UI to observe. The two payment flows share errorMsg, and the two collect calls share
 * collectStatus.
 */
package com.eldenex.dubbing.ui.popular

import androidx.lifecycle.MutableLiveData
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.myLaunch
import com.norbevex.basal.base.request
import com.norbevex.basal.http.stateCallback.CollectUiState
import com.norbevex.basal.http.stateCallback.DataUiState
import com.norbevex.basal.model.bean.AlipayBean
import com.norbevex.basal.model.bean.DubberDetailsBean
import com.norbevex.basal.model.bean.MemberPackageBean
import com.norbevex.basal.model.bean.PaymentData

class DubberDetailViewModel : BaseViewModel() {

    /**
     * Success wraps the bean as DataUiState(data = it); failure is DataUiState(false, errorMsg),
     * so observers branch on that state.
     */
    var result: MutableLiveData<DataUiState<DubberDetailsBean>> = MutableLiveData()
    var dubberGoodsList: MutableLiveData<ArrayList<MemberPackageBean>> = MutableLiveData()
    /**
     * Both updCollectStatus and getCollectStatus write here, so an observer cannot tell which call
     * produced a value; success states carry the dubber id, failure states carry none.
     */
    var collectStatus: MutableLiveData<CollectUiState> = MutableLiveData()
    var mWechatData = MutableLiveData<PaymentData>()
    var mAlipayData = MutableLiveData<AlipayBean>()
    /**
     * Shared by both payment methods, so a message does not say which channel failed.
     */
    var errorMsg = MutableLiveData<String>()

    fun chooseAlipayPayDubberGoods(goodsId: String, dubberId: Int) {
        myLaunch(
            {
                baseRequest.alipay(goodsId, dubberId)
            }, {
                mAlipayData.postValue(it)
            }, {
                errorMsg.value = it.errorMsg
            }
        )
    }

    fun chooseWxPayDubberGoods(goodsId: String, dubberId: Int) {
        myLaunch(
            {
                baseRequest.wechatPay(goodsId, dubberId)
            }, {
                mWechatData.postValue(it)
            }, {
                errorMsg.value = it.errorMsg
            }
        )
    }

    fun getDubberDetail(id: Int) {
        request(
            {
                baseRequest.getDubberDetail(id)
            }, {
                result.value = DataUiState(data = it)
            }, {
                result.value = DataUiState(false, it.errorMsg)
            }
        )
    }

    /**
     * On failure dubberGoodsList is left untouched, so observers keep the last list they received.
     */
    fun getDubberGoods(id: String) {
        myLaunch(
            {
                baseRequest.getDubberGoods(id)
            }, {
                dubberGoodsList.postValue(it)

            }, {
                // errors are ignored here
            }
        )
    }

    fun updCollectStatus( id: Int) {
        request(
            {
                baseRequest.updCollectStatus( id)
            }, {
                collectStatus.value = CollectUiState(collect = it.isCollect, id = id)
            }, {
                collectStatus.value = CollectUiState(false, errorMsg = it.errorMsg)
            }
        )
    }

    /** 查询收藏状态，结果同样发到 collectStatus；查询失败（如未登录）不提示 */
    fun getCollectStatus(id: Int) {
        // Only a success callback is passed, so a failed query emits nothing to collectStatus.
        request({ baseRequest.getDubberCollectStatus(id) }, {
            collectStatus.value = CollectUiState(collect = it.isCollect, id = id)
        })
    }
}
