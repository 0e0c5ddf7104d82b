package com.eldenex.dubbing.ui.login

import android.view.View
import app.dubbing.binding.LoginActivityBinding
import com.eldenex.dubbing.R
import com.eldenex.dubbing.base.BaseActivity
import com.norbevex.basal.base.BaseViewModel

/**
 * 登录
 */
class LoginActivity : BaseActivity<BaseViewModel, LoginActivityBinding>() {

    override fun getLayoutId() = R.layout.login_activity

    override fun initView() {}

    override fun initData() {}

    override fun onNoRepeatClick(v: View) {}
}
