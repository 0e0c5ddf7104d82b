/*
 * Shows AudioBean items as rows bound through AudioItemBinding, with the playing indicator and the
 * name color driven by the item's select flag. A full bind sets the binding variable, the visual
 * state and a row click handler. That handler reports the item with type 0 to the listener set by
 * setOnItemClickListener. A bind with a non-empty payload only reapplies the visual state, so a
 * selection change can be pushed as a payload without replacing the click handler or the binding
 * variable.
 */
package com.eldenex.dubbing.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import app.dubbing.binding.AudioItemBinding
import com.eldenex.dubbing.R
import com.norbevex.basal.base.BaseRecyclerAdapter
import com.norbevex.basal.base.BaseRecyclerViewHolder
import com.norbevex.basal.model.bean.AudioBean
import androidx.databinding.DataBindingUtil

/**
 * Items are typed as AudioBean.
 */
class DubberEmotionFlatAdapter(ctx: Context) : BaseRecyclerAdapter<AudioBean>(ctx) {

    private var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(position: Int, data: AudioBean,type:Int)
    }

    override fun onCreateCustomerViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        // Inflated without attaching to the parent, since RecyclerView adds the row itself.
        val itemBinding = DataBindingUtil.inflate<AudioItemBinding>(
            mInflater, R.layout.dubber_emotion_flat_recycler_item, parent, false
        )
        return EmotionViewHolder(itemBinding)
    }

    /**
     * Null items from getItem are skipped, leaving a recycled holder showing its previous content.
     */
    override fun onBindCustomerViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        val item = getItem(position)
        if (item != null) {
            (holder as EmotionViewHolder).setContent(position, item)
        }
    }


    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    // A non-empty payload only refreshes the selection state
    override fun onBindViewHolder(
        holder: BaseRecyclerViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        if (payloads.isEmpty()) {
            onBindCustomerViewHolder(holder, position)
        } else {
            val item = getItem(position)
            if (item != null) {
                (holder as EmotionViewHolder).setPartContent(position, item)
            }
        }
    }

    /**
     * Inner so the click handler reads the adapter's listener at click time, including one set
     * after this bind.
     */
    internal inner class EmotionViewHolder(private var mBinding: AudioItemBinding) :
        BaseRecyclerViewHolder(mBinding.root) {

        fun setContent(position: Int, data: AudioBean) {
            // Runs any binding still queued from a previous bind now, before the new item and the
            // hand-set view state below are applied.
            if (mBinding.hasPendingBindings()) {
                mBinding.executePendingBindings()
            }
            mBinding.audio = data
            mBinding.playingGif.visibility = if (data.select) View.VISIBLE else View.GONE
            mBinding.audioName.setTextColor(Color.parseColor(if (data.select) "#FF1D2544" else "#FF657292"))
            mBinding.root.setOnClickListener {
                // The lambda captures the position from this bind, not one looked up at click
                // time; the type argument is always 0 here.
                listener?.onItemClick(position, data,0)
            }
        }
        fun setPartContent(position: Int, data: AudioBean) {
            mBinding.playingGif.visibility = if (data.select) View.VISIBLE else View.GONE
            mBinding.audioName.setTextColor(Color.parseColor(if (data.select) "#FF1D2544" else "#FF657292"))
        }
    }
}
