/*
 * The default onClick does the throttling, so an implementer writes only onNoRepeatClick.
 */
package com.norbevex.basal.utils

import android.os.SystemClock
import android.view.View

/**
 * A click listener that drops a click coming within [INTERVAL] ms after the last one it took (on any
 * view), and hands the others on to [onNoRepeatClick].
 */
interface NoRepeatClickListener : View.OnClickListener {

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        // 0 means no click has been taken yet. The window is [0, 500): with the last click at
        // 1000, a click at 1499 is dropped and one at 1500 passes.
        if (lastClickTime != 0L && now - lastClickTime in 0 until INTERVAL) {
            return
        }
        lastClickTime = now
        onNoRepeatClick(v)
    }

    fun onNoRepeatClick(v: View)

    companion object {
        const val INTERVAL = 500L

        private var lastClickTime = 0L
    }
}
