package com.eldenex.dubbing.ui.member

import android.view.View
import app.dubbing.binding.MemberActivityBinding
import com.eldenex.dubbing.R
import com.eldenex.dubbing.base.BaseActivity
import com.norbevex.basal.base.BaseViewModel

/**
 * 会员
 */
class MemberActivity : BaseActivity<BaseViewModel, MemberActivityBinding>() {

    override fun getLayoutId() = R.layout.member_activity

    override fun initView() {}

    override fun initData() {}

    override fun onNoRepeatClick(v: View) {}
}
