/*
 * Shows the txt_extract_activity layout with a title bar binding. Its view setup, data loading and
 * click handling are all empty, so the screen has no behaviour of its own beyond what BaseActivity
 * provides.
 */
package com.eldenex.dubbing.ui.ai

import android.view.View
import com.eldenex.dubbing.R
import com.eldenex.dubbing.base.BaseActivity
import com.norbevex.basal.base.BaseViewModel
import app.dubbing.binding.TitleBarBindingBase

class TxtExtractActivity : BaseActivity<BaseViewModel, TitleBarBindingBase>(){
    override fun getLayoutId(): Int {
        return R.layout.txt_extract_activity
    }

    override fun initView() {
        mBinding.apply {

        }
    }

    override fun initData() {

    }

    override fun onNoRepeatClick(v: View) {}

}
