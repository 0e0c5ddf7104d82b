/*
 * Promotion template list adapter. Each row binds a TemplateBean and has two click targets, which
 * report type 0 and type 1. A notify call that carries a payload updates only the play icon's
 * selected state, so toggling playback does not rebind the whole row.
 */
package com.eldenex.dubbing.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.dubbing.binding.BaseTemplateBinding
import com.eldenex.dubbing.R
import com.norbevex.basal.base.BaseRecyclerAdapter
import com.norbevex.basal.base.BaseRecyclerViewHolder
import com.norbevex.basal.model.bean.TemplateBean

/**
 * 促销广告模版列表：封面、标题、文本、配音员和播放状态
 */
class TemplateListAdapter(ctx: Context) : BaseRecyclerAdapter<TemplateBean>(ctx) {

    private var listener: OnItemClickListener? = null

    // type: 0 = 去使用, 1 = 封面（播放 / 停止）
    interface OnItemClickListener {
        fun onItemClick(position: Int, data: TemplateBean, type: Int)
    }

    override fun onCreateCustomerViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        val itemBinding = DataBindingUtil.inflate<BaseTemplateBinding>(
            mInflater, R.layout.promotion_template_recycler_item, parent, false
        )
        return TemplateViewHolder(itemBinding)
    }

    override fun onBindCustomerViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        getItem(position)?.let { (holder as TemplateViewHolder).setContent(position, it) }
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    // 有 payload（"template"）时只更新播放状态
    override fun onBindViewHolder(holder: BaseRecyclerViewHolder, position: Int, payloads: List<Any>) {
        // Any non-empty payload takes the partial path, whatever its content. For example,
        // notifyItemChanged(3, "template") flips only row 3's icon, while a notify with no payload
        // rebinds the row fully.
        if (payloads.isEmpty()) {
            onBindCustomerViewHolder(holder, position)
        } else {
            getItem(position)?.let { (holder as TemplateViewHolder).setPartContent(it) }
        }
    }

    internal inner class TemplateViewHolder(private val mBinding: BaseTemplateBinding) :
        BaseRecyclerViewHolder(mBinding.root) {

        fun setContent(position: Int, data: TemplateBean) {
            mBinding.template = data
            // Applies the binding at once, so a recycled row does not briefly show the old
            // template.
            mBinding.executePendingBindings()
            // Both listeners are replaced on each full bind, so they carry the latest position and
            // data.
            mBinding.useButton.setOnClickListener { listener?.onItemClick(position, data, 0) }
            mBinding.coverImage.setOnClickListener { listener?.onItemClick(position, data, 1) }
        }

        fun setPartContent(data: TemplateBean) {
            // Reads the current isPlay from the item, so the item must already be updated before
            // the notify.
            mBinding.iconImage.isSelected = data.isPlay
        }
    }
}
