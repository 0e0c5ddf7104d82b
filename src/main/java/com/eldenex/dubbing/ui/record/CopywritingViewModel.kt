/*
 * Queries a recognition task through baseRequest and, given the result address, downloads the
 * result JSON. Both outcomes are posted to LiveData for the observing screen, and failures are
 * carried inside the same types instead of being thrown.
 */
package com.eldenex.dubbing.ui.record

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.myLaunch
import com.norbevex.basal.http.stateCallback.DataUiState
import com.norbevex.basal.model.bean.RecognitionBean
import com.norbevex.basal.model.bean.RecognitionJsonBean
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * 文案提取任务：查询识别进度，完成后取识别结果的 JSON
 */
class CopywritingViewModel : BaseViewModel() {

    /** 识别任务的最新状态，失败时 data 为 null */
    var result = MutableLiveData<DataUiState<RecognitionBean>>()

    /** 识别结果，取不到时 isSuccess 为 false、message 为原因 */
    var jsonText = MutableLiveData<RecognitionJsonBean>()

    /** taskType 为任务类型（"link" 或服务端给的 taskType），查询本身只需 taskId */
    fun queryRecognitionTask(taskId: String, taskType: String) {
        myLaunch(
            { baseRequest.queryRecognitionTask(taskId) },
            { result.value = DataUiState(data = it) },
            { result.value = DataUiState(isSuccess = false, errMessage = it.errorMsg) }
        )
    }

    /** 识别结果不在接口的外层里，直接按地址取 JSON */
    fun getJsonUrl(url: String, taskType: String) {
        viewModelScope.launch {
            jsonText.value = try {
                baseRequest.getRecognitionJson(url)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                RecognitionJsonBean(isSuccess = false, message = e.message)
            }
        }
    }
}
