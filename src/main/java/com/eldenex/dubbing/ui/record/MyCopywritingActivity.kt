/*
 * Shows the user's copywriting records as a paged list with pull-to-refresh and load-more, backed
 * by MyCopywritingViewModel. initData and pull-to-refresh ask the view model for page one, and
 * load-more asks for its next page. Each outcome posted on the view model's result LiveData either
 * ends the refresh or load-more as failed with a toast, or hands the rows to the refresh layout
 * and shows or hides the empty text. Tapping a row opens CopywritingDetailActivity with a
 * LinkTaskBean built from that row.
 */
package com.eldenex.dubbing.ui.record

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.dubbing.binding.RecordBaseBinding

import com.eldenex.dubbing.jumpToActivity
import com.eldenex.dubbing.R
import com.eldenex.dubbing.base.BaseActivity
import com.drake.brv.utils.setup
import com.norbevex.basal.model.bean.CopywritingRecordBean
import com.norbevex.basal.model.bean.LinkTaskBean
import com.norbevex.basal.utils.RecyclerItemDecoration

/**
 * @Description: 我的台词界面
 */
class MyCopywritingActivity : BaseActivity<MyCopywritingViewModel, RecordBaseBinding>() {

    /**
     * Assigned in initView, so it must not be read before initView has run.
     */
    lateinit var mClipboardManager: ClipboardManager

    /**
     * Holds the bean for the last tapped row; it is assigned only in the click handler, so reading
     * it before any tap throws.
     */
    lateinit var mLinkTaskBean: LinkTaskBean

    override fun initView() {
        mClipboardManager = mActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        mBinding.includeTitle.backView.setOnClickListener {
            finish()
        }
        //避免重复添加分割线
        if (mBinding.listView.itemDecorationCount == 0) {
            mBinding.listView
                .addItemDecoration(
                    RecyclerItemDecoration(
                        3,
                        mActivity,
                        RecyclerView.VERTICAL,
                        16,
                        16,
                        16,
                        12
                    )
                )
        }

        mBinding.listView.setup {
            addType<CopywritingRecordBean> { R.layout.copywriting_list_recycler_item }
            onClick(R.id.cl_item_parent) {
                val data = getModel<CopywritingRecordBean>()
                // Only the row's taskId, title and mediaAddress are carried to the detail screen.
                mLinkTaskBean = LinkTaskBean(data.taskId, data.title, data.mediaAddress)
                val bundle = Bundle()
                bundle.putSerializable("linkTaskBean", mLinkTaskBean)
                jumpToActivity(this@MyCopywritingActivity, CopywritingDetailActivity::class.java, true, false, bundle)
            }
        }

        mBinding.refreshLayout.setOnRefreshListener {
            // A refresh makes the view model reset its page counter to 1 before requesting.
            loadData(true)
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            // Load-more requests the view model's current page, which only moves forward after a
            // successful response.
            loadData(false)
        }


        mViewModel.result.observe(this) {
            // A failed page keeps the rows shown, ends the refresh or load-more as failed and
            // shows why.
            if (!it.isSuccess) {
                if (it.isRefresh) mBinding.refreshLayout.finishRefresh(false) else mBinding.refreshLayout.finishLoadMore(false)
                showShortToast(it.errMessage)
                return@observe
            }
            // isFirstEmpty is true only when a refresh returns no rows, so an empty load-more
            // hides the empty text and keeps the rows already shown.
            mBinding.emptyText.visibility = if (it.isFirstEmpty) View.VISIBLE else View.GONE
            // The lambda reports whether more pages can be loaded, so isLastPage = true stops
            // further load-more.
            mBinding.refreshLayout.addData(it.listData) {
                !it.isLastPage
            }
        }

    }

    /**
     * 加载数据
     */
    private fun loadData(isRefresh: Boolean) {
        mViewModel.queryUserAllCopywriting(isRefresh)
    }

    override fun initData() {
        // The first load goes through the refresh path, starting from page one.
        loadData(true)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getLayoutId(): Int {
        return R.layout.my_copywriting_activity
    }

    override fun onNoRepeatClick(v: View) {
    }
}
