/*
 * Shows CommonMenuBean items as rows bound through the binding's menu variable. Each row has two
 * text views that report taps to one listener, with type 0 for the first and 1 for the second. The
 * constructor and the bind both assert non-null with !!. As a result, a null context or a null
 * item throws instead of being skipped as in the other adapters.
 */
package com.eldenex.dubbing.adapter

import android.content.Context
import android.view.ViewGroup
import app.dubbing.binding.DubbingDownloadRecyclerViewBinding
import com.eldenex.dubbing.R
import com.norbevex.basal.base.BaseRecyclerAdapter
import com.norbevex.basal.base.BaseRecyclerViewHolder
import com.norbevex.basal.model.bean.CommonMenuBean
import androidx.databinding.DataBindingUtil

/**
 * The context must be non-null; the !! throws NullPointerException before the base class receives
 * it.
 */
class DubbingDownloadAdapter(ctx: Context?) :
    BaseRecyclerAdapter<CommonMenuBean>(ctx!!) {

    private var listener: OnItemClickListener? = null

    // type: 0 = first text, 1 = second text
    interface OnItemClickListener {
        fun onItemClick(position: Int, data: CommonMenuBean,type:Int)
    }

    override fun onCreateCustomerViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        val itemBinding = DataBindingUtil.inflate<DubbingDownloadRecyclerViewBinding>(
                mInflater, R.layout.dubbing_download_recycler_view, parent, false
        )
        return DownloadViewHolder(itemBinding)
    }

    /**
     * Requires getItem to return an item for every bound position; a null throws here.
     */
    override fun onBindCustomerViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        (holder as DownloadViewHolder).setContent(position, getItem(position)!!)
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    internal  inner class DownloadViewHolder(private var mBinding: DubbingDownloadRecyclerViewBinding) :
        BaseRecyclerViewHolder(mBinding.root) {

        fun setContent(position: Int, data: CommonMenuBean) {
            if (mBinding.hasPendingBindings()) {
                mBinding.executePendingBindings()
            }
            mBinding.menu=data
            // Both handlers capture this bind's position and item, so the listener gets the values
            // from the latest bind.
            mBinding.firstText.setOnClickListener {
                listener?.onItemClick(position, data,0)
            }
            mBinding.secondText.setOnClickListener {
                listener?.onItemClick(position, data,1)
            }
        }
    }
}
