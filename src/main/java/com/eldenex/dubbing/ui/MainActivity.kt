/*
 * Main screen. A ViewPager2 holds five pages, and the bottom navigation drives it. pageItems links
 * each navigation item id to a page index: selecting an item moves the pager to that item's index,
 * and selectPage goes the other way by selecting the item for an index. Because of that listener,
 * every page change, whether from the intent, onNewIntent or the centre button, passes through the
 * navigation view. initData also asks the view model for recommended dubbers and shows them in a
 * dialog when the list is not empty.
 */
package com.eldenex.dubbing.ui

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.dubbing.binding.MainBinding
import com.eldenex.dubbing.R
import com.eldenex.dubbing.base.BaseActivity
import com.eldenex.dubbing.showMainRecommendDialog
import com.eldenex.dubbing.ui.ai.DubbingFragment
import com.eldenex.dubbing.ui.home.HomeFragment
import com.eldenex.dubbing.ui.mine.MineFragment
import com.eldenex.dubbing.ui.popular.PopularFragment
import com.eldenex.dubbing.ui.tools.ToolsFragment
import com.google.android.material.bottomnavigation.LabelVisibilityMode

/**
 * 首页：底部导航和中间的配音按钮切换各页，"selectIndex" 指定打开哪一页
 */
class MainActivity : BaseActivity<MainViewModel, MainBinding>() {

    /** 各页对应的导航项，下标即页码 */
    private val pageItems = intArrayOf(R.id.nav_home, R.id.nav_dubbing, R.id.nav_popular, R.id.nav_tools, R.id.nav_mine)

    override fun getLayoutId() = R.layout.main_activity

    override fun initView() {
        // Swiping is off, so only the navigation changes pages.
        mBinding.viewPager.isUserInputEnabled = false
        mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = pageItems.size

            // The order here must match pageItems. For example, index 1 is nav_dubbing and
            // DubbingFragment.
            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> HomeFragment()
                1 -> DubbingFragment()
                2 -> PopularFragment()
                3 -> ToolsFragment()
                else -> MineFragment()
            }
        }
        mBinding.bottomNavigation.inflateMenu(R.menu.main_navigation)
        mBinding.bottomNavigation.labelVisibilityMode = LabelVisibilityMode.LABEL_VISIBILITY_LABELED
        mBinding.bottomNavigation.setOnItemSelectedListener {
            // Page changes skip the scroll animation. Returning true shows the tapped item as
            // selected.
            mBinding.viewPager.setCurrentItem(pageItems.indexOf(it.itemId), false)
            true
        }
        mBinding.navDubbingButton.setOnClickListener(this)
        // Setting selectedItemId fires the listener above, which moves the pager. With no extra
        // the page is 0. An index outside 0 to 4 throws in selectPage.
        selectPage(intent.getIntExtra("selectIndex", 0))
    }

    override fun initData() {
        // 首页打开时推荐配音员
        mViewModel.getRecommendDubbers().observe(this) {
            if (it.isSuccess && it.listData.isNotEmpty()) showMainRecommendDialog(it.listData)
        }
        mViewModel.loadRecommendDubbers()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Runs when an already-open main screen is reached again. A new intent without
        // "selectIndex" returns to page 0.
        selectPage(intent.getIntExtra("selectIndex", 0))
    }

    private fun selectPage(index: Int) {
        mBinding.bottomNavigation.selectedItemId = pageItems[index]
    }

    override fun onNoRepeatClick(v: View) {
        // The centre button opens the same page as the nav_dubbing item.
        if (v.id == R.id.iv_nav_dubbing) selectPage(1)
    }
}
