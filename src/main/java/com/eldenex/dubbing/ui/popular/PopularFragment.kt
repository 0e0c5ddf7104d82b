package com.eldenex.dubbing.ui.popular

import android.view.View
import app.dubbing.binding.CategoryTabBinding
import com.eldenex.dubbing.R
import com.eldenex.dubbing.base.BaseFragment
import com.norbevex.basal.base.BaseViewModel

/**
 * 首页的热门页
 */
class PopularFragment : BaseFragment<BaseViewModel, CategoryTabBinding>() {

    override fun getLayoutId() = R.layout.popular_fragment

    override fun initView() {}

    override fun initData() {}

    override fun onNoRepeatClick(v: View) {}
}
