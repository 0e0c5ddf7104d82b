/*
 * One video-to-text tab, where the user pastes a link or picks a local file and then submits it
 * through ToolsViewModel.submitRecognitionTask; on success the user is sent to
 * MyCopywritingActivity. The picked file's URI is kept in mediaUri and placed in the input box. At
 * submit time the box text decides whether the task is a file or a link.
 */
package com.eldenex.dubbing.ui.tools

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.dubbing.binding.VoiceRecognitionFragmentBinding
import com.eldenex.dubbing.R
import com.eldenex.dubbing.base.BaseFragment
import com.eldenex.dubbing.jumpToActivity
import com.eldenex.dubbing.ui.record.MyCopywritingActivity

/**
 * 视频转文字的一页：粘贴链接或选本地文件，提交后到我的台词查看识别进度
 */
class VoiceRecognitionFragment : BaseFragment<ToolsViewModel, VoiceRecognitionFragmentBinding>() {

    private var mediaType = "video"

    /** 选中的本地文件地址，输入框里仍是它时按文件提交 */
    private var mediaUri = ""

    override fun getLayoutId() = R.layout.voice_recognition_fragment

    override fun initView() {
        mediaType = arguments?.getString("mediaType") ?: "video"
        mBinding.chooseMediaButton.setOnClickListener(this)
        mBinding.startButton.setOnClickListener(this)
        mViewModel.submitResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                showShortToast("已提交，识别结果在我的台词查看")
                jumpToActivity(mActivity, MyCopywritingActivity::class.java, true)
            } else {
                showShortToast(it.errMessage)
            }
        }
    }

    override fun initData() {}

    override fun onNoRepeatClick(v: View) {
        when (v.id) {
            R.id.tv_choose_media -> startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("$mediaType/*"), 1)
            R.id.tv_start_recognition -> {
                val link = mBinding.linkEdit.text.toString().trim()
                if (link.isEmpty()) {
                    showShortToast("请粘贴链接或选择文件")
                    return
                }
                // Any edit to a picked URI makes it no longer equal mediaUri, so the text is then
                // sent as a link.
                mViewModel.submitRecognitionTask(link, mediaType, if (link == mediaUri) "media" else "link")
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result without a URI changes neither the box nor mediaUri.
        data?.data?.toString()?.let {
            mediaUri = it
            mBinding.linkEdit.setText(it)
        }
    }

    companion object {
        fun newInstance(mediaType: String) = VoiceRecognitionFragment().apply {
            arguments = Bundle().apply { putString("mediaType", mediaType) }
        }
    }
}
