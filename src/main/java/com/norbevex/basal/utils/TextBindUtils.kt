package com.norbevex.basal.utils

import android.graphics.Paint
import android.widget.TextView
import androidx.databinding.BindingAdapter

/**
 * Binding adapters for text.
 */
object TextBindUtils {

    /**
     * Adds a line to the text: 0 strikes it through (an original price), 1 underlines it.
     */
    @JvmStatic
    @BindingAdapter("textFlags")
    fun setTextFlags(view: TextView, type: Int) {
        view.paintFlags = view.paintFlags or
                if (type == 0) Paint.STRIKE_THRU_TEXT_FLAG else Paint.UNDERLINE_TEXT_FLAG
    }
}
