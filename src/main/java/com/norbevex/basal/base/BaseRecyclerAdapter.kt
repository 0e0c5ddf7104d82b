/*
 * Adapter base that owns a mutable item list and leaves view holder creation and binding to
 * subclasses through onCreateCustomerViewHolder and onBindCustomerViewHolder.
 */
package com.norbevex.basal.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表适配器基类：持有数据列表，子类只管创建和绑定 ViewHolder
 */
abstract class BaseRecyclerAdapter<T>(context: Context) : RecyclerView.Adapter<BaseRecyclerViewHolder>() {

    val mContext: Context = context

    val mInflater: LayoutInflater = LayoutInflater.from(context)

    var list: MutableList<T>? = ArrayList()

    /**
     * Returns null when the list is null or the position is out of range.
     */
    fun getItem(position: Int): T? = list?.getOrNull(position)

    /**
     * 替换全部数据
     */
    fun refreshList(list: List<T>) {
        // Copies the input, so later changes to the caller's list do not reach the adapter.
        this.list = ArrayList(list)
        notifyDataSetChanged()
    }

    /**
     * 追加数据
     */
    fun appendToList(list: List<T>) {
        // The inserted range starts at the old count, so 10 items plus 3 notifies positions 10 to
        // 12; list must be non-null here.
        val start = itemCount
        this.list!!.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    override fun getItemCount() = list?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        onCreateCustomerViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: BaseRecyclerViewHolder, position: Int) =
        onBindCustomerViewHolder(holder, position)

    abstract fun onCreateCustomerViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder

    abstract fun onBindCustomerViewHolder(holder: BaseRecyclerViewHolder, position: Int)
}
