/*
 * Shows dubbers for one category as a three-column grid and pages through them with the view
 * model. Pull-to-refresh asks for page 1 and load-more asks for the next page. Each outcome
 * arrives through the view model's result LiveData and is passed to the refresh layout. Event-bus
 * messages either mark an unlocked dubber as paid in place or reload the collected list. The
 * category id travels from newInstance through the arguments into the view model, and it must be
 * set before a request because it picks which list is fetched.
 */
package com.eldenex.dubbing.ui.home

import android.os.Bundle
import android.view.View

import com.eldenex.dubbing.R
import com.eldenex.dubbing.jumpToActivity
import com.eldenex.dubbing.ui.popular.DubberDetailActivity
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norbevex.basal.base.BaseVmDbFragment
import com.norbevex.basal.model.bean.DubberBean

import app.dubbing.binding.AbstractDubberListBinding

class DubberListFragment : BaseVmDbFragment<DubberListViewModel, AbstractDubberListBinding>() {
    override fun getLayoutId() = R.layout.dubber_list_fragment

    override fun initData() {
        // Loads the first page with the same request that a pull-to-refresh makes.
        mViewModel.getDubberList(true)
        //解锁配音员后将对应条目标记为已付费
        LiveEventBus.get<Int>("unlockDubber").observe(viewLifecycleOwner) { mId ->
            if (mId <= 0) {
                return@observe
            }
            val models = mBinding.rvDubber.models as List<DubberBean>
            if (models.isNotEmpty()) {
                mBinding.rvDubber.setup {
                    // Finds the row whose id matches the unlocked id, flips its paid flag, and
                    // redraws only that row.
                    val position = (this.models as List<DubberBean>).indexOfFirst {
                        it.id == mId
                    }
                    val dubber = getModel<DubberBean>(position)
                    dubber.isPayDubber = true
                    notifyItemChanged(position)
                }
            }
        }

        //收藏或取消字段
        LiveEventBus.get<Boolean>("collect").observe(viewLifecycleOwner) {
            // Only category 0 shows the collected list, so only a new collect there reloads from
            // page 1, through the refresh's own onRefresh. Uncollecting does not reload.
            if (it && mViewModel.categoryId == 0) {
                mBinding.srlDubber.refresh()
            }
        }
    }

    override fun initView() {
        // Falls back to -1 when no arguments were set; category 0 means the collected list.
        mViewModel.categoryId = arguments?.getInt("categoryId") ?: -1
        mBinding.apply {
            rvDubber.grid(3).setup {
                addType<DubberBean>(R.layout.dubber_grid_list_recycler_item)

                onClick(R.id.cl_item_parent) {
                    val model = getModel<DubberBean>()
                    // Opens the detail screen and passes the tapped dubber's id under "dubberId".
                    jumpToActivity(mActivity,
                        DubberDetailActivity::class.java,
                        true,
                        bundle = Bundle().apply { putInt("dubberId", model.id) })
                }

            }

            srlDubber.onRefresh {
                mViewModel.getDubberList(true)

            }.onLoadMore {
                mViewModel.getDubberList(false)
            }
        }
        mViewModel.result.observe(viewLifecycleOwner) {
            // Each page is handed to the refresh layout: isEmpty decides the empty state, and a
            // last page stops further load-more.
            mBinding.srlDubber.addData(it.listData, isEmpty = { it.isEmpty }, hasMore = { !it.isLastPage })
        }
    }

    //没有操作
    override fun onNoRepeatClick(v: View) {
    }

    companion object {
        /**
         * Stores the category id in the arguments, where initView reads it back.
         */
        fun newInstance(categoryId: Int): DubberListFragment {
            val fragment = DubberListFragment()
            val bundle = Bundle()
            bundle.putInt("categoryId", categoryId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
