/*
 * Data binding adapters that let layouts set an image URL, the selected state, or visible/gone
 * through custom XML attributes.
 */
package com.norbevex.basal.utils

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

/**
 * Binding adapters for images, selection and visibility.
 */
object DataBindUtils {

    /**
     * Loads [url] with Glide; [placeholder] shows while loading, and for a missing or failed image.
     */
    @JvmStatic
    @BindingAdapter(value = ["imageUrl", "placeholder"], requireAll = false)
    fun loadImage(view: ImageView, url: String?, placeholder: Drawable?) {
        // With requireAll=false either attribute may be missing, so url and placeholder can each
        // arrive as null.
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).into(view)
    }

    @JvmStatic
    @BindingAdapter("select")
    fun select(view: View, select: Boolean) {
        view.isSelected = select
    }

    @JvmStatic
    @BindingAdapter("visible")
    fun visible(view: View, visible: Boolean) {
        // false gives GONE, not INVISIBLE, so the view also stops taking up space.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
