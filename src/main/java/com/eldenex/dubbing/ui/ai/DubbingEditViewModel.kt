/*
 * Runs dubbing-task and payment requests through baseRequest and publishes each outcome to a
 * MutableLiveData that the UI observes. createDubbingTask produces a taskId. submitDubbingTask and
 * queryDubbingTask take that id together with formatStr and operation, and carry both strings into
 * their results so observers get them back with the response. Dubber detail and goods requests
 * fill detailsResult and dubberGoodsList. The WeChat and Alipay calls fill their own payment
 * LiveData, and both write failures to the shared errorMsg.
 */
package com.eldenex.dubbing.ui.ai

import androidx.lifecycle.MutableLiveData
import com.eldenex.dubbing.showCompleteDialog
import com.eldenex.dubbing.showWaitDialog
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.myLaunch
import com.norbevex.basal.base.request
import com.norbevex.basal.http.stateCallback.DataUiState
import com.norbevex.basal.model.bean.AlipayBean
import com.norbevex.basal.model.bean.DubberDetailsBean
import com.norbevex.basal.model.bean.DubbingContentBean
import com.norbevex.basal.model.bean.DubbingTaskBean
import com.norbevex.basal.model.bean.DubbingTaskInfoBean
import com.norbevex.basal.model.bean.MemberPackageBean
import com.norbevex.basal.model.bean.PaymentData
import java.util.ArrayList
import java.util.HashMap

class DubbingEditViewModel : BaseViewModel() {

    /**
     * 发布配音任务返回数据
     */
    var createTaskResult = MutableLiveData<DubbingTaskBean>()

    /**
     * 配音任务
     */
    var taskBean = MutableLiveData<DubbingTaskBean>()

    /**
     * 查询任务结果
     */
    var taskInfoBean = MutableLiveData<DubbingTaskInfoBean>()

    /**
     * 配音员详情
     */
    var detailsResult = MutableLiveData<DataUiState<DubberDetailsBean>>()

    /**
     * 请求配音员下的产品
     */
    var dubberGoodsList = MutableLiveData<ArrayList<MemberPackageBean>>()

    /**
     * 微信支付
     */
    var mWechatData = MutableLiveData<PaymentData>()

    /**
     * 支付宝支付
     */
    var mAlipayData = MutableLiveData<AlipayBean>()

    /**
     * 错误信息
     */
    var errorMsg = MutableLiveData<String>()

    /**
     * 发布配音任务
     */
    fun createDubbingTask(contentBean: DubbingContentBean) {
        // The wait dialog opens before the request starts, and the failure branch shows the
        // completion dialog.
        showWaitDialog("正在合成")
        request({ baseRequest.createDubbingTask(contentBean.dubbingMap) }, {
            // A successful result is published as a true-flagged bean that holds only the returned
            // taskId.
            createTaskResult.value = DubbingTaskBean(true, taskId = it.taskId)
        }, {
            // A failed result is published as a false-flagged bean with the server's error
            // message, so observers can tell the two outcomes apart by the flag.
            createTaskResult.value = DubbingTaskBean(false, errorMsg = it.errorMsg, taskId = "")
            showCompleteDialog(1, it.errorMsg)
        })
    }

    fun submitDubbingTask(map: HashMap<String, Any>) {

    }

    /**
     * 提交配音任务
     */
    fun submitDubbingTask(taskId: String, formatStr: String, operation: String) {
        request({ baseRequest.submitDubbingTask(taskId, formatStr) }, {
            // The bean combines the returned taskId with the caller's formatStr and operation, so
            // observers receive what was asked for along with the id.
            taskBean.value = DubbingTaskBean(
                false,
                null,
                it.taskId,
                formatStr,
                operation
            )
        }, {
            // On failure taskBean is not updated, so its observers get no callback and only the
            // dialog reports the error.
            showCompleteDialog(1, it.errorMsg)
        })
    }

    /**
     * 查询配音任务结果
     * @param taskId 任务id
     */
    fun queryDubbingTask(taskId: String, formatStr: String, operation: String) {
        request({ baseRequest.queryDubbingTask(taskId) }, {
            // The caller's format and operation are stamped onto the server's task info before it
            // is published.
            it.mFormat = formatStr
            it.mLinkOperation = operation
            taskInfoBean.value = it
        }, { showCompleteDialog(1, it.errorMsg) })
    }

    /**
     * 获取一个配音员详情
     * @param id 配音员id
     */
    fun getDubberDetail(id: Int) {
        request({ baseRequest.getDubberDetail(id) }, {
            // Success wraps only the data. Failure builds a false-flagged state carrying
            // errMessage, so both outcomes go through detailsResult.
            detailsResult.value = DataUiState(
                data = it
            )
        }, { detailsResult.value = DataUiState(false, errMessage = it.errorMsg) })
    }

    /**
     * 请求配音员下的产品
     * @param id 配音员id
     */
    fun getDubberGoods(id: String) {
        // The error lambda is empty, so on failure dubberGoodsList is left unchanged and no error
        // is reported.
        myLaunch({ baseRequest.getDubberGoods(id) }, { dubberGoodsList.postValue(it) }, {})
    }

    /**
     * 微信支付
     * @param goodsId 商品id
     * @param dubberId 配音员id
     */
    fun chooseWxPayDubberGoods(goodsId: String, dubberId: Int) {
        // Failures here and in the Alipay call both set errorMsg, so a single observer covers both
        // payment paths.
        myLaunch({ baseRequest.wechatPay(goodsId, dubberId) }, {
            //调用微信支付
            mWechatData.postValue(it)
        }, {
            //支付失败
            errorMsg.value = it.errorMsg
        })
    }

    /**
     * 支付宝支付
     * @param goodsId 商品id
     * @param dubberId 配音员id
     */
    fun chooseAlipayPayDubberGoods(goodsId: String, dubberId: Int) {
        myLaunch({ baseRequest.alipay(goodsId, dubberId) }, {
            //调用支付宝支付
            mAlipayData.postValue(it)
        }, {
            //支付失败
            errorMsg.value = it.errorMsg
        })
    }
}
