/*
 * Signs a user in with a phone number and an SMS code. Both buttons go through onNoRepeatClick,
 * which passes the input to LoginViewModel, and the activity finishes once loginResult fires.
 */
package com.eldenex.dubbing.ui.login

import android.view.View
import app.dubbing.binding.LoginActivityBinding
import com.eldenex.dubbing.R
import com.eldenex.dubbing.base.BaseActivity

/**
 * 登录：手机号和短信验证码，登录成功后关闭
 */
class LoginActivity : BaseActivity<LoginViewModel, LoginActivityBinding>() {

    override fun getLayoutId() = R.layout.login_activity

    override fun initView() {
        mBinding.pocketTitle.backView.setOnClickListener {
            finish()
        }
        mBinding.getCodeButton.setOnClickListener(this)
        mBinding.loginButton.setOnClickListener(this)
    }

    override fun initData() {
        mViewModel.codeSent.observe(this) {
            showShortToast("验证码已发送")
        }
        mViewModel.loginResult.observe(this) {
            showShortToast("登录成功")
            finish()
        }
        mViewModel.errorMsg.observe(this) {
            showShortToast(it)
        }
    }

    override fun onNoRepeatClick(v: View) {
        val phone = mBinding.phoneEdit.text.toString().trim()
        val code = mBinding.codeEdit.text.toString().trim()
        // The phone is checked first for either button. The get-code button needs only the phone,
        // so the code field is checked only for the other button, and that path logs in.
        when {
            phone.isEmpty() -> showShortToast("请输入手机号")
            v.id == R.id.tv_get_code -> mViewModel.getVerifyCode(phone)
            code.isEmpty() -> showShortToast("请输入验证码")
            else -> mViewModel.login(phone, code)
        }
    }
}
