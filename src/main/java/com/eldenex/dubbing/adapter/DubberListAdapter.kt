/*
 * Shows DubberBean items as rows with a use button, a play button and a clickable root layout,
 * each click reported to one listener with a type code. The item's select flag drives the row's
 * selected state and the use button's label, and audioStart drives the play button's selected
 * state. A full bind sets all of this plus the three click handlers. A bind with a non-empty
 * payload only reapplies the three state values, so toggling selection or playback refreshes
 * without replacing handlers.
 */
package com.eldenex.dubbing.adapter

import android.content.Context
import android.view.ViewGroup
import app.dubbing.binding.AbstractDubberItemBinding
import com.eldenex.dubbing.R
import com.norbevex.basal.base.BaseRecyclerAdapter
import com.norbevex.basal.base.BaseRecyclerViewHolder
import com.norbevex.basal.model.bean.DubberBean
import androidx.databinding.DataBindingUtil

/**
 * Items are typed as DubberBean.
 */
class DubberListAdapter(ctx: Context) : BaseRecyclerAdapter<DubberBean>(ctx) {

    private var listener: OnItemClickListener? = null

    // type: 0 = use button, 1 = cover (audio preview), 2 = whole item
    interface OnItemClickListener {
        fun onItemClick(position: Int, data: DubberBean,type:Int)
    }

    override fun onCreateCustomerViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        val itemBinding = DataBindingUtil.inflate<AbstractDubberItemBinding>(
                mInflater, R.layout.dubber_list_recycler_item, parent, false
        )
        return DubberViewHolder(itemBinding)
    }

    override fun onBindCustomerViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        val item = getItem(position)
        if (item != null) {
            (holder as DubberViewHolder).setContent(position, item)
        }
    }


    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    // A non-empty payload only refreshes the selection and playing state
    override fun onBindViewHolder(
        holder: BaseRecyclerViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        // Only whether the list is empty matters; the payload contents are never read.
        if (payloads.isEmpty()) {
            onBindCustomerViewHolder(holder, position)
        } else {
            val item = getItem(position)
            if (item != null) {
                (holder as DubberViewHolder).setPartContent(position, item)
            }
        }
    }

    internal inner class DubberViewHolder(private var mBinding: AbstractDubberItemBinding) :
            BaseRecyclerViewHolder(mBinding.root) {

        fun setContent(position: Int, data: DubberBean) {
            if (mBinding.hasPendingBindings()) {
                mBinding.executePendingBindings()
            }
            mBinding.dubber = data
            mBinding.root.isSelected = data.select
            mBinding.useButton.text=if(data.select) "当前使用" else "使用"
            // Set after root.isSelected, because selecting a ViewGroup also selects all its
            // children and would otherwise overwrite the play button's state.
            mBinding.playButton.isSelected=data.audioStart
            mBinding.useButton.setOnClickListener {
                listener?.onItemClick(position, data,0)
            }
            // All three handlers pass the same captured position and item, differing only in the
            // type code.
            mBinding.playButton.setOnClickListener {
                listener?.onItemClick(position, data,1)
            }
            mBinding.rootLayout.setOnClickListener {
                listener?.onItemClick(position, data,2)
            }
        }
        /**
         * Reached only through the payload path; the binding variable and click handlers keep the
         * item from the last full bind. The same ordering holds: the root first, then the play
         * button.
         */
        fun setPartContent(position: Int, data: DubberBean) {
            mBinding.root.isSelected = data.select
            mBinding.useButton.text=if(data.select) "当前使用" else "使用"
            mBinding.playButton.isSelected=data.audioStart
        }
    }
}
