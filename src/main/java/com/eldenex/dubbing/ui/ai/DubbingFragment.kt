package com.eldenex.dubbing.ui.ai

import android.view.View
import app.dubbing.binding.DubbingFragmentBinding
import com.eldenex.dubbing.R
import com.eldenex.dubbing.base.BaseFragment
import com.norbevex.basal.base.BaseViewModel

/**
 * 首页的配音页
 */
class DubbingFragment : BaseFragment<BaseViewModel, DubbingFragmentBinding>() {

    override fun getLayoutId() = R.layout.dubbing_fragment

    override fun initView() {}

    override fun initData() {}

    override fun onNoRepeatClick(v: View) {}
}
