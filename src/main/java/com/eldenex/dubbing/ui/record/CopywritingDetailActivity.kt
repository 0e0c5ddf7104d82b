/*
 * Shows one piece of copywriting with its video. The page opens in one of two ways: with a ready
 * CopywritingListBean (list mode) or with a LinkTaskBean whose text must still be recognized. In
 * link mode, initView starts a recognition query, and the result observer in initData polls every
 * three seconds until status 2 or -1. Status 2 fetches the JSON text, which its observer splits
 * into sentences for the adapter and word counter. Clicks go through onNoRepeatClick, where link
 * mode puts copying and downloading behind VIP status. The activity is also the download listener,
 * so downloadFile's task reports back through onTaskComplete.
 */
package com.eldenex.dubbing.ui.record

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.view.isVisible

import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.download.DownloadTaskListener
import com.arialyy.aria.core.task.DownloadTask
import com.eldenex.dubbing.CustomVideoOutlineProvider
import com.eldenex.dubbing.OnDubbingParamsDialogListener
import com.eldenex.dubbing.R
import com.eldenex.dubbing.adapter.TextListAdapter
import com.eldenex.dubbing.base.BaseActivity
import com.eldenex.dubbing.ui.MainActivity
import com.eldenex.dubbing.ui.mine.HtmlActivity
import com.eldenex.dubbing.showVipPaymentDialog
import com.eldenex.dubbing.copyContent
import com.eldenex.dubbing.hideWaitDialog
import com.eldenex.dubbing.showWaitDialog
import com.eldenex.dubbing.showCompleteDialog
import com.eldenex.dubbing.showSuccessDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norbevex.basal.model.bean.CopywritingListBean
import com.norbevex.basal.model.bean.LinkTaskBean
import com.norbevex.basal.utils.loge
import com.norbevex.basal.utils.MyFileUtils
import com.norbevex.basal.utils.SPUtils

import permission.PermissionCallback
import permission.PermissionRequester
import permission.PermissionSettings
import com.shuyu.gsyvideoplayer.GSYVideoManager

import java.io.File

import app.dubbing.binding.CopywritingDetailBinding

/**
 * Acts as its own download listener and dialog listener; only onTaskComplete and onTaskRunning of
 * the download callbacks do any work.
 */
