/*
 * Shared UI helpers for opening pages, copying text and the wait and result dialogs. The wait
 * dialog helpers share the loadingDialog slot. showWaitDialog dismisses whatever that slot holds
 * before it shows a new dialog, hideWaitDialog dismisses the dialog and clears the slot, and
 * showCompleteDialog hides the wait dialog before it shows the result. Helpers that take no
 * activity use WholePeopleApp.currentActivity and do nothing when there is none.
 */
package com.eldenex.dubbing

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.norbevex.basal.utils.ToastUtils

/**
 * 打开页面
 * @param isAnim 带淡入淡出的切换动画
 * @param isFinish 打开后关闭当前页面
 */
fun jumpToActivity(
    context: Context,
    clazz: Class<*>,
    isAnim: Boolean = false,
    isFinish: Boolean = false,
    bundle: Bundle? = null
) {
    val intent = Intent(context, clazz)
    bundle?.let { intent.putExtras(it) }
    // Starting an activity from a non-Activity context such as the application needs
    // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
    if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
    if (context is Activity) {
        // overridePendingTransition has to run after startActivity to apply to this switch.
        // Finishing the caller afterwards means Back does not return to it.
        if (isAnim) context.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        if (isFinish) context.finish()
    }
}

/**
 * 复制到剪贴板，type 作为剪贴内容的标签
 */
fun copyContent(cm: ClipboardManager, text: String, activity: Activity, type: String) {
    cm.setPrimaryClip(ClipData.newPlainText(type, text))
    ToastUtils.showShortToast(activity, "复制成功")
}

/**
 * 在前台页面显示加载框（ViewModel 里也可调用）；先关掉之前的加载框
 */
fun showWaitDialog(content: String) {
    // Returns quietly when no activity is tracked, for example while every page is destroyed.
    val activity = WholePeopleApp.currentActivity ?: return
    loadingDialog?.dismiss()
    showLoadingDialog(activity, content).show()
}

/**
 * 关闭加载框，页面已销毁时不再操作它的窗口
 */
fun hideWaitDialog(activity: Activity) {
    if (!activity.isDestroyed) loadingDialog?.dismiss()
    // Cleared even when the dismiss was skipped, so a later showWaitDialog never touches a dialog
    // that belonged to a destroyed page.
    loadingDialog = null
}

/**
 * 关闭加载框并提示结果，type 为 1 表示失败
 */
fun showCompleteDialog(type: Int, msg: String) {
    val activity = WholePeopleApp.currentActivity ?: return
    hideWaitDialog(activity)
    AlertDialog.Builder(activity)
        .setTitle(if (type == 1) "失败" else "完成")
        .setMessage(msg)
        .setPositiveButton("确定", null)
        .show()
}

fun showSuccessDialog(msg: String) {
    // Type 0 is anything other than 1, so the dialog title becomes "完成".
    showCompleteDialog(0, msg)
}
