package com.eldenex.dubbing.ui.ai

import android.view.View
import app.dubbing.binding.DubberDetailBinding2
import com.eldenex.dubbing.R
import com.eldenex.dubbing.base.BaseActivity
import com.norbevex.basal.base.BaseViewModel

/**
 * 配音编辑
 */
class DubbingEditActivity : BaseActivity<BaseViewModel, DubberDetailBinding2>() {

    override fun getLayoutId() = R.layout.dubbing_edit_activity

    override fun initView() {}

    override fun initData() {}

    override fun onNoRepeatClick(v: View) {}
}
