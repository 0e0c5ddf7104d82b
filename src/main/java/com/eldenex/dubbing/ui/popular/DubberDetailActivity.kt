/*
 * Shows one dubber's details and drives both playing their sample audio and buying access to them.
 * initView reads the dubber id from the intent, wires the four lists (tags, emotion samples,
 * videos, scripts) and the collect and pay buttons, and observes the detail result. initData
 * relies on that id and subscribes to the goods, WeChat, Alipay and error streams. A purchase goes
 * from the pay button to the goods dialog, then onConfirmClick, then a WeChat or Alipay flow, and
 * ends in paySuccess, which refetches the detail. Audio playback is shared through MyAudioManager,
 * so at most one sample or script plays at a time.
 */
package com.eldenex.dubbing.ui.popular

import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import app.dubbing.binding.DubberDetailBinding
import com.alipay.sdk.app.PayTask
import com.eldenex.dubbing.MyAudioManager
import com.eldenex.dubbing.OnDialogListener
import com.eldenex.dubbing.R
import com.eldenex.dubbing.WholePeopleApp
import com.eldenex.dubbing.adapter.DubberEmotionAdapter
import com.eldenex.dubbing.adapter.DubberTagAdapter
import com.eldenex.dubbing.adapter.TemplateListAdapter
import com.eldenex.dubbing.adapter.VideoListAdapter
import com.eldenex.dubbing.base.BaseActivity
import com.eldenex.dubbing.getBoughtDubberDialog
import com.eldenex.dubbing.jumpToActivity
import com.eldenex.dubbing.sendVolcanoEvent
import com.eldenex.dubbing.showPayDubbingTipsDialog
import com.eldenex.dubbing.ui.ai.DubbingEditActivity
import com.eldenex.dubbing.ui.login.LoginActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norbevex.basal.model.bean.AliPayResult
import com.norbevex.basal.model.bean.AudioBean
import com.norbevex.basal.model.bean.DubberDetailsBean
import com.norbevex.basal.model.bean.DubberVideoBean
import com.norbevex.basal.model.bean.DubbingContentBean
import com.norbevex.basal.model.bean.TemplateBean
import com.norbevex.basal.utils.RecyclerItemDecoration
import com.norbevex.basal.utils.SPUtils
import com.norbevex.basal.utils.ScreenUtils
import com.norbevex.basal.utils.WeChatPayListener
import com.norbevex.basal.utils.WechatHelper
import com.norbevex.basal.utils.loge

/**
 * Acts as the OnDialogListener of the goods dialog, so the dialog's confirm lands in
 * onConfirmClick here.
 */
