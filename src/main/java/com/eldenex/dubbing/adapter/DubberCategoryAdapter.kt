/*
 * Lists DubberCategoryBean entries, showing the selection on each row's root view and reporting
 * taps through a click listener. A tap does not change any selection here. The listener has to
 * update the beans' select flags and call notifyItemChanged with a payload; onBindViewHolder then
 * sends the update to setPartContent, which refreshes only the selected state.
 */
package com.eldenex.dubbing.adapter

import android.content.Context
import android.view.ViewGroup
import app.dubbing.binding.DubberCategoryRecyclerItemBinding
import com.eldenex.dubbing.R
import com.norbevex.basal.base.BaseRecyclerAdapter
import com.norbevex.basal.base.BaseRecyclerViewHolder
import com.norbevex.basal.model.bean.DubberCategoryBean
import androidx.databinding.DataBindingUtil

class DubberCategoryAdapter constructor(ctx: Context) : BaseRecyclerAdapter<DubberCategoryBean>(ctx) {

    private var listener: OnItemClickListener? = null

    inner class CategoryViewHolder(binding: DubberCategoryRecyclerItemBinding) :
            BaseRecyclerViewHolder(binding.root) {

        private val mBinding = binding

        fun setContent(position: Int, data: DubberCategoryBean) {
            // flush pending bindings before binding the new item
            if (mBinding.hasPendingBindings()) {
                mBinding.executePendingBindings()
            }
            mBinding.category = data

            // Selection is shown only through the selected state of mBinding.root.
            mBinding.root.isSelected = data.select

            // A tap only reports the item; data.select and the row's selected state stay as they
            // are until the row is rebound.
            mBinding.root.setOnClickListener {
                listener?.onItemClick( position, data)
            }

        }

        fun setPartContent(position: Int, data: DubberCategoryBean){
            mBinding.root.isSelected = data.select
        }
    }


    /**
     * If getItem returns null, the item is skipped and the holder keeps what it was last bound to.
     */
    override fun onBindCustomerViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        var data: DubberCategoryBean? = getItem(position)
        data?.let { (holder as CategoryViewHolder).setContent(position, it) }
    }

    override fun onCreateCustomerViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {

        var binding = DataBindingUtil.inflate<DubberCategoryRecyclerItemBinding>(mInflater, R.layout.dubber_category_recycler_item, parent, false)

        return CategoryViewHolder(binding)
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    /**
     * Any non-empty payload refreshes only the selected state; the click handler from the last
     * full bind stays attached.
     */
    override fun onBindViewHolder(holder: BaseRecyclerViewHolder, position: Int, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            onBindCustomerViewHolder(holder, position)
        } else {
            var item = getItem(position)
            if (item != null) {

                (holder as CategoryViewHolder).setPartContent(position, item)
            }
        }
    }


    interface OnItemClickListener {
        fun onItemClick(position: Int, data: DubberCategoryBean)

    }


}
