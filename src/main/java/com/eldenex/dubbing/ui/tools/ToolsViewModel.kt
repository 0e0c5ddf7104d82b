/*
 * Backs the tools pages: copywriting categories and paged lists, recognition task submission, and
 * parsing a video link into a paged list of the author's videos. Every request runs through
 * myLaunch and posts its outcome, success or failure, to a LiveData. mPage is one counter shared
 * by the copywriting list and the more-videos list, so one instance should drive only one of those
 * lists at a time.
 */
package com.eldenex.dubbing.ui.tools

import androidx.lifecycle.MutableLiveData
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.myLaunch
import com.norbevex.basal.http.stateCallback.DataUiState
import com.norbevex.basal.http.stateCallback.ListDataUiState
import com.norbevex.basal.http.stateCallback.toListDataUiState
import com.norbevex.basal.model.bean.CopywritingListBean
import com.norbevex.basal.model.bean.DubberCategoryBean
import com.norbevex.basal.model.bean.DubbingTaskBean
import com.norbevex.basal.model.bean.VideoAnalysisBean

/**
 * 工具页各功能：文案素材、提交文案提取任务、解析链接里的视频
 */
class ToolsViewModel : BaseViewModel() {

    var categoryResult = MutableLiveData<ArrayList<DubberCategoryBean>>()

    var copywritingResult = MutableLiveData<ListDataUiState<CopywritingListBean>>()

    /** 提交文案提取任务的结果 */
    var submitResult = MutableLiveData<DataUiState<DubbingTaskBean>>()

    var videosResult = MutableLiveData<ListDataUiState<VideoAnalysisBean>>()

    private var mPage = 1

    /** 正在解析的链接 */
    private var mLink = ""

    fun getCopywritingCategory() {
        myLaunch({ baseRequest.getCopywritingCategory() }, { categoryResult.value = it })
    }

    fun getCopywritingList(categoryId: Int, isRefresh: Boolean) {
        // mPage advances only on success, so a failed load-more asks for the same page next time.
        // A refresh requests page 1 and success moves mPage to 2; a failure on page 2 leaves it at
        // 2.
        if (isRefresh) mPage = 1
        myLaunch(
            { baseRequest.getCopywritingList(categoryId, mPage) },
            {
                mPage++
                copywritingResult.value = it.toListDataUiState(isRefresh)
            },
            { copywritingResult.value = ListDataUiState(isSuccess = false, errMessage = it.errorMsg, isRefresh = isRefresh) }
        )
    }

    /** mediaType 为 video/audio/image，type 为 link（链接）或 media（音视频文件地址） */
    fun submitRecognitionTask(url: String, mediaType: String, type: String) {
        myLaunch(
            { baseRequest.submitRecognitionTask(url, mediaType, type) },
            { submitResult.value = DataUiState(data = it) },
            { submitResult.value = DataUiState(isSuccess = false, errMessage = it.errorMsg) }
        )
    }

    /** 先解析出链接里的视频，再列出同一作者的视频（第一页） */
    fun parseLink(link: String) {
        myLaunch(
            { baseRequest.getUnifyMaterial(link) },
            {
                // Later pages are fetched with the link the server returned, not the raw text the
                // user pasted.
                mLink = it.link
                getMoreVideos(true)
            },
            { videosResult.value = ListDataUiState(isSuccess = false, errMessage = it.errorMsg, isRefresh = true) }
        )
    }

    fun getMoreVideos(isRefresh: Boolean) {
        if (isRefresh) mPage = 1
        myLaunch(
            { baseRequest.getMoreVideos(mLink, mPage.toString()) },
            {
                mPage++
                videosResult.value = ListDataUiState(isRefresh = isRefresh, isLastPage = !it.hasMore, listData = it.videos)
            },
            { videosResult.value = ListDataUiState(isSuccess = false, errMessage = it.errorMsg, isRefresh = isRefresh) }
        )
    }

    /** 取这个视频当前的地址，再提交它的文案提取 */
    fun extractVideo(video: VideoAnalysisBean) {
        myLaunch(
            { baseRequest.getSingleVideo(video.link) },
            { submitRecognitionTask(it.videos.firstOrNull()?.videoUrl ?: video.videoUrl, "video", "media") },
            { submitResult.value = DataUiState(isSuccess = false, errMessage = it.errorMsg) }
        )
    }
}
