/*
 * Video list adapter. Each row binds a DubberVideoBean into the item binding, and a tap anywhere
 * on the row reports its position and item.
 */
package com.eldenex.dubbing.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.dubbing.binding.DubberVideoItemBindingBase
import com.eldenex.dubbing.R
import com.norbevex.basal.base.BaseRecyclerAdapter
import com.norbevex.basal.base.BaseRecyclerViewHolder
import com.norbevex.basal.model.bean.DubberVideoBean

/**
 * 视频列表：封面、标题、配音员头像和昵称，点一行报告它的位置
 */
class VideoListAdapter(ctx: Context) : BaseRecyclerAdapter<DubberVideoBean>(ctx) {

    private var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(position: Int, data: DubberVideoBean)
    }

    override fun onCreateCustomerViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        val itemBinding = DataBindingUtil.inflate<DubberVideoItemBindingBase>(
            mInflater, R.layout.video_list_recycler_item, parent, false
        )
        return VideoViewHolder(itemBinding)
    }

    override fun onBindCustomerViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        getItem(position)?.let { (holder as VideoViewHolder).setContent(position, it) }
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    internal inner class VideoViewHolder(private val mBinding: DubberVideoItemBindingBase) :
        BaseRecyclerViewHolder(mBinding.root) {

        fun setContent(position: Int, data: DubberVideoBean) {
            mBinding.dubberVideo = data
            // Applies the new video at once, so a recycled row does not show stale content.
            mBinding.executePendingBindings()
            // Set again on every bind. A listener registered later is still reached, because the
            // field is read when the click happens.
            mBinding.root.setOnClickListener { listener?.onItemClick(position, data) }
        }
    }
}
