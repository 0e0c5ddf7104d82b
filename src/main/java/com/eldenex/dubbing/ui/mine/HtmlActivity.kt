/*
 * Shows the page whose address comes in the "courseType" extra in a WebView with JavaScript on,
 * and uses each page's title as the screen title.
 */
package com.eldenex.dubbing.ui.mine

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import app.dubbing.binding.CourseWebBinding
import com.eldenex.dubbing.R
import com.eldenex.dubbing.base.BaseActivity
import com.norbevex.basal.base.BaseViewModel

/**
 * 网页：加载 "courseType" 传来的地址（协议、隐私政策、教程），标题取网页标题
 */
class HtmlActivity : BaseActivity<BaseViewModel, CourseWebBinding>() {

    override val useViewModel: Boolean
        get() = false

    override fun getLayoutId() = R.layout.html_activity

    override fun initView() {
        mBinding.pocketTitle.backView.setOnClickListener {
            // The back arrow steps back through the page history first and closes the screen only
            // when there is no earlier page.
            if (mBinding.webView.canGoBack()) mBinding.webView.goBack() else finish()
        }
        mBinding.webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        mBinding.webView.webViewClient = WebViewClient()
        mBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String?) {
                mBinding.pocketTitle.setText(title)
            }
        }
    }

    override fun initData() {
        mBinding.webView.loadUrl(intent.getStringExtra("courseType") ?: "")
    }

    override fun onNoRepeatClick(v: View) {}

    override fun onDestroy() {
        // Destroying the WebView frees its resources when the page closes.
        mBinding.webView.destroy()
        super.onDestroy()
    }
}
