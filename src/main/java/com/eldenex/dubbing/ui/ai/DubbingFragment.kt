/*
 * This is the home dubbing tab: the user picks a dubber, types text and taps start. Start creates
 * a task and chains three view-model results: create, then submit for synthesis in
 * SYNTHESIS_FORMAT, then query. The queried info is handed to showDubbingResult. The dubber
 * arrives through the dubberId event and getDubberDetail, and mContent keeps the content being
 * synthesized so the last step can pass it to the result page.
 */
package com.eldenex.dubbing.ui.ai

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import app.dubbing.binding.DubbingFragmentBinding
import com.eldenex.dubbing.R
import com.eldenex.dubbing.base.BaseFragment
import com.eldenex.dubbing.jumpToActivity
import com.eldenex.dubbing.ui.MainViewModel
import com.eldenex.dubbing.ui.login.LoginActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norbevex.basal.model.bean.DubberDetailsBean
import com.norbevex.basal.model.bean.DubbingContentBean
import com.norbevex.basal.utils.GlideUtils
import com.norbevex.basal.utils.SPUtils

/**
 * 首页的配音页：选配音员、输入文字，直接合成后进入结果页
 */
class DubbingFragment : BaseFragment<MainViewModel, DubbingFragmentBinding>() {

    /**
     * Set only by a successful detail load, and startDubbing refuses to run while it is null.
     */
    private var mDetails: DubberDetailsBean? = null

    /** 正在合成的内容 */
    private var mContent: DubbingContentBean? = null

    override fun getLayoutId() = R.layout.dubbing_fragment

    override fun initView() {
        mBinding.includeContent.contentEdit.doAfterTextChanged {
            // Counts characters after removing pause marks, so "你好#!500ms#" shows 2字.
            mBinding.includeContent.countText.text = "${it.toString().pureText().length}字"
        }
        mBinding.avatarImage.setOnClickListener(this)
        mBinding.changeText.setOnClickListener(this)
        mBinding.includeContent.clearText.setOnClickListener(this)
        mBinding.startText.setOnClickListener(this)
    }

    override fun initData() {
        // 台词详情页"一键复制"带来的文字
        LiveEventBus.get<String>("dubbingText").observeSticky(viewLifecycleOwner) {
            mBinding.includeContent.contentEdit.setText(it)
        }
        // 配音员列表选中的配音员
        LiveEventBus.get<Int>("dubberId").observe(viewLifecycleOwner) { mViewModel.getDubberDetail(it) }

        mViewModel.getDetailsResult().observe(viewLifecycleOwner) {
            if (!it.isSuccess) {
                showShortToast(it.errMessage)
                return@observe
            }
            mDetails = it.data
            mBinding.nameText.text = it.data!!.nickname
            GlideUtils.LoadImage(mBinding.avatarImage, it.data!!.avatar)
        }

        mViewModel.getCreateTaskResult().observe(viewLifecycleOwner) {
            // A failed create is dropped here without any message.
            if (it.isSuccess) mViewModel.submitDubbingTask(it.taskId, SYNTHESIS_FORMAT, "synthesis")
        }
        mViewModel.getTaskBean().observe(viewLifecycleOwner) {
            mViewModel.queryDubbingTask(it.taskId, it.mFormat, it.mLinkOperation)
        }
        // Info is ignored until startDubbing has set mContent.
        mViewModel.getTaskInfoBean().observe(viewLifecycleOwner) { info -> mContent?.let { mActivity.showDubbingResult(it, info) } }
    }

    override fun onNoRepeatClick(v: View) {
        when (v) {
            mBinding.avatarImage, mBinding.changeText -> {
                val bundle = Bundle()
                bundle.putString("jumpType", "main")
                jumpToActivity(mActivity, DubberActivity::class.java, true, bundle = bundle)
            }
            mBinding.includeContent.clearText -> mBinding.includeContent.contentEdit.setText("")
            mBinding.startText -> startDubbing()
        }
    }

    private fun startDubbing() {
        val details = mDetails
        val text = mBinding.includeContent.contentEdit.text.toString()
        // The checks run in order: dubber, then non-blank text after removing pause marks, then
        // login. Text made only of pause marks counts as empty.
        when {
            details == null -> showShortToast("请先选择配音员")
            text.pureText().isBlank() -> showShortToast("请输入需要配音的文字")
            SPUtils.getUser() == null -> jumpToActivity(mActivity, LoginActivity::class.java, true)
            else -> {
                // Settings are read at this moment, so later changes apply only to the next start.
                mContent = dubbingContentOf(details, text)
                mViewModel.createDubbingTask(mContent!!)
            }
        }
    }
}
