/*
 * Sentence-by-sentence text list adapter. Each row shows one string, and its copy view reports
 * that row's position and text. The title is set directly on the view rather than through a
 * binding variable, so no pending-bindings pass is needed. A row whose item is missing keeps its
 * previous content.
 */
package com.eldenex.dubbing.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.dubbing.binding.CopyItemBinding
import com.eldenex.dubbing.R
import com.norbevex.basal.base.BaseRecyclerAdapter
import com.norbevex.basal.base.BaseRecyclerViewHolder

/**
 * 文案逐句列表，点某句的"复制"回调这一句
 */
class TextListAdapter(ctx: Context) : BaseRecyclerAdapter<String>(ctx) {

    private var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(position: Int, data: String)
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    override fun onCreateCustomerViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        val itemBinding = DataBindingUtil.inflate<CopyItemBinding>(
            mInflater, R.layout.text_list_recycler_item, parent, false
        )
        return TextViewHolder(itemBinding)
    }

    override fun onBindCustomerViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        val data = getItem(position) ?: return
        (holder as TextViewHolder).setContent(position, data)
    }

    internal inner class TextViewHolder(private val mBinding: CopyItemBinding) :
        BaseRecyclerViewHolder(mBinding.root) {

        fun setContent(position: Int, data: String) {
            mBinding.itemTitle.text = data
            // Replaced on each bind. The listener field is read at click time, so clicking before
            // any listener is set does nothing.
            mBinding.itemCopy.setOnClickListener {
                listener?.onItemClick(position, data)
            }
        }
    }
}
