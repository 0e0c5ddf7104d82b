/*
 * Screen width and dp-to-px conversion.
 */
package com.norbevex.basal.utils

import android.content.Context

/**
 * 屏幕尺寸与单位换算
 */
object ScreenUtils {

    /** 屏幕宽度，单位 px */
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /**
     * Rounds to nearest: 10.3 dp at density 2 is 20.6, plus 0.5 is 21.1, which gives 21.
     */
    fun dip2px(context: Context, dpValue: Float): Int =
        (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
}
