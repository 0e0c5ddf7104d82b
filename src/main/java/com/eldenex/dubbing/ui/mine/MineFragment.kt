package com.eldenex.dubbing.ui.mine

import android.view.View
import app.dubbing.binding.MineFragmentBinding
import com.eldenex.dubbing.R
import com.eldenex.dubbing.base.BaseFragment
import com.norbevex.basal.base.BaseViewModel

/**
 * 首页的我的页
 */
class MineFragment : BaseFragment<BaseViewModel, MineFragmentBinding>() {

    override fun getLayoutId() = R.layout.mine_fragment

    override fun initView() {}

    override fun initData() {}

    override fun onNoRepeatClick(v: View) {}
}
