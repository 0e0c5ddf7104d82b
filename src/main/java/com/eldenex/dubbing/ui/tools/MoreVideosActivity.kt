/*
 * Parses a pasted video link through ToolsViewModel.parseLink, then lists the same author's videos
 * page by page and lets each one be sent for copy extraction. A link reaches the box from the
 * starting intent, from the paste button, or from a dialog offered when the window regains focus
 * with a new link on the clipboard. hasMore gates paging from the scroll listener, and this page
 * observes both videosResult and submitResult.
 */
package com.eldenex.dubbing.ui.tools

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.dubbing.binding.MaterialLinkBinding
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.eldenex.dubbing.OnDialogListener
import com.eldenex.dubbing.R
import com.eldenex.dubbing.base.BaseActivity
import com.eldenex.dubbing.jumpToActivity
import com.eldenex.dubbing.showLinkPasteDialog
import com.eldenex.dubbing.ui.record.MyCopywritingActivity
import com.norbevex.basal.model.bean.VideoAnalysisBean

/**
 * 更多视频：解析粘贴的视频链接，列出同一作者的视频，可逐个提取文案
 */
class MoreVideosActivity : BaseActivity<ToolsViewModel, MaterialLinkBinding>(), OnDialogListener {

    /** 已提示过的剪贴板链接，不再重复提示 */
    private var offeredLink = ""

    /**
     * True only while a next page exists and no page request is in flight.
     */
    private var hasMore = false

    override fun getLayoutId() = R.layout.more_videos_activity

    override fun initView() {
        mBinding.clickListener = this
        mBinding.pocketTitle.setText("更多视频")
        mBinding.pocketTitle.backView.setOnClickListener { finish() }
        mBinding.moreVideoList.linear().setup {
            addType<VideoAnalysisBean>(R.layout.more_videos_recycler_item)
            onClick(R.id.tv_extract_copy) { mViewModel.extractVideo(getModel()) }
        }
        // 滑到底且还有下一页时加载下一页
        mBinding.moreVideoList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (hasMore && !recyclerView.canScrollVertically(1)) {
                    // Cleared before the request so that the many onScrolled calls at the bottom
                    // start just one load; the videosResult observer sets it again.
                    hasMore = false
                    mViewModel.getMoreVideos(false)
                }
            }
        })
        mViewModel.videosResult.observe(this) {
            if (!it.isSuccess) {
                // 加载更多失败时，下次滑到底再试同一页
                hasMore = !it.isRefresh
                showShortToast(it.errMessage)
                return@observe
            }
            hasMore = !it.isLastPage
            // A successful refresh replaces the list, and a later page is appended to the current
            // models, which count as empty when unset.
            mBinding.moreVideoList.models =
                if (it.isRefresh) it.listData else mBinding.moreVideoList.models.orEmpty() + it.listData
        }
        mViewModel.submitResult.observe(this) {
            if (it.isSuccess) {
                showShortToast("已提交，识别结果在我的台词查看")
                jumpToActivity(this, MyCopywritingActivity::class.java, true)
            } else {
                showShortToast(it.errMessage)
            }
        }
    }

    override fun initData() {
        intent.getStringExtra("link")?.let {
            mBinding.linkEdit.setText(it)
            parseLink()
        }
    }

    private fun parseLink() {
        val link = mBinding.linkEdit.text.toString().trim()
        if (link.isEmpty()) {
            showShortToast("请粘贴视频链接")
            return
        }
        mViewModel.parseLink(link)
    }

    /** 剪贴板里的链接，没有时为 null */
    private fun clipboardLink(): String? {
        val text = (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip
            ?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text ?: return null
        // Only the clip's first item is read, and the result is the first http or https URL,
        // stopping at the next whitespace, so text with a URL between words yields just the URL.
        return Regex("https?://\\S+").find(text)?.value
    }

    /** 回到页面时，剪贴板里有新链接就提示粘贴 */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        val link = if (hasFocus) clipboardLink() else null
        // A link is offered only once. After it is dismissed the same clipboard link is not
        // offered again, and it is not offered when the box already holds it; offeredLink is set
        // before the dialog shows.
        if (link != null && link != offeredLink && link != mBinding.linkEdit.text.toString().trim()) {
            offeredLink = link
            showLinkPasteDialog(this, link)
        }
    }

    override fun onConfirmClick(dialogType: String, value: String) {
        if (dialogType == "paste") {
            mBinding.linkEdit.setText(value)
            parseLink()
        }
    }

    override fun onCancelClick() {}

    override fun onNoRepeatClick(v: View) {
        when (v) {
            mBinding.linkButton -> parseLink()
            // Paste only fills the box, and parsing waits for the link button; the toast appears
            // only when the clipboard holds no URL.
            mBinding.pasteButton -> clipboardLink()?.let { mBinding.linkEdit.setText(it) } ?: showShortToast("剪贴板里没有链接")
        }
    }
}
