/*
 * Hosts video-to-text in a tabbed pager with one VoiceRecognitionFragment per entry of mediaTypes,
 * each given that entry's media type; adding a pair adds a tab.
 */
package com.eldenex.dubbing.ui.tools

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.dubbing.binding.HomeTabsBinding
import com.eldenex.dubbing.R
import com.eldenex.dubbing.base.BaseActivity
import com.google.android.material.tabs.TabLayoutMediator
import com.norbevex.basal.base.BaseViewModel

/**
 * 视频转文字：按媒体类型分页，每页提交一个链接或本地文件的文案提取
 */
class VoiceRecognitionActivity : BaseActivity<BaseViewModel, HomeTabsBinding>() {

    /** 各页的标题和提交的媒体类型 */
    private val mediaTypes = listOf("视频" to "video")

    /**
     * Opts out of view model creation, and this page never reads mViewModel, which therefore stays
     * unset.
     */
    override val useViewModel: Boolean
        get() = false

    override fun getLayoutId() = R.layout.voice_recognition_activity

    override fun initView() {
        mBinding.apply {
            includeTitle.setText("视频转文字")
            includeTitle.backView.setOnClickListener { finish() }
            viewPager.adapter = object : FragmentStateAdapter(this@VoiceRecognitionActivity) {
                override fun getItemCount() = mediaTypes.size

                override fun createFragment(position: Int): Fragment =
                    VoiceRecognitionFragment.newInstance(mediaTypes[position].second)
            }
            // Tab titles come from the same list position as the fragments, so titles and pages
            // stay aligned.
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.text = mediaTypes[position].first
            }.attach()
        }
    }

    override fun initData() {}

    override fun onNoRepeatClick(v: View) {}
}
