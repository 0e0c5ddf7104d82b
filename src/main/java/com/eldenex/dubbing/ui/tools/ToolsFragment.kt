package com.eldenex.dubbing.ui.tools

import android.view.View
import app.dubbing.binding.DubbingToolsBinding
import com.eldenex.dubbing.R
import com.eldenex.dubbing.base.BaseFragment
import com.norbevex.basal.base.BaseViewModel

/**
 * 首页的工具页
 */
class ToolsFragment : BaseFragment<BaseViewModel, DubbingToolsBinding>() {

    override fun getLayoutId() = R.layout.tools_fragment

    override fun initView() {}

    override fun initData() {}

    override fun onNoRepeatClick(v: View) {}
}
