/*
 * Shows TagBean items as tags whose text is the title in white on a background chosen from the
 * title. The view holder asks the adapter's getTagBg for the drawable, which maps four exact
 * titles to four shape drawables. Any other title falls back to the first shape. No click listener
 * is set, so tags are display only.
 */
package com.eldenex.dubbing.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import app.dubbing.binding.DubberTagsRecyclerViewBinding
import com.eldenex.dubbing.R
import com.norbevex.basal.base.BaseRecyclerAdapter
import com.norbevex.basal.base.BaseRecyclerViewHolder
import com.norbevex.basal.model.bean.TagBean
import androidx.databinding.DataBindingUtil

class DubberTagAdapter(ctx: Context) : BaseRecyclerAdapter<TagBean>(ctx) {


    override fun onCreateCustomerViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        val itemBinding = DataBindingUtil.inflate<DubberTagsRecyclerViewBinding>(
                mInflater, R.layout.dubber_tags_recycler_view, parent, false
        )
        return TagViewHolder(itemBinding)
    }

    override fun onBindCustomerViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        val item = getItem(position)
        // Null items are skipped, so a recycled holder keeps its previous title and background.
        if (item != null) {
            (holder as TagViewHolder).setContent(position, item)
        }
    }


    /**
     * Inner so setContent can call the adapter's getTagBg, which loads drawables through the
     * adapter's mContext.
     */
    internal inner class TagViewHolder(private var mBinding: DubberTagsRecyclerViewBinding) :
        BaseRecyclerViewHolder(mBinding.root) {

        fun setContent(position: Int, data: TagBean) {
            if (mBinding.hasPendingBindings()) {
                mBinding.executePendingBindings()
            }
            mBinding.tagText.text = data.title
            mBinding.tagText.setTextColor(Color.WHITE)
            // The drawable depends only on the title, so two tags with the same title always share
            // a style.
            mBinding.tagText.background = getTagBg(data.title)
        }
    }


    fun getTagsColor(str: String) {

    }

    // Background drawable by tag title; unknown titles use the first style
    fun getTagBg(title: String): Drawable? {
        // Matching is on the exact title string.
        when (title) {
            "影视" -> {
                return mContext.getDrawable(R.drawable.shape_dubber_tag_bg_one)
            }
            "电台" -> {
                return mContext.getDrawable(R.drawable.shape_dubber_tag_bg_two)
            }
            "搞笑" -> {
                return mContext.getDrawable(R.drawable.shape_dubber_tag_bg_three)
            }
            "美食" -> {
                return mContext.getDrawable(R.drawable.shape_dubber_tag_bg_four)
            }
            else -> {
                // Any title outside the four cases, including one differing only in case or
                // spacing, gets the first style.
                return mContext.getDrawable(R.drawable.shape_dubber_tag_bg_one)

            }
        }
    }
}
