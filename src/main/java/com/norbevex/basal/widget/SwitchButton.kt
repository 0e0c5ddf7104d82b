/*
 * Self-drawn Checkable switch. A click flips checked before the listeners run, so an
 * OnClickListener already sees the new state. Each change redraws a rounded track with a white
 * thumb at the left or right end.
 */
package com.norbevex.basal.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable

/**
 * 开关按钮：点击切换选中状态，开为主题色，关为灰色
 */
class SwitchButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs), Checkable {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var checked = false

    init {
        isClickable = true
    }

    override fun isChecked() = checked

    /**
     * Does nothing when the value is unchanged, so repeated calls cause no redraw.
     */
    override fun setChecked(checked: Boolean) {
        if (this.checked != checked) {
            this.checked = checked
            refreshDrawableState()
            invalidate()
        }
    }

    override fun toggle() {
        isChecked = !checked
    }

    override fun performClick(): Boolean {
        toggle()
        return super.performClick()
    }

    /**
     * Asks for 44 x 24 dp, but resolveSize lets an exact or smaller parent size win.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val density = resources.displayMetrics.density
        setMeasuredDimension(
            resolveSize((44 * density).toInt(), widthMeasureSpec),
            resolveSize((24 * density).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val h = height.toFloat()
        // Half the height makes the track ends full semicircles: height 72 gives radius 36.
        val radius = h / 2
        paint.color = if (checked) Color.parseColor("#6A3DF5") else Color.parseColor("#D8D8D8")
        canvas.drawRoundRect(0f, 0f, width.toFloat(), h, radius, radius, paint)
        paint.color = Color.WHITE
        // The thumb's center sits one radius from the chosen end, and its radius is 2 dp smaller.
        // At density 3 that is 36 - 6 = 30, leaving a 2 dp ring of track color.
        canvas.drawCircle(if (checked) width - radius else radius, radius, radius - 2 * resources.displayMetrics.density, paint)
    }
}
