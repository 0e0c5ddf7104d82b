package com.eldenex.dubbing.ui.record

import android.content.Context
import android.media.MediaMetadataRetriever
import android.os.Environment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.myLaunch
import com.norbevex.basal.http.stateCallback.ListDataUiState
import com.norbevex.basal.http.stateCallback.toListDataUiState
import com.norbevex.basal.model.bean.DubbingTaskInfoBean
import com.norbevex.basal.model.bean.SoundBean
import com.norbevex.basal.model.bean.TaskFormatBean
import com.norbevex.basal.model.db.MusicDatabase
import com.norbevex.basal.utils.SPUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.net.URL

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
        val app = context.applicationContext
        viewModelScope.launch {
            downloadResult.value = try {
                withContext(Dispatchers.IO) {
                    val dir = app.getExternalFilesDir(Environment.DIRECTORY_MUSIC) ?: app.filesDir
                    val file = File(dir, "${info.taskId}.${info.mFormat}")
                    URL(task.url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
                    val retriever = MediaMetadataRetriever()
                    val duration = try {
                        retriever.setDataSource(file.path)
                        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toIntOrNull() ?: 0
                    } catch (e: Exception) {
                        0
                    } finally {
                        retriever.release()
                    }
                    val isVideo = info.mFormat == "mp4"
                    MusicDatabase.getInstance(app).soundEffectDao().addDownloadRecord(
                        SoundBean(
                            info.taskId.hashCode(), info.dubbingName.ifEmpty { info.pureTxt.take(10) }, duration / 1000,
                            if (isVideo) "" else file.path, if (isVideo) file.path else "", file.length().toInt(),
                            System.currentTimeMillis(), SPUtils.getUser()?.userId ?: 0, false, false, false
                        )
                    )
                    file
                }
            } catch (e: Exception) {
                null
            }
        }
    }
}
