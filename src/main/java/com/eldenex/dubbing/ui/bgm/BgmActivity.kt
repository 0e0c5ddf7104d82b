/*
 * This is the background music picker. It loads the categories, shows one BgmListFragment per tab,
 * and shares its BgmViewModel with those fragments so a chosen track lands in selectBgmBean. Every
 * change of that value, clearing included, is posted on selectBgm. The bottom bar can preview the
 * selection or cancel it.
 */
package com.eldenex.dubbing.ui.bgm

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.dubbing.binding.BgmFragmentBinding
import com.eldenex.dubbing.MyAudioManager
import com.eldenex.dubbing.R
import com.eldenex.dubbing.base.BaseActivity
import com.google.android.material.tabs.TabLayoutMediator
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norbevex.basal.model.bean.BgmBean
import com.norbevex.basal.model.bean.DubberCategoryBean

/**
 * @Description: 背景音乐：分类标签页，底部栏是选中的音乐
 */
class BgmActivity : BaseActivity<BgmViewModel, BgmFragmentBinding>() {

    override fun getLayoutId() = R.layout.bgm_activity

    override fun initView() {
        mBinding.viewModel = mViewModel
        mBinding.titleBar.setText("背景音乐")
        mBinding.titleBar.backView.setOnClickListener { finish() }
        mBinding.playButton.setOnClickListener(this)
        findViewById<View>(R.id.tv_bgm_cancel).setOnClickListener(this)
        // 使用或取消使用的音乐交给打开本页的配音编辑页
        mViewModel.selectBgmBean.observe(this) { LiveEventBus.get<BgmBean>("selectBgm").post(it) }

        mViewModel.categoryResult.observe(this) { categories ->
            // "我的收藏" 排第一个
            val list = listOf(DubberCategoryBean("", 0, "我的收藏", "", 0, false)) + categories
            mBinding.videoContainer.adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int = list.size

                override fun createFragment(position: Int): Fragment = BgmListFragment.newInstance(list[position].id)
            }
            TabLayoutMediator(mBinding.mainTopTabLayout, mBinding.videoContainer, true, true) { tab, position ->
                tab.text = list[position].title
            }.attach()
            // Selects index 1, the first server category, so the page does not open on favourites;
            // with no categories there is no tab 1 and nothing is selected.
            mBinding.mainTopTabLayout.getTabAt(1)?.select()
        }
    }

    override fun initData() {
        mViewModel.getBgmCategory()
    }

    override fun onNoRepeatClick(v: View) {
        when (v.id) {
            R.id.iv_bgm_player -> mViewModel.selectBgmBean.value?.let { MyAudioManager.startAsyncAudio(it.url) }
            R.id.tv_bgm_cancel -> {
                MyAudioManager.stopAudio()
                // Clearing the selection is posted too, so the editor learns that no music is
                // used.
                mViewModel.selectBgmBean.value = null
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any preview still playing when the page closes.
        MyAudioManager.stopAudio()
    }
}
