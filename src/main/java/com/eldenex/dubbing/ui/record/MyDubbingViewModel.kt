/*
 * Pages through the user's dubbing tasks and downloads an exported format, posting list pages to
 * result and the saved file to downloadResult.
 */
package com.eldenex.dubbing.ui.record

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.eldenex.dubbing.ui.ai.downloadExport
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.myLaunch
import com.norbevex.basal.http.stateCallback.ListDataUiState
import com.norbevex.basal.http.stateCallback.toListDataUiState
import com.norbevex.basal.model.bean.DubbingTaskInfoBean
import com.norbevex.basal.model.bean.TaskFormatBean
import kotlinx.coroutines.launch
import java.io.File

/**
 * @Description: 我的配音
 */
class MyDubbingViewModel : BaseViewModel() {

    //当前页
    private var mPage = 1

    var result = MutableLiveData<ListDataUiState<DubbingTaskInfoBean>>()

    /** 下载好的文件，下载失败时为 null */
    var downloadResult = MutableLiveData<File?>()

    fun queryUserAllDubbing(isRefresh: Boolean) {
        // A refresh restarts from page 1. Load more keeps mPage, which already points past the
        // last page that loaded: after pages 1 and 2, mPage is 3.
        if (isRefresh) {
            mPage = 1
        }
        myLaunch(
            {
                baseRequest.queryUserAllDubbingTask(mPage)
            },
            {
                // 成功后才翻页，加载失败时下次仍请求同一页
                mPage++
                result.value = it.toListDataUiState(isRefresh)
            },
            {
                result.value = ListDataUiState(isSuccess = false, errMessage = it.errorMsg, isRefresh = isRefresh)
            }
        )
    }

    /**
     * 把任务导出的一种格式（info.mFormat）下载到应用的文件目录，并记入当前用户的下载记录
     */
    fun download(context: Context, info: DubbingTaskInfoBean, task: TaskFormatBean) {
        // The application context is captured so the coroutine does not hold the activity after it
        // closes.
        val app = context.applicationContext
        viewModelScope.launch {
            downloadResult.value = try {
                // The file name is the dubbing name, or the first 10 characters of the plain text
                // when the name is empty.
                downloadExport(app, info, task, info.dubbingName.ifEmpty { info.pureTxt.take(10) })
            } catch (e: Exception) {
                // Any failure becomes null, which the activity shows as a failed download.
                null
            }
        }
    }
}
