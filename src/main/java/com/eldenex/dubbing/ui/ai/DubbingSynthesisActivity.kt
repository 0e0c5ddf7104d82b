/*
 * This is the result page for a finished synthesis: it plays the audio, lets the user rename the
 * work, and exports each format by copying a link or downloading. Intent extras supply the
 * content, the task id and the audio URL. Export depends on mBought, which isBoughtDubber loads at
 * start. A locked single-pay dubber goes through the goods dialog and WeChat or Alipay payment,
 * and paySuccess then reloads the bought state. Export requests pass through taskBean to a query,
 * and taskInfoBean results go to exportedTask and then to downloadExport.
 */
package com.eldenex.dubbing.ui.ai

import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.dubbing.binding.DubbingContentBinding
import com.alipay.sdk.app.PayTask
import com.eldenex.dubbing.OnDialogListener
import com.eldenex.dubbing.OnDubbingParamsDialogListener
import com.eldenex.dubbing.R
import com.eldenex.dubbing.WholePeopleApp
import com.eldenex.dubbing.adapter.DubbingDownloadAdapter
import com.eldenex.dubbing.appPraiseDialog
import com.eldenex.dubbing.base.BaseActivity
import com.eldenex.dubbing.getBoughtDubberDialog
import com.eldenex.dubbing.sendVolcanoEvent
import com.eldenex.dubbing.showCompleteDialog
import com.eldenex.dubbing.showPayDubbingTipsDialog
import com.eldenex.dubbing.showSetDubbingNameDialog
import com.eldenex.dubbing.showSuccessDialog
import com.eldenex.dubbing.showWaitDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norbevex.basal.model.bean.AliPayResult
import com.norbevex.basal.model.bean.BoughtStateBean
import com.norbevex.basal.model.bean.CommonMenuBean
import com.norbevex.basal.model.bean.DubbingContentBean
import com.norbevex.basal.model.bean.DubbingTaskInfoBean
import com.norbevex.basal.utils.SPUtils
import com.norbevex.basal.utils.WeChatPayListener
import com.norbevex.basal.utils.WechatHelper
import kotlinx.coroutines.launch

/**
 * 合成结果：试听、命名，按格式复制链接或下载；单独付费且未解锁的配音员导出前先解锁
 */
