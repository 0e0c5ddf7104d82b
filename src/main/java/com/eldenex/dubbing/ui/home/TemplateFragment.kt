/*
 * Shows one category's template list. The category id comes from the arguments. Pages are loaded
 * through TemplateViewModel by pull-to-refresh and load-more, and loadListData puts them into the
 * adapter. A click with type 0 posts the template to the editing screen and opens it. Other clicks
 * toggle an audio preview: mSelectPosition tracks the one playing item, and the cross-process
 * templateCategory event makes other category pages clear their playing item.
 */
package com.eldenex.dubbing.ui.home

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eldenex.dubbing.MyAudioManager
import com.eldenex.dubbing.R
import com.eldenex.dubbing.adapter.TemplateListAdapter
import com.eldenex.dubbing.base.BaseFragment
import com.eldenex.dubbing.jumpToActivity
import com.eldenex.dubbing.ui.ai.DubbingEditActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norbevex.basal.ext.loadListData
import com.norbevex.basal.model.bean.DubbingContentBean
import com.norbevex.basal.model.bean.TemplateBean
import com.norbevex.basal.utils.RecyclerItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.dubbing.binding.TemplateFragmentBinding

class TemplateFragment : BaseFragment<TemplateViewModel, TemplateFragmentBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(categoryId: Int) = TemplateFragment().apply {
            arguments = Bundle().apply {
                putInt("categoryId", categoryId)
            }
        }
    }


    /**
     * -1 means no category. It blocks loading and makes the event observer ignore events.
     */
    private var mCategoryId: Int = -1
    /**
     * Assigned in initView; the templateCategory observer in initData reads it, so initView has to
     * run first.
     */
    lateinit var adapter: TemplateListAdapter

    override fun getLayoutId(): Int = R.layout.template_fragment

    override fun initView() {
        arguments?.apply {
            mCategoryId = getInt("categoryId")
        }

        adapter = TemplateListAdapter(mActivity)
        adapter.setOnItemClickListener(object : TemplateListAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, data: TemplateBean, type: Int) {
                // Type 0 opens the template for editing; any other type toggles its audio preview.
                if (type == 0) {
                    // Posts the dubber's id, nickname and avatar with the template text, passed
                    // for both text fields, before DubbingEditActivity is opened.
                    LiveEventBus.get<DubbingContentBean>("editDubbingContent")
                        .postAcrossProcess(
                            DubbingContentBean(
                                "",
                                data.dubber.id,
                                data.dubber.nickname,
                                data.dubber.avatar,
                                data.text,
                                data.text
                            )
                        )
                    jumpToActivity(mActivity, DubbingEditActivity::class.java, true )
                } else {
                    // A second click on the playing item stops it and clears the selection.
                    if (data.isPlay) {
                        MyAudioManager.stopAudio()
                        data.isPlay = false
                        // The "template" payload asks the adapter for a partial rebind of this
                        // item.
                        adapter.notifyItemChanged(position, "template")
                        mSelectPosition = -1
                    } else {
                        // Starts the clicked item and marks it. The old item is reset only after
                        // this, so two items never stay marked.
                        MyAudioManager.startAsyncAudio(data.audio)
                        data.isPlay = true
                        adapter.notifyItemChanged(position, "template")

                        // stop the previously playing item, if a refresh has left it in the list
                        if (mSelectPosition != -1 && mSelectPosition < adapter.itemCount) {
                            adapter.list!![mSelectPosition].isPlay = false
                            adapter.notifyItemChanged(mSelectPosition, "template")
                        }
                        mSelectPosition = position
                        // Tells other category pages to reset their playing item. The observer
                        // below ignores the event when the id is its own.
                        LiveEventBus.get<Int>("templateCategory").postAcrossProcess(mCategoryId)
                    }
                }
            }
        })
        val mDivide = 16
        // initView can run again on an existing RecyclerView, so the spacing decoration is added
        // only once and does not pile up.
        if (mBinding.rvTemplate.itemDecorationCount == 0) {
            mBinding.rvTemplate.addItemDecoration(
                RecyclerItemDecoration(
                    3,
                    mActivity,
                    RecyclerView.VERTICAL,
                    mDivide,
                    mDivide,
                    mDivide,
                    mDivide
                )
            )
        }
        mBinding.rvTemplate.adapter = adapter
        mBinding.srlTemplate.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadData(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadData(true)
            }
        })
        // Every result, whether refresh, load-more or failure, goes through loadListData, which
        // updates the adapter, the list and the refresh layout.
        mViewModel.result.observe(this) {
            loadListData(it, adapter, mBinding.rvTemplate, mBinding.srlTemplate)
        }
    }

    /**
     * Adapter index of the item now playing, or -1 for none.
     */
    private var mSelectPosition = -1

    override fun initData() {
        // another category started playing: reset the item playing here
        LiveEventBus.get<Int>("templateCategory").observeSticky(viewLifecycleOwner) {
            // A null id also resets. The index check skips the reset when a refresh has left the
            // list shorter than the stored position.
            if (mCategoryId != -1 && (it == null || mCategoryId != it) && mSelectPosition != -1 && adapter.itemCount > mSelectPosition) {
                adapter.list!![mSelectPosition].isPlay = false
                adapter.notifyItemChanged(mSelectPosition, "template")
                mSelectPosition = -1
            }
        }

        // The first load is a refresh, so the view model starts from the first page.
        loadData(true)
    }

    private fun loadData(isRefresh: Boolean) {
        if (mCategoryId != -1) {
            mViewModel.getTemplatesList(isRefresh, mCategoryId)
        } else {
            showShortToast("模版ID有误，请重试")
        }

    }

    override fun onNoRepeatClick(v: View) {

    }
}
