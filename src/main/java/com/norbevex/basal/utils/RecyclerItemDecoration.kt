/*
 * Converts the dp margins to px once. For each item it derives a row and column from the adapter
 * position and the layout type. It then zeroes the left or top margin of inner cells when the
 * matching edgeMode bit is set.
 */
package com.norbevex.basal.utils

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表间距，left/top/right/bottom 单位 dp，每个条目按给定值留白。
 * @param edgeMode 位标记：[FIRST_ROW_TOP] 只给第一行留 top，[FIRST_COLUMN_LEFT] 只给第一列留 left，
 * 这样相邻条目之间的间距不会叠加；0 则每个条目都留四边
 * @param layoutType [RecyclerView.HORIZONTAL]、[RecyclerView.VERTICAL] 的线性列表，或 [GRID]（列数取自 GridLayoutManager）
 */
class RecyclerItemDecoration(
    private val edgeMode: Int,
    context: Context?,
    private val layoutType: Int,
    left: Int,
    top: Int,
    right: Int,
    bottom: Int
) : RecyclerView.ItemDecoration() {

    companion object {
        const val FIRST_ROW_TOP = 1
        const val FIRST_COLUMN_LEFT = 2
        /**
         * GRID shares the value 2 with FIRST_COLUMN_LEFT, but it is compared with layoutType,
         * never with edgeMode. It also differs from RecyclerView.HORIZONTAL (0) and VERTICAL (1).
         */
        const val GRID = 2
    }

    private val density = context?.resources?.displayMetrics?.density ?: 1f
    private val left = px(left)
    private val top = px(top)
    private val right = px(right)
    private val bottom = px(bottom)

    /**
     * Rounds to nearest: 3 dp at density 2.75 is 8.25, plus 0.5 is 8.75, which truncates to 8 px.
     */
    private fun px(dp: Int) = (dp * density + 0.5f).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Any layout manager other than a grid counts as a single span.
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        // A horizontal list is one row and a vertical list puts each item on its own row. In a
        // grid with spanCount 3, position 7 falls in row 2, column 1.
        val row = when (layoutType) {
            RecyclerView.HORIZONTAL -> 0
            GRID -> position / spanCount
            else -> position
        }
        val column = when (layoutType) {
            RecyclerView.HORIZONTAL -> position
            GRID -> position % spanCount
            else -> 0
        }
        // right and bottom are always applied; only left and top can be dropped for inner cells.
        outRect.set(
            if (edgeMode and FIRST_COLUMN_LEFT != 0 && column > 0) 0 else left,
            if (edgeMode and FIRST_ROW_TOP != 0 && row > 0) 0 else top,
            right,
            bottom
        )
    }
}
