/*
 * Shows the app name with its version under the title. It needs no ViewModel, so useViewModel is
 * false and both initData and the click handler are empty.
 */
package com.eldenex.dubbing.ui.mine

import android.view.View
import app.dubbing.binding.PocketTitleLayoutBinding
import com.eldenex.dubbing.R
import com.eldenex.dubbing.base.BaseActivity
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.utils.getVersionName

/**
 * 关于我们：应用图标、名称和版本
 */
class AboutActivity : BaseActivity<BaseViewModel, PocketTitleLayoutBinding>() {

    override val useViewModel: Boolean
        get() = false

    override fun getLayoutId() = R.layout.about_activity

    override fun initView() {
        mBinding.pocketTitle.setText("关于我们")
        mBinding.pocketTitle.backView.setOnClickListener {
            finish()
        }
        // The text reads as the app name, then " v", then the version name.
        mBinding.title.text = getString(R.string.app_name) + " v" + getVersionName(this, this)
    }

    override fun initData() {}

    override fun onNoRepeatClick(v: View) {}
}
