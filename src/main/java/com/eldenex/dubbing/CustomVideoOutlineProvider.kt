/*
 * Gives a view a rounded-rectangle outline that covers its full size. The corner radius is
 * converted from dp to pixels once, at construction. getOutline reads the view's width and height
 * on every call, so the shape follows any resize.
 */
package com.eldenex.dubbing

import android.content.Context
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.norbevex.basal.utils.ScreenUtils

/**
 * 圆角轮廓，配合 clipToOutline 裁剪视频画面
 */
class CustomVideoOutlineProvider(context: Context, radiusDp: Float) : ViewOutlineProvider() {

    private val radius = ScreenUtils.dip2px(context, radiusDp).toFloat()

    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, radius)
    }
}
