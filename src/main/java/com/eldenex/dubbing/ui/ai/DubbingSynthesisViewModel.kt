/*
 * Supports the dubbing synthesis screen. Each public method starts one backend call through the
 * base class's request or myLaunch helpers and publishes the result to a LiveData field for the
 * screen to observe. Synthesis takes two steps: submitDubbingTask posts a DubbingTaskBean, and
 * queryDubbingTask fetches the task info and stamps the caller's format and operation onto it. The
 * purchase methods post either payment order data or an error message.
 */
package com.eldenex.dubbing.ui.ai

import androidx.lifecycle.MutableLiveData
import com.eldenex.dubbing.showCompleteDialog
import com.eldenex.dubbing.showWaitDialog
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.myLaunch
import com.norbevex.basal.base.request
import com.norbevex.basal.model.bean.AlipayBean
import com.norbevex.basal.model.bean.BoughtStateBean
import com.norbevex.basal.model.bean.DubbingTaskBean
import com.norbevex.basal.model.bean.DubbingTaskInfoBean
import com.norbevex.basal.model.bean.MemberPackageBean
import com.norbevex.basal.model.bean.PaymentData

class DubbingSynthesisViewModel : BaseViewModel() {

    var taskBean = MutableLiveData<DubbingTaskBean>()
    var taskInfoBean = MutableLiveData<DubbingTaskInfoBean>()
    var dubberInfo = MutableLiveData<BoughtStateBean>()
    var dubberGoodsList = MutableLiveData<ArrayList<MemberPackageBean>>()
    var mWechatData = MutableLiveData<PaymentData>()
    var mAlipayData = MutableLiveData<AlipayBean>()
    var errorMsg = MutableLiveData<String>()

    fun submitDubbingTask(taskId: String, formatStr: String, operation: String) {
        showWaitDialog("正在合成")
        request({
            baseRequest.submitDubbingTask(taskId, formatStr)
        }, {
            // Only taskId comes from the response; the format and operation are copied from the
            // arguments so both travel with the task to observers.
            taskBean.value = DubbingTaskBean(taskId = it.taskId, mFormat = formatStr, mLinkOperation = operation)
        }, {
            showCompleteDialog(1, it.errorMsg)
        })
    }

    fun queryDubbingTask(taskId: String, formatStr: String, operation: String) {
        request({
            baseRequest.queryDubbingTask(taskId)
        }, {
            // Only "mp3", "wav" and "mp4" update taskInfoBean, and all three branches do the same
            // thing; any other format drops the response with no error shown.
            if (formatStr == "mp3") {
                it.mFormat = formatStr
                it.mLinkOperation = operation
                taskInfoBean.value = it
            } else if (formatStr == "wav") {
                it.mFormat = formatStr
                it.mLinkOperation = operation
                taskInfoBean.value = it
            } else if (formatStr == "mp4") {
                it.mFormat = formatStr
                it.mLinkOperation = operation
                taskInfoBean.value = it
            }
        }, {
            showCompleteDialog(1, it.errorMsg)
        })
    }

    fun isBoughtDubber(dubberId: Int) {
        request({
            baseRequest.isBoughtDubber(dubberId.toString())
        }, {
            // The failure callback is empty, so dubberInfo changes only on success and observers
            // see nothing when the check fails.
            dubberInfo.postValue(it)
        }, {
        })
    }

    fun getDubberGoods(id: String) {
        myLaunch({
            baseRequest.getDubberGoods(id)
        }, {
            // As with dubberInfo, failures are ignored and dubberGoodsList keeps its previous
            // value.
            dubberGoodsList.postValue(it)
        }, {
        })
    }

    fun chooseWxPayDubberGoods(goodsId: String, dubberId: Int) {
        myLaunch({
            baseRequest.wechatPay(goodsId, dubberId)
        }, {
            mWechatData.postValue(it)
        }, {
            // Failures surface through the shared errorMsg, which the Alipay path also uses, so
            // observers can't tell which payment method failed.
            errorMsg.value = it!!.errorMsg
        })
    }

    fun chooseAlipayPayDubberGoods(goodsId: String, dubberId: Int) {
        myLaunch({
            baseRequest.alipay(goodsId, dubberId)
        }, {
            mAlipayData.postValue(it)
        }, {
            errorMsg.value = it!!.errorMsg
        })
    }
}
