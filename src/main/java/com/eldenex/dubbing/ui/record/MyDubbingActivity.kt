/*
 * Lists the user's dubbing tasks page by page through MyDubbingViewModel, plays a finished task's
 * audio, and exports a task in a chosen format. An export starts from a row in the dialog, checks
 * isBoughtDubber, submits through MainViewModel, queries the task when getTaskBean fires, then
 * passes the returned task to exportedTask and downloads the file. downloadResult ends the flow
 * with a success or failure dialog.
 */
package com.eldenex.dubbing.ui.record

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dubbing.binding.RecordListBinding
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.eldenex.dubbing.MyAudioManager
import com.eldenex.dubbing.R
import com.eldenex.dubbing.adapter.DubbingDownloadAdapter
import com.eldenex.dubbing.base.BaseActivity
import com.eldenex.dubbing.jumpToActivity
import com.eldenex.dubbing.showCompleteDialog
import com.eldenex.dubbing.showPayDubbingTipsDialog
import com.eldenex.dubbing.showSuccessDialog
import com.eldenex.dubbing.showWaitDialog
import com.eldenex.dubbing.ui.MainViewModel
import com.eldenex.dubbing.ui.ai.EXPORT_FORMATS
import com.eldenex.dubbing.ui.ai.exportMenus
import com.eldenex.dubbing.ui.ai.exportedTask
import com.eldenex.dubbing.ui.popular.DubberDetailActivity
import com.norbevex.basal.base.myLaunch
import com.norbevex.basal.model.bean.CommonMenuBean
import com.norbevex.basal.model.bean.DubbingTaskInfoBean
import com.norbevex.basal.utils.SPUtils

/**
 * @Description: 我的配音：合成过的配音，可试听、复制链接、下载
 */
class MyDubbingActivity : BaseActivity<MyDubbingViewModel, RecordListBinding>() {

    /** 导出（提交、查询配音任务）用 MainViewModel 的流程 */
    private val mainVM: MainViewModel by viewModels()


    override fun getLayoutId() = R.layout.my_dubbing_activity

    override fun initView() {
        mBinding.includeTitle.setText("我的配音")
        mBinding.includeTitle.backView.setOnClickListener { finish() }
        mBinding.listView.linear().setup {
            addType<DubbingTaskInfoBean>(R.layout.dubbing_record_recycler_item)
            onClick(R.id.iv_item_player) {
                // The mp3 task is preferred and the wav one is used otherwise. Only status 2 is
                // treated as playable.
                val task = getModel<DubbingTaskInfoBean>().let { it.mp3Task ?: it.wavTask }
                if (task?.status == 2) MyAudioManager.startAsyncAudio(task.url) else showShortToast("暂无可播放的音频")
            }
            onClick(R.id.cl_item_parent) {
                showDownloadDialog(getModel())
            }
        }
        mBinding.refreshLayout.setOnRefreshListener { mViewModel.queryUserAllDubbing(true) }
        mBinding.refreshLayout.setOnLoadMoreListener { mViewModel.queryUserAllDubbing(false) }

        mViewModel.result.observe(this) {
            // Both loaders are finished on every answer, since either a refresh or a load more may
            // be waiting. setNoMoreData follows isLastPage.
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            mBinding.refreshLayout.setNoMoreData(it.isLastPage)
            if (it.isSuccess) {
                // A refresh replaces the rows, and a later page is appended to the current models.
                mBinding.listView.models = if (it.isRefresh) it.listData else mBinding.listView.models.orEmpty() + it.listData
            } else {
                showShortToast(it.errMessage)
            }
        }
        // 提交导出后查询任务，拿到该格式的地址
        mainVM.getTaskBean().observe(this) {
            mainVM.queryDubbingTask(it.taskId, it.mFormat, it.mLinkOperation)
        }
        mainVM.getTaskInfoBean().observe(this) { exported(it) }
        mViewModel.downloadResult.observe(this) {
            if (it == null) showCompleteDialog(1, "下载失败，请重试") else showSuccessDialog("已保存到 ${it.path}")
        }
    }

    /**
     * 每种格式一行：复制链接、下载
     */
    private fun showDownloadDialog(info: DubbingTaskInfoBean) {
        val adapter = DubbingDownloadAdapter(this)
        // The clicked position indexes EXPORT_FORMATS, so the rows from exportMenus must keep that
        // order.
        adapter.refreshList(exportMenus())
        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        // The title falls back to the plain text when the task has no name.
        val dialog = AlertDialog.Builder(this).setTitle(info.dubbingName.ifEmpty { info.pureTxt }).setView(list).show()
        adapter.setOnItemClickListener(object : DubbingDownloadAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, data: CommonMenuBean, type: Int) {
                dialog.dismiss()
                // 同合成结果页：单独付费的配音员要会员且已解锁才能导出，否则先开通会员或去配音员详情解锁
                mViewModel.myLaunch({ mViewModel.baseRequest.isBoughtDubber(info.dubber?.id.toString()) }, { bought ->
                    when {
                        // The member check comes first, so a user who is not a member sees the pay
                        // tips even when the dubber purchase has also expired.
                        bought.dubber.singlePay && SPUtils.getUser()?.isVIP != true -> showPayDubbingTipsDialog()
                        bought.dubber.singlePay && bought.isExpire -> jumpToActivity(this@MyDubbingActivity,
                            DubberDetailActivity::class.java, true, bundle = Bundle().apply { putInt("dubberId", bought.dubberId) })
                        else -> {
                            showWaitDialog("正在导出")
                            // type 0 maps to "copy" and any other type to "download".
                            mainVM.submitDubbingTask(info.taskId, EXPORT_FORMATS[position], if (type == 0) "copy" else "download")
                        }
                    }
                }, { showShortToast(it.errorMsg) })
            }
        })
    }

    private fun exported(info: DubbingTaskInfoBean) {
        // Nothing is downloaded when exportedTask returns null for this task.
        exportedTask(info)?.let { mViewModel.download(this, info, it) }
    }

    override fun initData() {
        mViewModel.queryUserAllDubbing(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Audio started from the list is stopped when the page goes away.
        MyAudioManager.stopAudio()
    }

    override fun onNoRepeatClick(v: View) {
    }
}
