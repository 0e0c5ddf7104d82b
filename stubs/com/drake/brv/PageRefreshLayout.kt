// Stand-in for BRV's PageRefreshLayout (com.drake.brv, not served on Maven Central).
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState

/**
 * A refresh layout that pages the list it holds (a RecyclerView child set up with a BindingAdapter).
 */
open class PageRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SmartRefreshLayout(context, attrs) {

    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        setOnRefreshListener { block() }
        return this
    }

    fun onLoadMore(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        setOnLoadMoreListener { block() }
        return this
    }

    fun refresh() {
        autoRefresh()
    }

    /**
     * Hands a page of [data] to the list: while loading more it is appended, otherwise (a refresh or
     * a first load) it replaces the models. Ends the refresh or load-more, and loading more stops
     * once [isEmpty] or not [hasMore].
     */
    fun addData(
        data: List<Any?>?,
        adapter: BindingAdapter? = null,
        isEmpty: () -> Boolean = { data.isNullOrEmpty() },
        hasMore: BindingAdapter.() -> Boolean = { true }
    ) {
        val list = adapter ?: (0 until childCount).map { getChildAt(it) }
            .filterIsInstance<RecyclerView>().first().bindingAdapter
        val loadingMore = state == RefreshState.Loading
        list.models = if (loadingMore) list.models.orEmpty() + data.orEmpty() else data.orEmpty()
        if (loadingMore) finishLoadMore() else finishRefresh()
        setNoMoreData(isEmpty() || !list.hasMore())
    }
}
