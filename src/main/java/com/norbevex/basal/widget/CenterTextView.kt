/*
 * Centers the left icon and the text as one block by shifting the canvas before the normal draw,
 * instead of relying on gravity.
 */
package com.norbevex.basal.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * 图文居中的 TextView：左侧图标与文字作为一个整体水平居中
 */
class CenterTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        // 文字从左侧排列，由 onDraw 把图标和文字整体平移到中间
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
    }

    override fun onDraw(canvas: Canvas) {
        // Falls back to the relative start drawable when no plain left drawable is set.
        val drawable = compoundDrawables[0] ?: compoundDrawablesRelative[0]
        var bodyWidth = paint.measureText(text.toString())
        if (drawable != null) {
            bodyWidth += compoundDrawablePadding + drawable.intrinsicWidth
        }
        val free = width - paddingLeft - paddingRight - bodyWidth
        canvas.save()
        // Example: width 300, padding 20 each side and a body of 160 leave 100 free, so the
        // content shifts 50. There is no shift when the content fills the width.
        canvas.translate(if (free > 0) free / 2 else 0f, 0f)
        super.onDraw(canvas)
        canvas.restore()
    }
}
