/*
 * The popular tab asks MainViewModel for the home categories and builds one VideoListFragment page
 * per category, with tab titles taken from the same list.
 */
package com.eldenex.dubbing.ui.popular

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.dubbing.binding.CategoryTabBinding
import com.eldenex.dubbing.R
import com.eldenex.dubbing.base.BaseFragment
import com.eldenex.dubbing.ui.MainViewModel
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 首页的热门页：分类标签页，每页是该分类的视频
 */
class PopularFragment : BaseFragment<MainViewModel, CategoryTabBinding>() {

    override fun getLayoutId() = R.layout.popular_fragment

    override fun initView() {
        // 本页自己的 MainViewModel：首页往它那份分类列表里插入了"我的收藏"
        mViewModel.getCategoryResult().observe(viewLifecycleOwner) { list ->
            mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int = list.size

                // Each page is created from its category id, not its position, so the
                // VideoListFragment loads that category's videos.
                override fun createFragment(position: Int): Fragment = VideoListFragment.newInstance(list[position].id)
            }
            // Every category emission builds a new adapter and attaches a new mediator, so tabs
            // and pages always come from the same list. The two true flags make the tabs follow
            // adapter changes and make page switches smooth.
            TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager, true, true) { tab, position ->
                tab.text = list[position].title
            }.attach()
        }
    }

    override fun initData() {
        mViewModel.getHomeCategory()
    }

    override fun onNoRepeatClick(v: View) {}
}
