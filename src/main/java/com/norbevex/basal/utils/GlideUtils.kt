/*
 * Thin Glide wrappers that load a drawable resource or a URL into an ImageView.
 */
package com.norbevex.basal.utils

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide

/**
 * 图片加载
 */
object GlideUtils {

    @JvmStatic
    fun loadImage(context: Context, @DrawableRes resId: Int, imageView: ImageView) {
        Glide.with(context).load(resId).into(imageView)
    }

    @JvmStatic
    fun LoadImage(imageView: ImageView, url: String?) {
        // Unlike loadImage, this ties the request to the view itself rather than to a Context.
        Glide.with(imageView).load(url).into(imageView)
    }
}
