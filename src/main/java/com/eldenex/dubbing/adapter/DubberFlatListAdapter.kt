/*
 * Shows DubberBean items in rows bound through BaseDubberBinding and reports a tap on a row to the
 * listener set by setOnItemClickListener. Each bind assigns the item to the binding's dubber
 * variable and replaces the row's click handler, so the handler always refers to the item from the
 * latest bind.
 */
package com.eldenex.dubbing.adapter

import android.content.Context
import android.view.ViewGroup
import app.dubbing.binding.BaseDubberBinding
import com.eldenex.dubbing.R
import com.norbevex.basal.base.BaseRecyclerAdapter
import com.norbevex.basal.base.BaseRecyclerViewHolder
import com.norbevex.basal.model.bean.DubberBean
import androidx.databinding.DataBindingUtil

class DubberFlatListAdapter(ctx: Context) : BaseRecyclerAdapter<DubberBean>(ctx) {

    private var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(position: Int, data: DubberBean)
    }

    override fun onCreateCustomerViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        val itemBinding = DataBindingUtil.inflate<BaseDubberBinding>(
                mInflater, R.layout.dubber_flat_recycler_item, parent, false
        )
        return DubberViewHolder(itemBinding)
    }

    override fun onBindCustomerViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        val item = getItem(position)
        // A null item leaves the holder unbound, and its old click handler stays in place.
        if (item != null) {
            (holder as DubberViewHolder).setContent(position, item)
        }
    }


    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    internal inner class DubberViewHolder(private var mBinding: BaseDubberBinding) :
        BaseRecyclerViewHolder(mBinding.root) {

        fun setContent(position: Int, data: DubberBean) {
            // Flushes queued binding work from the previous item before the new one is assigned.
            if (mBinding.hasPendingBindings()) {
                mBinding.executePendingBindings()
            }
            mBinding.dubber = data
            mBinding.root.setOnClickListener {
                // Reports the position captured at this bind; the listener is read when the tap
                // happens.
                listener?.onItemClick(position, data)
            }

        }
    }
}
