/*
 * Callbacks for the dubbing-parameter dialogs. One confirm overload carries a chosen value and
 * key, and the other carries three integer settings.
 */
package com.eldenex.dubbing

/**
 * 配音参数类弹框的回调
 */
interface OnDubbingParamsDialogListener {
    fun onConfirmClick(dialogType: String, value: String = "", key: String = "")

    fun onConfirmClick(pitchValue: Int, volumeValue: Int, bgmVolumeValue: Int)

    fun onCancelClick()
}
