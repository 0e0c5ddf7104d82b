/*
 * Shows one category's videos in a two-column grid with pull to refresh and load more, both
 * through HomeViewModel.getDubberVideos, and passes every result to loadListData together with the
 * adapter and refresh layout. Tapping a video posts the whole loaded list on the "videoList" bus
 * and opens VideoActivity at that position, so paging starts from the tapped video.
 */
package com.eldenex.dubbing.ui.popular

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.dubbing.binding.VideoListFragmentBinding
import com.eldenex.dubbing.R
import com.eldenex.dubbing.adapter.VideoListAdapter
import com.eldenex.dubbing.base.BaseFragment
import com.eldenex.dubbing.jumpToActivity
import com.eldenex.dubbing.ui.home.HomeViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norbevex.basal.ext.loadListData
import com.norbevex.basal.model.bean.DubberVideoBean
import com.norbevex.basal.utils.RecyclerItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 一个分类的视频，分页加载，点一个打开视频翻页
 */
class VideoListFragment : BaseFragment<HomeViewModel, VideoListFragmentBinding>() {

    private var categoryId = -1

    private lateinit var adapter: VideoListAdapter

    override fun getLayoutId() = R.layout.video_list_fragment

    override fun initView() {
        // newInstance sets this argument, and without it the id stays at -1.
        categoryId = arguments?.getInt("categoryId") ?: -1
        adapter = VideoListAdapter(mActivity)
        adapter.setOnItemClickListener(object : VideoListAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, data: DubberVideoBean) {
                // The list is posted before the activity starts. VideoActivity observes it as a
                // sticky event, so the list is there when it subscribes.
                LiveEventBus.get<ArrayList<DubberVideoBean>>("videoList").postAcrossProcess(adapter.list as ArrayList<DubberVideoBean>)
                jumpToActivity(mActivity, VideoActivity::class.java, true, bundle = Bundle().apply { putInt("index", position) })
            }
        })
        mBinding.recyclerView.layoutManager = GridLayoutManager(mActivity, 2)
        mBinding.recyclerView.addItemDecoration(RecyclerItemDecoration(3, mActivity, 2, 3, 0, 3, 6))
        mBinding.recyclerView.adapter = adapter
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.getDubberVideos(categoryId, true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.getDubberVideos(categoryId, false)
            }
        })
        // Observing with viewLifecycleOwner stops updates when the view is destroyed while the
        // fragment itself stays in the pager.
        mViewModel.videosResult.observe(viewLifecycleOwner) {
            loadListData(it, adapter, mBinding.recyclerView, mBinding.refreshLayout)
        }
    }

    override fun initData() {
        mViewModel.getDubberVideos(categoryId, true)
    }

    override fun onNoRepeatClick(v: View) {}

    companion object {
        /**
         * The category id goes into the arguments, so it survives when the fragment is recreated.
         */
        fun newInstance(categoryId: Int): VideoListFragment {
            val fragment = VideoListFragment()
            fragment.arguments = Bundle().apply { putInt("categoryId", categoryId) }
            return fragment
        }
    }
}
