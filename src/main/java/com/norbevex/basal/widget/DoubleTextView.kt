/*
 * Puts both parts into one SpannableStringBuilder set as the text, so they show in a single
 * TextView.
 */
package com.norbevex.basal.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 双文本 TextView：主文本后接一段颜色、字号不同的副文本
 */
class DoubleTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    /**
     * @param secondColor 副文本颜色
     * @param secondSize 副文本字号（sp）
     */
    fun setDoubleText(first: CharSequence?, second: CharSequence?, secondColor: Int, secondSize: Int) {
        val builder = SpannableStringBuilder(first ?: "")
        // A null or empty second part leaves only the first text, with no trailing space.
        if (!second.isNullOrEmpty()) {
            // start is taken before the space is appended, so the space also gets the second color
            // and size.
            val start = builder.length
            builder.append(" ").append(second)
            builder.setSpan(ForegroundColorSpan(secondColor), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // true makes the size count in density-independent pixels: 12 at density 3 gives 36
            // px.
            builder.setSpan(AbsoluteSizeSpan(secondSize, true), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Replaces any earlier text entirely.
        text = builder
    }
}
