/*
 * Shows template categories as tabs. initData asks TemplateViewModel for the category list. The
 * observer then either builds one TemplateFragment page per category, with matching tab titles, or
 * shows the error message as a toast. Audio started from any page is stopped when the screen
 * pauses.
 */
package com.eldenex.dubbing.ui.home

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.eldenex.dubbing.MyAudioManager
import com.eldenex.dubbing.R
import com.eldenex.dubbing.base.BaseActivity
import com.google.android.material.tabs.TabLayoutMediator
import app.dubbing.binding.MainTabsBinding

class TemplateActivity : BaseActivity<TemplateViewModel, MainTabsBinding>() {

    override fun getLayoutId(): Int = R.layout.template_activity

    override fun initView() {
        mBinding.includeTitle.backView.setOnClickListener { finish() }
        mBinding.includeTitle.setText("促销广告模版")


        // A null value carries no result yet, so it is skipped rather than treated as a failure.
        mViewModel.categoryList.observe(this) {
            if (it == null) return@observe
            if (it.isSuccess) {
                // The adapter and the tab titles read the captured result, so the page count, the
                // category ids and the titles all come from the same listData.
                mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
                    override fun getItemCount(): Int {
                        return it.listData.size
                    }

                    override fun createFragment(position: Int): Fragment {
                        return TemplateFragment.newInstance(it.listData[position].id)
                    }

                }
                // Keeps up to three pages on each side created while offscreen, so their fragments
                // stay alive and keep listening for the templateCategory event.
                mBinding.viewPager.offscreenPageLimit = 3
                TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager, true, true) { tab, position ->
                    tab.text = it.listData[position].title
                }.attach()
            } else {
                showShortToast(it.errMessage)
            }

        }
    }

    override fun initData() {
        mViewModel.getTemplatesCategory()
    }

    override fun onNoRepeatClick(v: View) {

    }

    override fun onPause() {
        // Stopped before super.onPause so preview playback never goes on after the screen leaves
        // the foreground.
        MyAudioManager.stopAudio()
        super.onPause()
    }

}
