/*
 * Splash screen. It skips straight to the main screen once the stored privacy agreement flag is
 * set. Otherwise it shows the privacy dialog with the two agreement titles as tappable links. The
 * dialog buttons come back through onConfirmClick as dialogType strings: agreeing saves the flag
 * and opens the main screen, disagreeing shows a second dialog, which can reopen the first dialog
 * or finish the app. toMain opens the main screen with a fade and finishes this page, so Back does
 * not return here.
 */
package com.eldenex.dubbing.ui

import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import app.dubbing.binding.SplashActivityBinding
import com.eldenex.dubbing.OnDialogListener
import com.eldenex.dubbing.R
import com.eldenex.dubbing.base.BaseActivity
import com.eldenex.dubbing.jumpToActivity
import com.eldenex.dubbing.showPrivacyDialog
import com.eldenex.dubbing.showPrivacyOutDialog
import com.eldenex.dubbing.ui.mine.HtmlActivity
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.utils.SPUtils

/**
 * 启动页：首次启动先同意用户协议与隐私政策，之后直接进入首页
 */
class SplashActivity : BaseActivity<BaseViewModel, SplashActivityBinding>(), OnDialogListener {

    override fun getLayoutId() = R.layout.splash_activity

    /**
     * Tells the base class to skip creating a view model for this page.
     */
    override val useViewModel: Boolean
        get() = false

    override fun initView() {}

    override fun initData() {
        if (SPUtils.isAgreePrivacy()) {
            toMain()
        } else {
            showPrivacyDialog(privacyContent(), this)
        }
    }

    private fun privacyContent(): SpannableString {
        val content = SpannableString(
            "欢迎使用全民配音！请您仔细阅读《用户协议》和《隐私政策》，了解我们如何收集、使用您的信息。点击“同意”即表示您已阅读并同意上述协议。"
        )
        mapOf(
            "《用户协议》" to "http://www.docs-site.example/docs/dubbing_100.html",
            "《隐私政策》" to "http://www.docs-site.example/docs/dubbing_101.html"
        ).forEach { (title, url) ->
            val start = content.indexOf(title)
            content.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The document address travels to HtmlActivity under the "courseType" key.
                    startActivity(Intent(this@SplashActivity, HtmlActivity::class.java).putExtra("courseType", url))
                }
            }, start, start + title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return content
    }

    private fun toMain() {
        jumpToActivity(this, MainActivity::class.java, true, true)
    }

    override fun onConfirmClick(dialogType: String, value: String) {
        when (dialogType) {
            "agreePrivacy" -> {
                // Saved before leaving, so the next launch goes straight to the main screen.
                SPUtils.setAgreePrivacy(true)
                toMain()
            }
            "disagreePrivacy" -> showPrivacyOutDialog(this)
            "viewAgain" -> showPrivacyDialog(privacyContent(), this)
            "exitApp" -> finish()
        }
    }

    override fun onCancelClick() {}

    override fun onNoRepeatClick(v: View) {}
}
