/*
 * This is one tab of the music picker. It pages the list for its category, or the favourites when
 * the id is 0, through its own BgmViewModel. A chosen track is written into the activity-scoped
 * BgmViewModel that BgmActivity watches. Tapping a row previews, favourites or selects the track,
 * and list and favourite results come back through LiveData to update the rows in place.
 */
package com.eldenex.dubbing.ui.bgm

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import app.dubbing.binding.BgmListBinding
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.eldenex.dubbing.MyAudioManager
import com.eldenex.dubbing.R
import com.eldenex.dubbing.base.BaseFragment
import com.norbevex.basal.model.bean.BgmBean

/**
 * @Description: 一个分类的背景音乐，点一行试听，收藏，使用
 */
class BgmListFragment : BaseFragment<BgmViewModel, BgmListBinding>() {

    /** 页面的 BgmViewModel，选中的音乐放在这里 */
    val bgmVM: BgmViewModel by createViewModelLazy(BgmViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory })

    override fun getLayoutId() = R.layout.bgm_list_fragment

    override fun initView() {
        // Missing arguments give -1.
        mViewModel.categoryId = arguments?.getInt("categoryId") ?: -1
        mBinding.recyclerView.linear().setup {
            addType<BgmBean>(R.layout.bgm_list_recycler_item)
            onClick(R.id.cl_item_parent) {
                MyAudioManager.startAsyncAudio(getModel<BgmBean>().url)
            }
            onClick(R.id.iv_bgm_collect) {
                mViewModel.updBgmCollectStatus(getModel<BgmBean>().id)
            }
            onClick(R.id.iv_bgm_use) {
                // Writes to the activity's model, not this fragment's own, so the bottom bar and
                // the selectBgm event see the choice.
                bgmVM.selectBgmBean.value = getModel()
            }
        }
        mBinding.refreshLayout.setOnRefreshListener { mViewModel.getBgmList(true) }
        mBinding.refreshLayout.setOnLoadMoreListener { mViewModel.getBgmList(false) }

        mViewModel.result.observe(viewLifecycleOwner) {
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            // The no-more-data flag is applied even when the request failed.
            mBinding.refreshLayout.setNoMoreData(it.isLastPage)
            if (it.isSuccess) {
                // A refresh replaces the list, and load-more appends to the current models.
                mBinding.recyclerView.models = if (it.isRefresh) it.listData else mBinding.recyclerView.models.orEmpty() + it.listData
            } else {
                showShortToast(it.errMessage)
            }
        }
        mViewModel.collectStatus.observe(viewLifecycleOwner) { state ->
            if (!state.isSuccess) {
                showShortToast(state.errorMsg)
                return@observe
            }
            val models = mBinding.recyclerView.models.orEmpty()
            // Finds the row by id and redraws only that row; if the row is no longer listed,
            // nothing changes.
            val index = models.indexOfFirst { (it as BgmBean).id == state.id }
            if (index >= 0) {
                (models[index] as BgmBean).isCollect = state.isCollect
                mBinding.recyclerView.adapter?.notifyItemChanged(index)
            }
        }
    }

    override fun initData() {
        // Favourites skip the first load here because onResume loads them.
        if (mViewModel.categoryId != 0) {
            mViewModel.getBgmList(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // 收藏页每次显示时重新加载，别的分类里刚收藏的也在
        if (mViewModel.categoryId == 0) {
            mViewModel.getBgmList(true)
        }
    }

    override fun onNoRepeatClick(v: View) {
    }

    companion object {
        fun newInstance(categoryId: Int): BgmListFragment {
            val fragment = BgmListFragment()
            fragment.arguments = Bundle().apply { putInt("categoryId", categoryId) }
            return fragment
        }
    }
}
