/*
 * Shows AudioBean emotions as cover tiles; a selected tile shows its gif overlay and a highlighted
 * name colour. A full bind loads the cover image and sets up click reporting, while payload
 * updates only toggle the overlay and the colour. A tap is passed to the listener with type 0, and
 * no selection changes here, so the caller must update the select flags and notify the changed
 * items with a payload.
 */
package com.eldenex.dubbing.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import app.dubbing.binding.EmotionCoverBindingBase
import com.eldenex.dubbing.R
import com.norbevex.basal.base.BaseRecyclerAdapter
import com.norbevex.basal.base.BaseRecyclerViewHolder
import com.norbevex.basal.model.bean.AudioBean
import com.norbevex.basal.utils.GlideUtils
import androidx.databinding.DataBindingUtil

class DubberEmotionAdapter constructor(ctx: Context) : BaseRecyclerAdapter<AudioBean>(ctx) {

    private var listener: OnItemClickListener? = null

    inner class EmotionViewHolder(binding: EmotionCoverBindingBase) :
            BaseRecyclerViewHolder(binding.root) {

        private val mBinding = binding

        fun setContent(position: Int, data: AudioBean) {
            // flush pending bindings before binding the new item
            if (mBinding.hasPendingBindings()) {
                mBinding.executePendingBindings()
            }
            mBinding.audio = data

            // The match is on the exact title: an entry with this title uses the bundled drawable,
            // and every other entry loads emotionCover through GlideUtils.
            if (data.emotionTitle == "原声"){
                GlideUtils.loadImage(mContext,R.drawable.icon_translucent_main_play,mBinding.cover)
            }else{
                GlideUtils.LoadImage(mBinding.cover,data.emotionCover)
            }
            // GONE removes the overlay from layout entirely rather than only hiding it.
            mBinding.gifCover.visibility = if (data.select) View.VISIBLE else View.GONE

            mBinding.audioName.setTextColor(Color.parseColor(if (data.select) "#FF00BDF8" else "#FF657292"))

            mBinding.root.setOnClickListener {
                // The third argument is 0 for every tap from this adapter.
                listener?.onItemClick( position, data,0)
            }

        }

        /**
         * Mirrors the select-dependent lines of setContent without reloading the cover image, so
         * the two must change together.
         */
        fun setPartContent(position: Int, data: AudioBean){
            mBinding.gifCover.visibility = if (data.select) View.VISIBLE else View.GONE

            mBinding.audioName.setTextColor(Color.parseColor(if (data.select) "#FF00BDF8" else "#FF657292"))
        }
    }


    override fun onBindCustomerViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        var data: AudioBean? = getItem(position)
        data?.let { (holder as EmotionViewHolder).setContent(position, it) }
    }

    override fun onCreateCustomerViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {

        var binding = DataBindingUtil.inflate<EmotionCoverBindingBase>(mInflater, R.layout.dubber_emotion_recycler_item, parent, false)

        return EmotionViewHolder(binding)
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    /**
     * Non-empty payloads skip the image reload and update only the overlay and the name colour.
     */
    override fun onBindViewHolder(holder: BaseRecyclerViewHolder, position: Int, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            onBindCustomerViewHolder(holder, position)
        } else {
            var item = getItem(position)
            if (item != null) {

                (holder as EmotionViewHolder).setPartContent(position, item)
            }
        }
    }


    interface OnItemClickListener {
        fun onItemClick(position: Int, data: AudioBean,type:Int)

    }


}