class CopywritingDetailActivity : BaseActivity<CopywritingViewModel, CopywritingDetailBinding>(),
    DownloadTaskListener, OnDubbingParamsDialogListener {
    /**
     * Set from the "copywritingBean" extra; when present it switches the page into list mode.
     */
    private var mCopywritingBean: CopywritingListBean? = null
    /**
     * Set from the "linkTaskBean" extra; supplies the task id for recognition polling and the
     * video URL and title.
     */
    private var mLinkTaskBean: LinkTaskBean? = null

    lateinit var mClipboardManager: ClipboardManager
    /**
     * True only when a CopywritingListBean arrived. In that mode every VIP check is skipped, and
     * downloads use mCopywritingBean.video instead of mLinkTaskBean.videoUrl.
     */
    private var isList = false
    lateinit var adapter: TextListAdapter
    /**
     * Last recognized text. It is either the image content or the completed text, depending on
     * mTaskType.
     */
    var jsonText = ""
    /**
     * Reset before each download and set in onTaskComplete; the one-second timer in downloadFile
     * reads it.
     */
    private var isDownloadSuccess = false
    /**
     * Starts as "video" and is replaced by the task type from each recognition result. It picks
     * which JSON field is read and whether the player is shown.
     */
    private var mTaskType = "video"//视频任务类型

    override fun getLayoutId(): Int {
        return R.layout.copywriting_detail_activity
    }

    override fun initView() {
        // Registers this activity with the download library so the DownloadTaskListener callbacks
        // below are delivered to it.
        Aria.download(this).register()
        mClipboardManager =
            mActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        // Both extras are optional. If both are present, the link task is still queried, but
        // isList becomes true, so the copywriting bean decides downloads and VIP gating.
        intent?.extras?.let {
            val copywritingBean = it.getSerializable("copywritingBean")
            if (copywritingBean != null) {
                mCopywritingBean = copywritingBean as CopywritingListBean
            }
            val linkTaskBean = it.getSerializable("linkTaskBean")
            if (linkTaskBean != null) {
                mLinkTaskBean = linkTaskBean as LinkTaskBean
            }
        }



        mBinding.apply {
            clickListener = this@CopywritingDetailActivity

            pocketTitle.backView.setOnClickListener {
                finish()
            }
            pocketTitle.operationText.text = "使用教程"
            pocketTitle.operationText.setOnClickListener {
                mActivity.startActivity(
                    Intent(mActivity, HtmlActivity::class.java)
                        .putExtra("courseType", "http://data.tutorial.example/dubbing/tutorial/rjjc.html")
                )
            }
            // The player and text panel are hidden whenever SPUtils.isAudit() returns true. Later
            // playback setup checks videoPlayer.isVisible, so no video is loaded in that case.
            videoPlayer.isVisible = !SPUtils.isAudit()
            textPanel.isVisible = !SPUtils.isAudit()

            // The span range is computed from the literal. "在" is at index 10 and the string has
            // 14 characters, so indices 10 to 14 make "在线教程" the clickable part.
            spannableString = SpannableString("如何获取短视频链接？在线教程")
            spannableString.setSpan(
                spanCourse, "如何获取短视频链接？在线教程".indexOf("在"),
                14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            helpText.text = spannableString

            videoPlayer.outlineProvider = CustomVideoOutlineProvider(mActivity, 12f)
            videoPlayer.clipToOutline = true
            videoPlayer.isLooping = true
            videoPlayer.backButton.visibility = View.GONE
            videoPlayer.fullscreenButton.visibility = View.GONE

            if (mLinkTaskBean != null) {
                // Starts the polling loop: the result observer in initData queries again until the
                // status is 2 or -1.
                mViewModel.queryRecognitionTask(mLinkTaskBean!!.taskId, "link")
                tvTitle.text = mLinkTaskBean!!.linkTitle
                if (videoPlayer.isVisible) {
                    if (mLinkTaskBean!!.videoUrl.isEmpty()) {
                        showShortToast("视频链接异常")
                    } else {
                        videoPlayer.setUp(mLinkTaskBean!!.videoUrl, true, "")
                        // Clicking the start button programmatically makes playback begin as soon
                        // as the page opens.
                        videoPlayer.startButton.performClick()
                    }
                }
            }
            adapter = TextListAdapter(mActivity)
            adapter.setOnItemClickListener(object : TextListAdapter.OnItemClickListener {
                // Copies a single sentence, adding a trailing "。" if the item has none, because
                // splitting the recognized text removed it.
                override fun onItemClick(position: Int, data: String) {
                    //复制文稿
                    if (!isList) {
                        // Only link-mode pages require VIP; a non-VIP user gets the payment dialog
                        // and nothing is copied.
                        if (SPUtils.getUser()?.isVIP != true) {
                            showVipPaymentDialog(this@CopywritingDetailActivity)
                            return
                        }
                    }
                    copyContent(
                        mClipboardManager,
                        if (data.contains("。")) data else "${data}。",
                        mActivity,
                        "copywriting"
                    )
                }

            })
            recyclerView.adapter = adapter

            if (mCopywritingBean != null) {
                isList = true

                tvTitle.text = mCopywritingBean!!.title
                // The list is filled only when words is non-empty; otherwise the adapter stays
                // empty and the count is never set here.
                if (!mCopywritingBean!!.words.isNullOrEmpty()) {
                    refreshCopywritingList(mCopywritingBean!!.formatTextList)
                }

                if (videoPlayer.isVisible) {
                    if (mCopywritingBean!!.video.isNullOrEmpty()) {
                        showShortToast("视频链接异常")
                    } else {
                        videoPlayer.setUp(mCopywritingBean!!.video, true, "")
                        videoPlayer.startButton.performClick()
                    }
                }
            }
        }
    }

    /**
     * Assigned in initView before helpText uses it; reading it earlier would throw because it is
     * lateinit.
     */
    lateinit var spannableString: SpannableString

    /**
     * Checks that the relevant URL is non-empty, asks for the storage permissions, and then starts
     * the download. Completion is reported asynchronously to onTaskComplete.
     */
    private fun downloadFile(){
        if (mLinkTaskBean != null){
            if (mLinkTaskBean!!.videoUrl.isEmpty()){
                showShortToast("视频链接异常，请重试")
                return
            }
        }else if (mCopywritingBean != null){
            if (mCopywritingBean!!.video.isEmpty()){
                showShortToast("视频链接异常，请重试")
                return
            }
        }
        //请求权限
        PermissionRequester(this).apply {
            permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            permission(Manifest.permission.READ_EXTERNAL_STORAGE)
        }.request(object : PermissionCallback {
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                // The download starts only if every requested permission was granted. A partial
                // grant does nothing and shows no message.
                if (all) {
                    //开始下载视频
                    showWaitDialog("下载中...")
                    isDownloadSuccess = false
                    Aria.download(this)
                        .load(if (isList) mCopywritingBean!!.video else mLinkTaskBean!!.videoUrl)
                        .setFilePath(
                            StringBuffer(MyFileUtils.getRootFolder() ?: "").append(
                                (if (isList) mCopywritingBean?.title else mLinkTaskBean?.linkTitle)
                                    ?: "无水印视频"
                            )
                                .append(System.currentTimeMillis()).append(".mp4").toString()
                        ) //设置文件保存的完整路径
                        .ignoreFilePathOccupy()
                        .create()
                    //一秒钟内未收到下载进度进度回调
                    Handler().postDelayed(
                        {
                            // After one second the wait dialog is closed unless onTaskComplete has
                            // already set isDownloadSuccess. Longer downloads therefore continue
                            // without the dialog.
                            if (!isDownloadSuccess) {
                                hideWaitDialog(this@CopywritingDetailActivity)
                            }
                        },
                        1000
                    )
                }
            }

            override fun onDenied(permissions: List<String>, never: Boolean) {
                showShortToast("权限授权失败，无法使用下载功能")
                // For a permanent denial, the only way to grant is the system settings page, which
                // is opened with request code 1025.
                if (PermissionSettings.isPermanentlyDenied(mActivity, permissions)) {
                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                    mActivity.startActivityForResult(PermissionSettings.getSettingsIntent(mActivity, null),1025)
                }
            }
        })

    }

    /**
     * Replaces the adapter contents and shows the total character count of all items against a
     * 5000 limit. For example, ["你好", "再见"] gives "4/5000字".
     */
    private fun refreshCopywritingList(list: MutableList<String>) {
        adapter.refreshList(list)
        var allText = ""
        list.forEach {
            allText += it
        }
        mBinding.tvWordCount.text = "${allText.length}/5000字"
        if (!list.isNullOrEmpty()) {
            SPUtils.getUser()?.isVIP
        }
    }


    /**
     * 在线教程链接
     * */
    private val spanCourse = object : ClickableSpan() {
        // Opens the online tutorial page when the "在线教程" part of helpText is tapped.
        override fun onClick(widget: View) {
            mActivity.startActivity(
                Intent(mActivity, HtmlActivity::class.java)
                    .putExtra("courseType", "http://www.docs.example/docs/dubbing_101.html")
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Draws the link text in the main colour and underlined, instead of using the default
            // link styling.
            ds.color = resources.getColor(R.color.colorMain, null)
            ds.flags = Paint.UNDERLINE_TEXT_FLAG
        }
    }

    override fun initData() {
        /**
         * 查询识别任务结果
         */
        mViewModel.result.observe(this) {
            // A null data payload is ignored and also stops polling, because the requery below is
            // only reached inside this check.
            val result = it.data
            if (result != null) {
                mTaskType = result.taskType

                // Only "video" tasks show the player and text panel, and only when not in audit
                // mode. Other task types, such as "image", hide both.
                mBinding.videoPlayer.isVisible = mTaskType == "video" && !SPUtils.isAudit()
                mBinding.textPanel.isVisible = mTaskType == "video" && !SPUtils.isAudit()

                when (result.status) {
                    2 -> {
                        // Status 2 means recognition finished. The text address is fetched instead
                        // of polling again, and the return skips the requery below.
                        mViewModel.getJsonUrl(result.textAddress, result.taskType)
                        return@observe
                    }

                    -1 -> {
                        //识别失败
                        if (result.status == 40270002) {
                            showLongToast("未监测到文本声音")
                        } else {
                            showLongToast("文字识别失败，请重试")
                        }
                        // Status -1 ends polling: the user is told recognition failed, and no
                        // further query is scheduled.
                        showCompleteDialog(1, "文字识别失败")
                        return@observe
                    }
                }
                // Any other status is queried again after three seconds, with the id and type
                // taken from this result, so polling continues until 2 or -1 arrives.
                Handler().postDelayed({
                    //2 "已完成" -1 "失败"，其余状态3秒后再次查询
                    mViewModel.queryRecognitionTask(result.taskId, result.taskType)
                }, 3000)
            }
        }
        /**
         * 获取JSON文本
         */
        mViewModel.jsonText.observe(this) {
            if (it != null) {
                // Image tasks carry their text in content, while other tasks use
                // flash_result.completedText.
                jsonText = if (mTaskType == "image") it.content else it.flash_result.completedText
                val list = mutableListOf<String>()
                if (jsonText.contains("。")) {
                    // Splitting on "。" drops the delimiter and leaves an empty last piece when the
                    // text ends in "。". For example, "你好。再见。" becomes ["你好", "再见", ""].
                    list.addAll(jsonText.split("。"))
                } else {
                    // With no "。" to split on, image tasks become one item, while other tasks use
                    // the pre-segmented singleList.
                    list.addAll(
                        if (mTaskType == "image") listOf(it.content) else it.flash_result.singleList
                    )
                }
                // Drops the empty tail left by a trailing "。", so the example above ends as two
                // sentences.
                if (list.isNotEmpty() && (list[list.size - 1].isNullOrEmpty())) {
                    list.removeAt(list.size - 1)
                }
                refreshCopywritingList(list)
            }
        }
    }

    override fun onNoRepeatClick(v: View) {
        when (v.id) {
            R.id.tv_download_video -> {
                // Link mode requires VIP to download; list mode downloads directly.
                if (!isList) {
                    if (SPUtils.getUser()?.isVIP != true) {
                        showVipPaymentDialog(this@CopywritingDetailActivity)
                        return
                    }
                }
                downloadFile()
            }

            R.id.tv_copy_text -> {
                // In link mode, copying is allowed only once recognition has finished with status
                // 2 and the JSON text request has not reported failure.
                if (!isList) {
                    //查看结果
                    val result = mViewModel.result.value
                    if (result == null) {
                        showShortToast("请稍等")
                        return
                    }
                    if (result.data?.status != 2 && result.data?.status != -1) {
                        showShortToast("正在识别中，请稍等")
                        return
                    }

                    if (result.data?.status == -1) {
                        showShortToast("文字识别失败")
                        return
                    }

                    val jsonText = mViewModel.jsonText.value
                    // A null jsonText passes this check, so the copy can go ahead before the text
                    // request has answered. The loop below then finds nothing and shows the
                    // empty-content toast.
                    if (jsonText != null && !jsonText.isSuccess) {
                        showShortToast("文字识别失败${mViewModel.jsonText.value?.message}")
                        return
                    }
                }
                if (!isList) {
                    if (SPUtils.getUser()?.isVIP != true) {
                        showVipPaymentDialog(this@CopywritingDetailActivity)
                        return
                    }
                }
                var copyText: String = ""

                // Items are concatenated, each ending in the "。" that splitting dropped.
                adapter.list?.forEach {
                    copyText += if (it.contains("。")) it else "${it}。"
                }

                if (copyText.isEmpty()) {
                    showShortToast("没有文案内容可以复制")
                    return
                }

                //复制文案并跳转到首页
                copyContent(mClipboardManager, copyText, mActivity, "copywriting")
                // Besides the clipboard, the text is posted on the "dubbingText" event channel
                // across processes. MainActivity is then opened with selectIndex 1, and this page
                // finishes.
                LiveEventBus.get<String>("dubbingText").postAcrossProcess(copyText)
                mActivity.startActivity(
                    Intent(
                        mActivity,
                        MainActivity::class.java
                    ).putExtra("selectIndex", 1)
                )
                mActivity.finish()
            }

            R.id.tv_video_title -> {
                if (!isList) {
                    if (SPUtils.getUser()?.isVIP != true) {
                        showVipPaymentDialog(this@CopywritingDetailActivity)
                        return
                    }
                }
                // Copies the displayed title, which comes from either bean depending on how the
                // page was opened; a blank title is refused.
                val title: String = mBinding.tvTitle.text.toString().trim()
                if (title.isEmpty()) {
                    showShortToast("没有文案内容可以复制")
                    return
                }

                //复制视频标题
                copyContent(mClipboardManager, title, mActivity, "copywriting")
            }

            R.id.tv_help -> {
                mActivity.startActivity(
                    Intent(mActivity, HtmlActivity::class.java)
                        .putExtra("courseType", "http://data.tutorial.example/dubbing/tutorial/rjjc.html")
                )
            }

            // The VIP card opens the payment dialog in both modes, without checking the current
            // VIP status.
            R.id.iv_vip_card -> {
                //显示会员付费弹窗
                showVipPaymentDialog(this)
            }
        }
    }

    override fun onCancelClick() {
    }

    override fun onConfirmClick(pitchValue: Int, volumeValue: Int, bgmVolumeValue: Int) {

    }

    override fun onConfirmClick(dialogType: String, value: String, key: String) {

    }

    override fun onPause() {
        super.onPause()
        // Pauses all players of the video library when the page leaves the foreground.
        GSYVideoManager.pauseVideos()
    }

    override fun onDestroy() {
        // Releases the players before the base class tears down the activity.
        GSYVideoManager.releaseVideos()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Recomputed on every resume, so the VIP hint hides as soon as the user returns from
        // paying. List mode never shows it.
        if (isList) {
            mBinding.vipHintGroup.isVisible = false
        } else {
            mBinding.vipHintGroup.isVisible = SPUtils.getUser()?.isVIP != true
        }
    }

    override fun onNoSupportBreakPoint(task: DownloadTask?) {

    }

    override fun onTaskPre(task: DownloadTask?) {
    }

    override fun onTaskResume(task: DownloadTask?) {
    }

    override fun onTaskStart(task: DownloadTask?) {
    }

    override fun onTaskStop(task: DownloadTask?) {
    }

    override fun onTaskCancel(task: DownloadTask?) {
    }

    override fun onTaskFail(task: DownloadTask?, e: java.lang.Exception?) {
    }

    override fun onTaskComplete(task: DownloadTask?) {
        if (task != null) {
            // Ignores completed tasks whose key matches neither video URL of this page, since
            // other downloads may report here as well.
            if (task.key != mLinkTaskBean?.videoUrl && task.key != mCopywritingBean?.video) {
                return
            }
            // Marks success so the one-second timer in downloadFile does not close the dialog
            // again.
            isDownloadSuccess = true
            val file = File(task.filePath)
            if (file.exists()) {
                val mUri = Uri.fromFile(file)
                // A media scan broadcast for the file's Uri makes the saved mp4 show up in the
                // gallery.
                val mBroadcastIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                mBroadcastIntent.data = mUri
                mActivity.sendBroadcast(mBroadcastIntent)
            }
            // The success dialog and toast are shown even if the file no longer exists; only the
            // media scan depends on the file check.
            showSuccessDialog("下载完成")
            showLongToast("Mp4已保存至手机相册")
        }
    }

    override fun onTaskRunning(task: DownloadTask?) {
        task?.let {
            // Progress is only logged as a percentage; the page itself shows no progress.
            loge("${it.percent}", "DownloadTask")
        }
    }

    override fun onWait(task: DownloadTask?) {
    }

    override fun onPre(task: DownloadTask?) {
    }
}
