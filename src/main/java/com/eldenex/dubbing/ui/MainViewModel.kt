/*
 * Fetches dubbing, dubber, user and payment data through the shared baseRequest and publishes each
 * result into its own LiveData field for screens to observe. Each loader passes three lambdas to
 * myLaunch or request: the call, a success handler that writes one field, and a failure handler
 * that writes errorMsg, stores a failed state object, shows a dialog, or does nothing.
 * createDubbingTask publishes a task id; submitDubbingTask and queryDubbingTask each take a task
 * id and carry the caller's formatStr and operation into what they publish. Getters hand out the
 * field objects themselves, and setters swap them out.
 */
package com.eldenex.dubbing.ui

import androidx.lifecycle.MutableLiveData
import com.eldenex.dubbing.showCompleteDialog
import com.eldenex.dubbing.showWaitDialog
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.myLaunch
import com.norbevex.basal.base.request
import com.norbevex.basal.http.stateCallback.DataUiState
import com.norbevex.basal.http.stateCallback.ListDataUiState
import com.norbevex.basal.model.bean.AlipayBean
import com.norbevex.basal.model.bean.DubberBean
import com.norbevex.basal.model.bean.DubberCategoryBean
import com.norbevex.basal.model.bean.DubberDetailsBean
import com.norbevex.basal.model.bean.DubbingContentBean
import com.norbevex.basal.model.bean.DubbingTaskBean
import com.norbevex.basal.model.bean.DubbingTaskInfoBean
import com.norbevex.basal.model.bean.MemberPackageBean
import com.norbevex.basal.model.bean.PaymentData
import com.norbevex.basal.utils.SPUtils
import account.UserIdBinder

/**
 * Observers attached before a setter call stay bound to the replaced LiveData and receive no
 * further updates.
 */
class MainViewModel:BaseViewModel() {
    private var recommendDubbers=MutableLiveData<ListDataUiState<DubberBean>>()
    private var detailsResult=MutableLiveData<DataUiState<DubberDetailsBean>>()
    private var errorMsg=MutableLiveData<String>()
    private var categoryResult=MutableLiveData<ArrayList<DubberCategoryBean>>()
    private var createTaskResult = MutableLiveData<DubbingTaskBean>()
    private var taskBean = MutableLiveData<DubbingTaskBean>()
    private var taskInfoBean = MutableLiveData<DubbingTaskInfoBean>()
    private var mAlipayData = MutableLiveData<AlipayBean>()
    private var mWechatData = MutableLiveData<PaymentData>()
    private var dubberGoodsList = MutableLiveData<ArrayList<MemberPackageBean>>()

    fun chooseAlipayPayDubberGoods(goodsId: String, dubberId: Int) {
        // postValue can be called off the main thread; it delivers the Alipay order data to
        // observers on the main thread.
        myLaunch({ baseRequest.alipay(goodsId, dubberId) }, {
            mAlipayData.postValue(it)
        }, {
            errorMsg.value = it.errorMsg
        })
    }

    fun chooseWxPayDubberGoods(goodsId: String, dubberId: Int) {
        // Same flow as the Alipay method, but publishes WeChat payment data into mWechatData.
        myLaunch({ baseRequest.wechatPay(goodsId, dubberId) }, {
            mWechatData.postValue(it)
        }, {
            errorMsg.value = it.errorMsg
        })
    }

    fun createDubbingTask(contentBean: DubbingContentBean) {
        // The wait dialog opens before the request starts; the failure branch shows a complete
        // dialog with code 1 and the error text.
        showWaitDialog("正在合成")
        request({ baseRequest.createDubbingTask(contentBean.dubbingMap) }, {
            // A true flag and an empty message mark success here, while failure stores false, the
            // error text and an empty task id, so observers can branch on the flag.
            createTaskResult.value = DubbingTaskBean(true, "", it.taskId)
        }, { error ->
            createTaskResult.value = DubbingTaskBean(false, error.errorMsg, "")
            showCompleteDialog(1, error.errorMsg)
        })
    }

