/*
 * Binds each DubberBean as a card holding a nested list of its AudioBean emotions, shown by a
 * DubberEmotionFlatAdapter built anew on every full bind. Tapping an emotion copies its text and
 * title into the card, stores the emotion's id and title on the DubberBean, and moves the single
 * selection in the nested list. It then starts playback through MyAudioManager and passes the
 * AudioBean to this adapter's listener. Tapping confirm stops playback and passes the whole
 * DubberBean, so the listener overload that fires depends on which control was used.
 */
package com.eldenex.dubbing.adapter

import android.content.Context
import android.view.ViewGroup
import app.dubbing.binding.DialogRecommendDubberItemBinding
import com.eldenex.dubbing.MyAudioManager
import com.eldenex.dubbing.R
import com.norbevex.basal.base.BaseRecyclerAdapter
import com.norbevex.basal.base.BaseRecyclerViewHolder
import com.norbevex.basal.model.bean.AudioBean
import com.norbevex.basal.model.bean.DubberBean
import com.norbevex.basal.utils.RecyclerItemDecoration
import androidx.databinding.DataBindingUtil

class DialogRecommendDubberAdapter constructor(ctx: Context) : BaseRecyclerAdapter<DubberBean>(ctx) {

    private var listener: OnItemClickListener? = null

    inner class DubberViewHolder(binding: DialogRecommendDubberItemBinding) :
            BaseRecyclerViewHolder(binding.root) {

        private val mBinding = binding

        fun setContent(position: Int, data: DubberBean) {
            // flush pending bindings before binding the new item
            if (mBinding.hasPendingBindings()) {
                mBinding.executePendingBindings()
            }

            mBinding.bean = data

            // The selection this nested adapter shows comes only from the select flags of the
            // AudioBean objects given to refreshList below.
            var adapter = DubberEmotionFlatAdapter(mContext)
            adapter.setOnItemClickListener(object : DubberEmotionFlatAdapter.OnItemClickListener {
                override fun onItemClick(index: Int, audio: AudioBean, type: Int) {
                    mBinding.audioText.text = audio.audioText
                    // Stored on the bean so the listener can read selectEmotionId and
                    // selectEmotionName from the DubberBean it receives on confirm.
                    data.selectEmotionId = audio.emotionId
                    data.selectEmotionName = audio.emotionTitle
                    mBinding.emotionText.text = "（${audio.emotionTitle}）"
                    // only one emotion stays selected: clear all others first
                    adapter.list?.forEachIndexed { index, any ->
                        any.apply {
                            // Every selected entry is cleared, including the tapped one if it was
                            // already selected, and it is set again below.
                            if (this.select){
                                this.select = false
                                adapter.notifyItemChanged(index,"childAudio")
                            }
                        }
                    }
                    adapter.list!![index].select = true
                    adapter.notifyItemChanged(index,"childAudio")
                    // Playback starts on every tap, even when the same emotion is tapped again.
                    MyAudioManager.startAsyncAudio(audio.audioUrl)

                    listener?.onItemClick(position,audio)
                }
            })
            // Recycled holders keep their emotionList, and each addItemDecoration call adds
            // another decoration, so the spacing is added only when none is present yet.
            if (mBinding.emotionList.itemDecorationCount == 0) {
                mBinding.emotionList.addItemDecoration(RecyclerItemDecoration(0, mContext, 1, 0, 0, 10, 0))
            }
            mBinding.emotionList.adapter = adapter

            adapter.refreshList(data.audios)

            mBinding.confirm.setOnClickListener {
                // Stopping first means a sample started by an emotion tap does not keep playing
                // once confirm is handled.
                MyAudioManager.stopAudio()
                listener?.onItemClick(position,data)
            }
        }

        /**
         * Empty: a payload update leaves the card as it was, so changes appear only after a full
         * bind.
         */
        fun setPartContent(position: Int, data: DubberBean){

        }
    }


    override fun onBindCustomerViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        var data: DubberBean? = getItem(position)
        data?.let { (holder as DubberViewHolder).setContent(position, it) }
    }

    override fun onCreateCustomerViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {

        var binding = DataBindingUtil.inflate<DialogRecommendDubberItemBinding>(mInflater, R.layout.dialog_recommend_dubber_recycler_item, parent, false)

        return DubberViewHolder(binding)
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    /**
     * A non-empty payload reaches the empty setPartContent, so the nested adapter is not rebuilt.
     */
    override fun onBindViewHolder(holder: BaseRecyclerViewHolder, position: Int, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            onBindCustomerViewHolder(holder, position)
        } else {
            var item = getItem(position)
            if (item != null) {

                (holder as DubberViewHolder).setPartContent(position, item)
            }
        }
    }


    /**
     * The two overloads differ by parameter type. The AudioBean one fires on each emotion tap and
     * the DubberBean one fires on confirm, so an implementer must handle both.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int, data: AudioBean)

        fun onItemClick(position: Int, data: DubberBean)
    }


}
