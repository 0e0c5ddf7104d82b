/*
 * Lists one copywriting category as a three-column cover grid with pull-to-refresh and load-more,
 * and opens the detail page for a tapped cover. Pages come from ToolsViewModel.getCopywritingList.
 * The observer keeps items and the grid's PicBean models in the same order, which lets a click's
 * modelPosition pick the matching bean to pass on.
 */
package com.eldenex.dubbing.ui.tools

import android.os.Bundle
import android.view.View
import app.dubbing.binding.MaterialTypeFragmentBinding
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.eldenex.dubbing.R
import com.eldenex.dubbing.base.BaseFragment
import com.eldenex.dubbing.jumpToActivity
import com.eldenex.dubbing.ui.record.CopywritingDetailActivity
import com.norbevex.basal.model.bean.CopywritingListBean
import com.norbevex.basal.model.bean.PicBean

/**
 * 一个文案分类的素材：封面网格，点开看文案详情
 */
class MaterialTypeFragment : BaseFragment<ToolsViewModel, MaterialTypeFragmentBinding>() {

    /** 已加载的文案，与列表的封面一一对应 */
    private val items = ArrayList<CopywritingListBean>()

    private var categoryId = 0

    override fun getLayoutId() = R.layout.material_type_fragment

    override fun initView() {
        // A missing argument falls back to category 0.
        categoryId = arguments?.getInt("categoryId") ?: 0
        mBinding.recyclerView.grid(3).setup {
            addType<PicBean>(R.layout.material_pic_recycler_item)
            onClick(R.id.cl_item_parent) {
                jumpToActivity(mActivity, CopywritingDetailActivity::class.java, true,
                    bundle = Bundle().apply { putSerializable("copywritingBean", items[modelPosition]) })
            }
        }
        mBinding.refreshLayout.setOnRefreshListener { mViewModel.getCopywritingList(categoryId, true) }
        mBinding.refreshLayout.setOnLoadMoreListener { mViewModel.getCopywritingList(categoryId, false) }
        mViewModel.copywritingResult.observe(viewLifecycleOwner) {
            // Both indicators are finished on every result, success or failure, because the
            // observer cannot tell which gesture started the request.
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            if (!it.isSuccess) {
                showShortToast(it.errMessage)
                return@observe
            }
            // A refresh result drops earlier pages, while other pages are appended, and the whole
            // model list is then rebuilt from items; for example, 12 loaded plus 12 new gives 24
            // covers.
            if (it.isRefresh) items.clear()
            items.addAll(it.listData)
            mBinding.recyclerView.models = items.map { bean -> PicBean(bean.cover) }
            mBinding.refreshLayout.setNoMoreData(it.isLastPage)
        }
    }

    override fun initData() {
        mViewModel.getCopywritingList(categoryId, true)
    }

    override fun onNoRepeatClick(v: View) {}

    companion object {
        fun newInstance(categoryId: Int) = MaterialTypeFragment().apply {
            arguments = Bundle().apply { putInt("categoryId", categoryId) }
        }
    }
}
