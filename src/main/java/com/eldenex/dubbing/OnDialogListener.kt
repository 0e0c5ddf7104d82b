/*
 * Button callbacks for simple dialogs. value defaults to an empty string when the dialog carries
 * no input.
 */
package com.eldenex.dubbing

/**
 * 弹框按钮回调，dialogType 区分是哪个弹框的哪个操作
 */
interface OnDialogListener {
    fun onConfirmClick(dialogType: String, value: String = "")

    fun onCancelClick()
}
