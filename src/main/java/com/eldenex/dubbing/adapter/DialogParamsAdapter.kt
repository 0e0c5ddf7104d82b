/*
 * Shows DialogParamsBean items as tappable text entries, with at most one entry selected at a time
 * through mSelectIndex. A full bind in setContent sets the bound bean, the selected state and the
 * text colour, and installs the click handler. A tap clears the old selection, calls the listener,
 * marks the tapped item and asks for payload updates. onBindViewHolder sends those payload updates
 * to setPartContent, which repaints only the selected state and the colour, so the click handler
 * from the last full bind stays attached.
 */
package com.eldenex.dubbing.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import app.dubbing.binding.DialogParamsRecyclerItemBinding
import com.eldenex.dubbing.R
import com.norbevex.basal.base.BaseRecyclerAdapter
import com.norbevex.basal.base.BaseRecyclerViewHolder
import com.norbevex.basal.model.bean.DialogParamsBean
import androidx.databinding.DataBindingUtil

class DialogParamsAdapter (ctx: Context?) : BaseRecyclerAdapter<DialogParamsBean>(ctx!!) {

    private var listener: OnItemClickListener? = null
    /**
     * A value of -1 means nothing has been tapped yet. Only the click handler changes this value,
     * so binding a bean whose select flag is already true leaves it unchanged.
     */
    var mSelectIndex = -1

    inner class ParamsViewHolder(binding: DialogParamsRecyclerItemBinding) :
            BaseRecyclerViewHolder(binding.root) {

        private val mBinding = binding

        fun setContent(position: Int, data: DialogParamsBean) {
            // flush pending bindings before binding the new item
            if (mBinding.hasPendingBindings()) {
                mBinding.executePendingBindings()
            }
            mBinding.params = data
            mBinding.text.isSelected = data.select
            mBinding.text.setTextColor(Color.parseColor(if (data.select) "#FFFA4A3E" else "#FF657292"))
            mBinding.text.setOnClickListener {
                // only one item stays selected: clear the previous one first
                if (mSelectIndex!=-1 && mSelectIndex != position){
                    list!![mSelectIndex].select = false
                    // The "time" payload makes onBindViewHolder take the partial path, so only
                    // setPartContent runs for the old row.
                    notifyItemChanged(mSelectIndex,"time")
                }
                // The listener runs before mSelectIndex and the flag are updated, so inside
                // onItemClick mSelectIndex still holds the previous selection. On the first tap
                // that value is -1.
                listener!!.onItemClick(position,data)
                mSelectIndex = position
                list!![mSelectIndex].select = true
                notifyItemChanged(mSelectIndex,"time")
            }
        }

        /**
         * Repeats only the select-dependent lines of setContent, so the two must change together
         * if the highlight style changes.
         */
        fun setPartContent(position: Int, data: DialogParamsBean){
            mBinding.text.isSelected = data.select
            mBinding.text.setTextColor(Color.parseColor(if (data.select) "#FFFA4A3E" else "#FF657292"))
        }
    }


    override fun onBindCustomerViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        var data: DialogParamsBean = getItem(position)!!
        (holder as ParamsViewHolder).setContent(position, data)
    }

    override fun onCreateCustomerViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {

        var binding = DataBindingUtil.inflate<DialogParamsRecyclerItemBinding>(mInflater, R.layout.dialog_params_recycler_item, parent, false)

        return ParamsViewHolder(binding)
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    /**
     * Any non-empty payload list takes the partial path, whatever it contains; an empty list does
     * a full bind.
     */
    override fun onBindViewHolder(holder: BaseRecyclerViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindCustomerViewHolder(holder, position)
        } else {
            var item = getItem(position)
            if (item != null) {

                (holder as ParamsViewHolder).setPartContent(position, item)
            }
        }
    }




    interface OnItemClickListener {
        fun onItemClick(position: Int, data: DialogParamsBean)
    }


}