class DubberDetailActivity : BaseActivity<DubberDetailViewModel, DubberDetailBinding>(),
    OnDialogListener {

    /**
     * Built once, when the goods list first arrives; the pay button then reuses it instead of
     * fetching the goods again.
     */
    private var mDialog: AlertDialog? = null
    /**
     * Stays -1 only until initView reads the intent, which falls back to 0 when the key is absent.
     */
    private var mDubberId = -1
    /**
     * Position of the emotion sample that is selected and playing, or -1 when none is; the toggle
     * logic below keeps at most one item selected.
     */
    private var mSelectIndex = -1
    /**
     * Same role as mSelectIndex, but for the playing script in the template list.
     */
    private var mTemplateIndex = -1

    /**
     * Last successfully loaded detail, read by the pay button and by the goods dialog builder.
     */
    private var mDubberBean: DubberDetailsBean? = null
    /**
     * Price of the chosen goods divided by 100, stored at confirm time so paySuccess can report it
     * with sendVolcanoEvent.
     */
    private var mGoodsAmount = 0.0

    lateinit var emotionAdapter: DubberEmotionAdapter
    lateinit var tagsAdapter: DubberTagAdapter
    lateinit var adapter: VideoListAdapter
    lateinit var templateAdapter: TemplateListAdapter

    override fun getLayoutId(): Int {
        return R.layout.dubber_detail_activity
    }

    /**
     * Needs mDubberId from initView, otherwise it requests the detail for -1.
     */
    override fun initData() {
        mViewModel.getDubberDetail(mDubberId)

        // An empty or null goods list only shows a toast and leaves mDialog null, so the next pay
        // click requests the goods again.
        mViewModel.dubberGoodsList.observe(this){
            if(it.isNullOrEmpty()){
                showShortToast("\u914d\u97f3\u5458\u89e3\u9501\u4fe1\u606f\u83b7\u53d6\u5931\u8d25")
            }else{
                // Pre-selects the first goods entry, so the dialog opens with index 0 chosen.
                it[0].select = true
                mDialog = getBoughtDubberDialog(mDubberBean!!,it,this)
            }
        }

        // Payment data arriving here starts the WeChat payment right away; only its success
        // callback reaches paySuccess.
        mViewModel.mWechatData.observe(this) {
            if (it != null) {
                WechatHelper.getInstance(WholePeopleApp.getMContext(), "YOUR_WECHAT_APP_ID", "YOUR_WECHAT_API_KEY")?.payGeneral(
                    it.signature,
                    object : WeChatPayListener {
                        override fun onPaySuccess() {
                            paySuccess()
                        }

                        override fun onPayFailure() {
                            showShortToast("\u652f\u4ed8\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u652f\u4ed8")
                        }
                    })
            }
        }

        mViewModel.mAlipayData.observe(this){
            // Alipay must not run on the main thread; the result goes back through mHandler
            Thread {
                // The PayTask call blocks this worker thread until the Alipay flow ends; its
                // result map is the message object.
                val alipay = PayTask(this)
                val result: MutableMap<String, String> =
                    alipay.payV2(it?.payUrl, true)
                val msg = Message()
                msg.what = 100
                msg.obj = result
                // The value 100 is set but never checked by mHandler, which treats every message
                // as an Alipay result.
                mHandler.sendMessage(msg)
            }.start()
        }

        mViewModel.errorMsg.observe(this) {
            showShortToast(it)
        }

    }

    override fun initView() {
        // The non-null assertion means the activity must be started with extras; a missing
        // "dubberId" key yields 0, not -1.
        mDubberId = intent.extras!!.getInt("dubberId", 0)
        mBinding.apply {

            pocketTitle.backView.setOnClickListener {
                finish()
            }
            pocketTitle.titleContainer.setBackgroundColor(Color.TRANSPARENT)
            pocketTitle.titleText.text = "\u914d\u97f3\u5458\u8be6\u60c5"

            tagsAdapter = DubberTagAdapter(mActivity)
            // The count check stops a second decoration being added when one is already attached,
            // which would double the spacing; the other lists use the same guard.
            if (tagList.itemDecorationCount == 0) {
                tagList.addItemDecoration(
                    RecyclerItemDecoration(
                        0,
                        mActivity,
                        1,
                        0,
                        0,
                        6,
                        0
                    )
                )
            }
            tagList.adapter = tagsAdapter

            emotionAdapter = DubberEmotionAdapter(mActivity)
            emotionAdapter.setOnItemClickListener(object :
                DubberEmotionAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, data: AudioBean, type: Int) {

                    // Tapping the selected sample stops it and clears the selection; tapping
                    // another starts it and deselects the previous one. For example, with item 2
                    // playing, tapping item 4 selects 4, clears 2 and sets mSelectIndex to 4.
                    if(data.select){
                        data.select = false
                        data.play = false
                        emotionAdapter.notifyItemChanged(position, "emotion")
                        MyAudioManager.stopAudio()
                        mSelectIndex = -1
                    }else{
                        MyAudioManager.startAsyncAudio(data.audioUrl)
                        audioText.text = if(data.audioText.isNullOrEmpty()) "\u6682\u65e0\u97f3\u9891\u6587\u672c"  else data.audioText
                        data.select = true
                        data.play = true
                        emotionAdapter.notifyItemChanged(position, "emotion")

                        if (mSelectIndex != -1) {
                            emotionAdapter.list!![mSelectIndex].select=false
                            emotionAdapter.list!![mSelectIndex].play = false
                            emotionAdapter.notifyItemChanged(mSelectIndex, "emotion")
                        }
                        mSelectIndex = position
                    }
                }
            })
            // Fits as many 42-dip cells as the screen width minus 56 dip allows. For example, 1080
            // px minus 168 px, divided by 126 px, is 7.24, which floors to 7 columns.
            var dataListColumn = Math.floor(
                (ScreenUtils.getScreenWidth(mActivity) - ScreenUtils.dip2px(mActivity,56f)).toDouble() / ScreenUtils.dip2px(
                    mActivity,42f
                )
            )
                .toInt()
            // Narrow screens are clamped up to 5 columns. For example, (480 − 112) / 84 = 4.38
            // floors to 4 and becomes 5.
            dataListColumn = if (dataListColumn < 5) 5 else dataListColumn
            emotionList.layoutManager = GridLayoutManager(mActivity, dataListColumn)
            if (emotionList.itemDecorationCount == 0) {
                emotionList.addItemDecoration(
                    RecyclerItemDecoration(
                        0,
                        mActivity,
                        2,
                        0,
                        16,
                        0,
                        0
                    )
                )
            }
            emotionList.adapter = emotionAdapter

            adapter = VideoListAdapter(mActivity)
            adapter.setOnItemClickListener(object : VideoListAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, data: DubberVideoBean) {
                    // The full video list goes out on the event bus before the player starts, so
                    // the player gets it and opens at the tapped index. Request code 101 is
                    // matched in onActivityResult.
                    LiveEventBus.get<ArrayList<DubberVideoBean>>("videoList").postAcrossProcess(adapter.list as ArrayList<DubberVideoBean>)
                    mActivity.startActivityForResult(
                        Intent(
                            mActivity,
                            VideoActivity::class.java
                        ).putExtra(
                            "index",
                            position
                        ), 101
                    )
                }

            })
            if (videoList.itemDecorationCount == 0) {
                videoList.addItemDecoration(
                    RecyclerItemDecoration(
                        3,
                        mActivity,
                        2,
                        3,
                        0,
                        3,
                        6
                    )
                )
            }
            videoList.adapter = adapter

            templateAdapter = TemplateListAdapter(mActivity)
            templateAdapter.setOnItemClickListener(object : TemplateListAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, data: TemplateBean, type: Int) {

                    // type 0 opens the editor with the template text, any other type toggles playback
                    if(type == 0){
                        // The template text fills both text fields of the content bean that the
                        // editor receives through "editDubbingContent".
                        LiveEventBus.get<DubbingContentBean>("editDubbingContent").postAcrossProcess(DubbingContentBean("",data.dubber.id,data.dubber.nickname,data.dubber.avatar,data.text,data.text))
                        jumpToActivity(
                            this@DubberDetailActivity,
                            DubbingEditActivity::class.java,
                            true
                        )
                    }else{
                        // Uses the same single-playing toggle as the emotion list, but tracks it
                        // with isPlay and mTemplateIndex.
                        if(data.isPlay){
                            MyAudioManager.stopAudio()
                            mTemplateIndex = -1
                            data.isPlay = false
                            templateAdapter.notifyItemChanged(position, "template")
                        }else{
                            MyAudioManager.startAsyncAudio(data.audio)
                            data.isPlay = true
                            templateAdapter.notifyItemChanged(position, "template")
                            if (mTemplateIndex != -1) {
                                templateAdapter.list!![mTemplateIndex].isPlay=false
                                templateAdapter.notifyItemChanged(mTemplateIndex, "template")
                            }
                            mTemplateIndex = position
                        }
                    }
                }

            })

            if (templateList.itemDecorationCount == 0) {
                templateList.addItemDecoration(
                    RecyclerItemDecoration(
                        3,
                        mActivity,
                        2,
                        16,
                        0,
                        16,
                        16
                    )
                )
            }
            templateList.adapter =templateAdapter

            // Does nothing until a detail has loaded. A dubber without singlePay always goes
            // straight to the editor.
            payStatusText.setOnClickListener {
                mDubberBean?.let { dubber->
                    if(dubber.singlePay){
                        // 未登录先去登录（同首页的推荐弹框）
                        if (SPUtils.getUser() == null) {
                            jumpToActivity(this@DubberDetailActivity, LoginActivity::class.java, true)
                            return@setOnClickListener
                        }
                        // A VIP user who has already paid for this dubber falls through to the
                        // editor. A VIP user who has not gets the goods dialog, and a non-VIP user
                        // gets the pay-tips dialog instead.
                        if(!SPUtils.getUser()!!.isVIP || !dubber.isPayDubber){
                            if(SPUtils.getUser()!!.isVIP){
                                // The first click only requests goods; the dialog is built in the
                                // dubberGoodsList observer.
                                if(mDialog==null){
                                    mViewModel.getDubberGoods(dubber.id.toString())
                                }else{
                                    mDialog?.apply {
                                        show()
                                    }
                                }
                            }else{
                                showPayDubbingTipsDialog()
                            }

                            return@setOnClickListener
                        }
                    }
                    val  dubberInfo = DubbingContentBean("",dubber.id,dubber.nickname,dubber.avatar,"","")

                    // With nothing selected, index 0 is used. For example, mSelectIndex 3 passes
                    // audios[3]'s emotion id and title, while -1 or 0 passes none.
                    var index = mSelectIndex
                    if(mSelectIndex==-1){
                        index = 0
                    }
                    // the first emotion is the default one and is not passed on
                    if(index!=0){
                        dubberInfo.emotionId = dubber.audios[index].emotionId
                        dubberInfo.emotionStr = dubber.audios[index].emotionTitle
                    }

                    LiveEventBus.get<DubbingContentBean>("editDubbingContent").postAcrossProcess(dubberInfo)
                    jumpToActivity(
                        this@DubberDetailActivity,
                        DubbingEditActivity::class.java,
                        true
                    )
                }
            }

            collectImage.setOnClickListener {
                if(mDubberId==-1) return@setOnClickListener
                mViewModel.updCollectStatus(mDubberId)
            }

            // Posts "collect" for every non-null status, even when the toggle failed and the icon
            // is left unchanged.
            mViewModel.collectStatus.observe(this@DubberDetailActivity){
                it?.run {
                    if(it.isSuccess) collectImage.isSelected = this.isCollect
                    LiveEventBus.get<Boolean>("collect").postAcrossProcess(true)
                }
            }

            // Every successful load updates mDubberBean and the collect icon, including the
            // refetch after payment.
            mViewModel.result.observe(this@DubberDetailActivity) {
                if (it.isSuccess) {
                    it.data?.apply {
                        dubberDetails = this
                        mDubberBean = this
                        collectImage.isSelected = this.isCollect
                        // A refetch triggered by paySuccess skips refreshing the lists, so the
                        // selected and playing items and their indexes stay valid; the flag is
                        // reset so later loads refresh again.
                        if(updPayStatus){
                            updPayStatus = false
                        }else{
                            tagsAdapter.refreshList(tags)
                            emotionAdapter.refreshList(audios)
                            adapter.refreshList(videos)
                            templateAdapter.refreshList(templates)
                        }
                    }
                } else {
                    showShortToast(it.errMessage)
                }
            }
        }
    }

    /**
     * Set only by paySuccess and cleared by the next successful detail result.
     */
    private var updPayStatus = false
    // receives the Alipay result map from the payment thread
    private val mHandler = Handler(Handler.Callback{
        loge(it.obj.toString())
        val resultObj = it.obj as Map<String, String>
        val alipayResult = AliPayResult(resultObj)
        // Only a resultStatus of "9000" counts as success; any other value, or a missing key,
        // shows the failure toast.
        val resultStatus = alipayResult.rawResult["resultStatus"]
        if (resultStatus == "9000") paySuccess() else showShortToast("\u652f\u4ed8\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u652f\u4ed8")
        false
    })


    /**
     * Shared end point of both payment paths. It notifies other screens through "unlockDubber",
     * then reloads the detail with updPayStatus set so the reload keeps the current lists.
     */
    private fun paySuccess(){
        LiveEventBus.get<Int>("unlockDubber").postAcrossProcess(mDubberId)
        updPayStatus = true
        sendVolcanoEvent(this,mGoodsAmount,"\u914d\u97f3\u5458")
        mDialog?.dismiss()
        mViewModel.getDubberDetail(mDubberId)
        showShortToast("\u914d\u97f3\u5458\u8d2d\u4e70\u6210\u529f")
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the video screen's result (request 101, result 102) updates the collect icon from
        // its "collectStatus" extra.
        if(requestCode==101&&resultCode==102){
            data?.run {
                mBinding.collectImage.isSelected =  this.getBooleanExtra("collectStatus",false)
            }
        }
    }

    override fun onNoRepeatClick(v: View) {}

    /**
     * The value is the index of the chosen entry in the observed goods list. "wx" selects WeChat
     * and any other type selects Alipay. For example, an actualPrice of 1990 stores mGoodsAmount
     * 19.9.
     */
    override fun onConfirmClick(dialogType: String, value: String) {
        val goods = mViewModel.dubberGoodsList.value!![value.toInt()]
        if(dialogType=="wx"){
            mGoodsAmount = (goods.actualPrice/100.0)
            mViewModel.chooseWxPayDubberGoods(goods.id.toString(),mDubberId)
        }else{
            mGoodsAmount = (goods.actualPrice/100.0)
            mViewModel.chooseAlipayPayDubberGoods(goods.id.toString(),mDubberId)
        }
    }

    override fun onCancelClick() {

    }

    override fun onDestroy() {
        // Drops a pending Alipay result message so it is not handled after the activity is gone.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }


    override fun onPause() {
        // Stops whatever sample or script is playing when the screen leaves the foreground,
        // including when it opens the editor or the video player.
        MyAudioManager.stopAudio()
        super.onPause()
    }
}