    fun getCategoryResult() = categoryResult
    fun getCreateTaskResult() = createTaskResult
    fun getDetailsResult()=detailsResult
    fun getDubberDetail(id: Int) {
        request({baseRequest.getDubberDetail(id) }, {
            // Only data is passed, so the other DataUiState fields keep their defaults; failure
            // instead sets isSuccess false with the error text.
            detailsResult.value = DataUiState<DubberDetailsBean>(
                data = it
            )
        },{
            detailsResult.value = DataUiState<DubberDetailsBean>(
                isSuccess = false,
                errMessage = it.errorMsg
            )
        })
    }
    fun getDubberGoods(id: String) {
        myLaunch({ baseRequest.getDubberGoods(id) }, {
            dubberGoodsList.postValue(it)
        }, {

        })
    }

    fun getDubberGoodsList() = dubberGoodsList

    fun getErrorMsg()=errorMsg

    fun getHomeCategory() {
        myLaunch({ baseRequest.getDubberCategory() }, {
            categoryResult.postValue(it)
        }, {

        })
    }

    fun getMAlipayData() = mAlipayData
    fun getMWechatData() = mWechatData

    fun getRecommendDubbers()= recommendDubbers
    fun getTaskBean() = taskBean

    /** 获取任务信息  */
    fun getTaskInfoBean() = taskInfoBean

    fun getUserInfo() {
        request({baseRequest.getUserInfo() }, {
            // The user is stored first, then the numeric userId is bound as a string; errors are
            // ignored.
            SPUtils.setUser(it)
            UserIdBinder.bindUserId(it.userId.toString())
        },{})
    }

    fun queryDubbingTask(taskId: String, formatStr: String, operation: String) {
        request({ baseRequest.queryDubbingTask(taskId) }, {
            // Copies the caller's format and operation onto the returned task info, so observers
            // receive them together in one object.
            it.mFormat = formatStr
            it.mLinkOperation = operation
            taskInfoBean.value = it
        }, {
            showCompleteDialog(1, it.errorMsg)
        })
    }

    fun setCategoryResult(categoryResult: MutableLiveData<ArrayList<DubberCategoryBean>>) {
        // Replaces the whole LiveData object rather than its value, as every setter below does.
        this.categoryResult = categoryResult
    }

    fun setCreateTaskResult(createTaskResult: MutableLiveData<DubbingTaskBean>) {
        this.createTaskResult = createTaskResult
    }

    fun setDetailsResult(detailsResult: MutableLiveData<DataUiState<DubberDetailsBean>>) {
        this.detailsResult = detailsResult
    }

    fun setDubberGoodsList(dubberGoodsList: MutableLiveData<ArrayList<MemberPackageBean>>) {
        this.dubberGoodsList = dubberGoodsList
    }

    fun setErrorMsg(errorMsg: MutableLiveData<String>) {
        this.errorMsg = errorMsg
    }

    fun setMAlipayData(mAlipayData: MutableLiveData<AlipayBean>) {
        this.mAlipayData = mAlipayData
    }

    fun setMWechatData(mWechatData: MutableLiveData<PaymentData>) {
        this.mWechatData = mWechatData
    }

    fun setRecommendDubbers(recommendDubbers: MutableLiveData<ListDataUiState<DubberBean>>) {
        this.recommendDubbers = recommendDubbers
    }

    fun setTaskBean(taskBean: MutableLiveData<DubbingTaskBean>) {
        this.taskBean = taskBean
    }

    fun setTaskInfoBean(taskInfoBean: MutableLiveData<DubbingTaskInfoBean>) {
        this.taskInfoBean = taskInfoBean
    }

    fun submitDubbingTask(taskId: String, formatStr: String, operation: String) {
        request( { baseRequest.submitDubbingTask(taskId, formatStr) },{
            // Publishes a bean with a false first flag, the returned task id, and the caller's
            // format and operation; failure shows a dialog and leaves taskBean unchanged.
            taskBean.value = DubbingTaskBean(false, "", it.taskId, formatStr, operation)
        }, {
            showCompleteDialog(1, it.errorMsg)
        })
    }

    fun loadRecommendDubbers() {
        request( {baseRequest.getRecommendDubbers()}, {
            // Mirrors getDubberDetail: a list state holding the dubbers on success, or isSuccess
            // false with the error message on failure.
            recommendDubbers.value = ListDataUiState<DubberBean>(
                listData = it
            )
        }, {
            recommendDubbers.value = ListDataUiState<DubberBean>(
                isSuccess = false,
                errMessage = it.errorMsg
            )
        })
    }
}