class DubbingSynthesisActivity : BaseActivity<DubbingSynthesisViewModel, DubbingContentBinding>(),
    OnDialogListener, OnDubbingParamsDialogListener {

    private lateinit var mContent: DubbingContentBean
    private var mTaskId = ""
    private var mAudioUrl = ""

    /**
     * Null until isBoughtDubber answers, and export waits for it.
     */
    private var mBought: BoughtStateBean? = null
    /**
     * The unlock dialog is built once, when the goods arrive, and reused after that.
     */
    private var mDialog: AlertDialog? = null
    /**
     * This is actualPrice divided by 100 (1990 becomes 19.9), and paySuccess reports it.
     */
    private var mGoodsAmount = 0.0

    private var mPlayer: MediaPlayer? = null
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Copies the player position to the seek bar every 200 ms until it is removed from mHandler.
     */
    private val mProgress = object : Runnable {
        override fun run() {
            mPlayer?.let { mBinding.seekBar.progress = it.currentPosition }
            mHandler.postDelayed(this, 200)
        }
    }

    override fun getLayoutId() = R.layout.dubbing_synthesis_activity

    override fun initView() {
        // The page expects the dubbingContent extra that showDubbingResult puts.
        mContent = intent.getSerializableExtra("dubbingContent") as DubbingContentBean
        mTaskId = intent.getStringExtra("taskId") ?: ""
        mAudioUrl = intent.getStringExtra("audioUrl") ?: ""

        mBinding.setDubbingContent(mContent)
        mBinding.setClickListener(this)
        mBinding.pocketTitle.setText("配音完成")
        mBinding.pocketTitle.backView.setOnClickListener { finish() }

        val adapter = DubbingDownloadAdapter(this)
        adapter.setOnItemClickListener(object : DubbingDownloadAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, data: CommonMenuBean, type: Int) {
                // Row positions follow EXPORT_FORMATS order. A click of type 0 copies the link,
                // and any other type downloads.
                export(EXPORT_FORMATS[position], if (type == 0) "copy" else "download")
            }
        })
        mBinding.recyclerView.adapter = adapter
        adapter.refreshList(exportMenus())

        mBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only user drags seek the player; the polling updates arrive with fromUser false
                // and are ignored.
                if (fromUser) mPlayer?.seekTo(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // 完成一次配音后请用户评价
        appPraiseDialog(this)
    }

    override fun initData() {
        mViewModel.isBoughtDubber(mContent.dubberId)
        mViewModel.dubberInfo.observe(this) { mBought = it }

        // Submitting an export posts taskBean, which starts the query for that format and
        // operation.
        mViewModel.taskBean.observe(this) {
            mViewModel.queryDubbingTask(it.taskId, it.mFormat, it.mLinkOperation)
        }
        mViewModel.taskInfoBean.observe(this) { exported(it) }

        mViewModel.dubberGoodsList.observe(this) {
            if (it.isNullOrEmpty()) {
                showShortToast("配音员解锁信息获取失败")
            } else {
                // The first goods item is preselected before the dialog is built.
                it[0].select = true
                mDialog = getBoughtDubberDialog(mBought!!.dubber, it, this)
            }
        }
        mViewModel.mWechatData.observe(this) {
            WechatHelper.getInstance(WholePeopleApp.getMContext(), "YOUR_WECHAT_APP_ID", "YOUR_WECHAT_API_KEY")
                ?.payGeneral(it.signature, object : WeChatPayListener {
                    override fun onPaySuccess() = paySuccess()

                    override fun onPayFailure() = showShortToast("支付未完成，请重新支付")
                })
        }
        mViewModel.mAlipayData.observe(this) {
            // 支付宝支付不能在主线程调用
            Thread {
                val result = AliPayResult(PayTask(this).payV2(it.payUrl, true))
                runOnUiThread {
                    // Only resultStatus "9000" counts as paid, and any other status shows the
                    // retry toast.
                    if (result.rawResult["resultStatus"] == "9000") paySuccess() else showShortToast("支付未完成，请重新支付")
                }
            }.start()
        }
        mViewModel.errorMsg.observe(this) { showShortToast(it) }
    }

    override fun onNoRepeatClick(v: View) {
        when (v) {
            mBinding.playButton -> togglePlay()
            mBinding.renameButton -> showSetDubbingNameDialog(mContent.dubbingName, this)
            mBinding.exportButton -> mBinding.recyclerView.isVisible = !mBinding.recyclerView.isVisible
        }
    }

    private fun togglePlay() {
        val player = mPlayer
        // The first tap creates the player and prepares it asynchronously. Playback and polling
        // start in the prepared callback, but the button shows playing at once.
        if (player == null) {
            mPlayer = MediaPlayer().apply {
                setDataSource(mAudioUrl)
                setOnPreparedListener {
                    mBinding.seekBar.max = it.duration
                    // Shows minutes and seconds; for example, 83500 ms gives 01:23.
                    mBinding.durationText.text = String.format("%02d:%02d", it.duration / 60000, it.duration / 1000 % 60)
                    it.start()
                    mHandler.post(mProgress)
                }
                setOnCompletionListener {
                    mBinding.playButton.isSelected = false
                    // Completion stops polling but keeps the player, so the next tap replays it
                    // through the last branch.
                    mHandler.removeCallbacks(mProgress)
                }
                prepareAsync()
            }
            mBinding.playButton.isSelected = true
        } else if (player.isPlaying) {
            player.pause()
            mBinding.playButton.isSelected = false
        } else {
            player.start()
            mBinding.playButton.isSelected = true
            mHandler.post(mProgress)
        }
    }

    /**
     * 导出：单独付费的配音员要会员且已解锁（非会员先开通会员，会员购买解锁），其余提交导出任务
     */
    private fun export(format: String, operation: String) {
        val bought = mBought
        if (bought == null) {
            // 配音员是否已解锁还不知道：再查一次，查到前不导出
            mViewModel.isBoughtDubber(mContent.dubberId)
            showShortToast("正在获取配音员信息，请稍后重试")
            return
        }
        val isVip = SPUtils.getUser()?.isVIP == true
        // Only a single-pay dubber is gated, and only when the user is not VIP or the unlock has
        // expired; every other case submits directly.
        if (bought.dubber.singlePay && (!isVip || bought.isExpire)) {
            when {
                !isVip -> showPayDubbingTipsDialog()
                // Goods are fetched only the first time, and the dialog appears when
                // dubberGoodsList arrives.
                mDialog == null -> mViewModel.getDubberGoods(bought.dubberId.toString())
                else -> mDialog?.show()
            }
            return
        }
        // Exports are submitted against the synthesis task id, with the chosen format and
        // operation.
        mViewModel.submitDubbingTask(mTaskId, format, operation)
    }

    /** 导出的地址：复制，或下载到应用的音乐目录并记入下载记录（以作品名查找） */
    private fun exported(info: DubbingTaskInfoBean) {
        // Returns here after a failure or a copy, so only downloads continue.
        val task = exportedTask(info) ?: return
        showWaitDialog("正在下载")
        lifecycleScope.launch {
            val file = try {
                // The title is the work name, or the first 10 characters of the plain text when
                // the work is unnamed.
                downloadExport(this@DubbingSynthesisActivity, info, task, mContent.dubbingName.ifEmpty { mContent.pureTxt.take(10) })
            } catch (e: Exception) {
                // Any error in the download or in the record write ends in this one failure
                // dialog.
                showCompleteDialog(1, "下载失败，请重试")
                return@launch
            }
            showSuccessDialog("已保存到 ${file.path}")
        }
    }

    private fun paySuccess() {
        // Tells other pages, across processes, that this dubber is unlocked. The recheck below
        // refreshes mBought so the next export passes the gate.
        LiveEventBus.get<Int>("unlockDubber").postAcrossProcess(mContent.dubberId)
        sendVolcanoEvent(this, mGoodsAmount, "配音员")
        mDialog?.dismiss()
        mViewModel.isBoughtDubber(mContent.dubberId)
        showShortToast("配音员解锁成功")
    }

    /** 评价弹框去应用市场；购买弹框选了支付方式和套餐 */
    override fun onConfirmClick(dialogType: String, value: String) {
        if (dialogType == "appPraise") {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            } catch (e: Exception) {
                showShortToast("未找到应用市场")
            }
            return
        }
        // value is the index of the chosen goods in the current list, and any dialog type other
        // than wx pays with Alipay.
        val goods = mViewModel.dubberGoodsList.value!![value.toInt()]
        mGoodsAmount = goods.actualPrice / 100.0
        if (dialogType == "wx") {
            mViewModel.chooseWxPayDubberGoods(goods.id.toString(), mContent.dubberId)
        } else {
            mViewModel.chooseAlipayPayDubberGoods(goods.id.toString(), mContent.dubberId)
        }
    }

    /** 作品命名弹框：确定时改名，取消时 dialogType 为空 */
    override fun onConfirmClick(dialogType: String, value: String, key: String) {
        // Other dialog types, including the empty one sent on cancel, leave the name unchanged.
        if (dialogType == "dubbingWorkName") {
            mContent.dubbingName = value
            mBinding.setDubbingContent(mContent)
        }
    }

    override fun onConfirmClick(pitchValue: Int, volumeValue: Int, bgmVolumeValue: Int) {}

    override fun onCancelClick() {}

    override fun onDestroy() {
        // Removes the polling callback before the release, so polling never reads a released
        // player.
        mHandler.removeCallbacksAndMessages(null)
        mPlayer?.release()
        mPlayer = null
        super.onDestroy()
    }
}
