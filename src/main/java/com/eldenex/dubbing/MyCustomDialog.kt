/*
 * Builds and shows the app's modal dialogs as top-level functions, most of them extensions on
 * Activity. Each function follows one sequence: create an AlertDialog, inflate a data-binding
 * layout, wire its buttons, then set the view, block back and outside-touch cancelling, show the
 * dialog, and only then resize its window and clear the window background. Button taps usually
 * dismiss the dialog and report a string tag through OnDialogListener or
 * OnDubbingParamsDialogListener, or open another Activity through jumpToActivity. Shared state
 * lives in the timeInterval and speedArray option lists, the loadingDialog reference and the
 * dubbing parameters saved through SPUtils. Dialogs that may play audio stop MyAudioManager when
 * dismissed.
 */
package com.eldenex.dubbing

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import androidx.core.view.doOnAttach
import androidx.core.view.doOnDetach
import androidx.databinding.DataBindingUtil
import app.dubbing.binding.AbstractDubberDetailsBinding
import app.dubbing.binding.DualTextBinding
import app.dubbing.binding.IconTextItemBinding
import app.dubbing.binding.ItemBinding
import app.dubbing.binding.ListBinding
import app.dubbing.binding.LinkPasteDialogBinding
import app.dubbing.binding.DialogContentBaseBinding
import app.dubbing.binding.AbstractDialogBinding
import app.dubbing.binding.PlayerBindingBase
import app.dubbing.binding.ShowPrivacyDialogBinding
import app.dubbing.binding.RecyclerTextBinding
import app.dubbing.binding.ShowSetDubbingNameDialogBinding
import app.dubbing.binding.VipPaymentDialogBinding
import app.dubbing.binding.DialogBaseBinding
import com.eldenex.dubbing.adapter.DialogParamsAdapter
import com.eldenex.dubbing.adapter.DialogRecommendDubberAdapter
import com.eldenex.dubbing.ui.ai.DubberActivity
import com.eldenex.dubbing.ui.ai.DubbingEditActivity
import com.eldenex.dubbing.ui.bgm.BgmActivity
import com.eldenex.dubbing.ui.login.LoginActivity
import com.eldenex.dubbing.ui.member.MemberActivity
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norbevex.basal.model.bean.AudioBean
import com.norbevex.basal.model.bean.DialogParamsBean
import com.norbevex.basal.model.bean.DubberBean
import com.norbevex.basal.model.bean.DubberDetailsBean
import com.norbevex.basal.model.bean.DubbingContentBean
import com.norbevex.basal.model.bean.MemberPackageBean
import com.norbevex.basal.utils.RecyclerItemDecoration
import com.norbevex.basal.utils.SPUtils
import com.norbevex.basal.utils.ScreenUtils
import com.norbevex.basal.utils.StringUtils
import com.norbevex.basal.utils.ToastUtils

/**
 * 应用好评弹框
 */
fun appPraiseDialog(mContext: Context) {

    // The Context must implement OnDialogListener; otherwise the cast throws ClassCastException
    // before any dialog is built.
    var mListener: OnDialogListener? = mContext as OnDialogListener

    // The dialog is created before the binding so the click lambdas below can capture it and
    // dismiss it.
    var mDialog = AlertDialog.Builder(mContext, R.style.DialogTheme).create()

    var mBinding = DataBindingUtil.inflate<ItemBinding>(
        LayoutInflater.from(mContext), R.layout.app_praise_dialog, null, false
    )

    if (mBinding != null) {
        mBinding.label.setOnClickListener {
            mDialog?.dismiss()
            // Reports the "appPraise" tag only after the dialog is closed.
            mListener?.onConfirmClick("appPraise")
        }

        mBinding.icon.setOnClickListener {
            mDialog?.dismiss()
        }
    }


    // setCancelable(false) leaves the two bound views as the only way to close the dialog.
    mDialog.setView(mBinding!!.root)
    mDialog.setCancelable(false)
    mDialog.show()
    // Window layout is changed after show(). The width is 83% of the screen, e.g. a 1080 px screen
    // gives (1080 * 0.83).toInt() = 896 px.
    val params = mDialog.window!!.attributes
    params.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
    params.width = (ScreenUtils.getScreenWidth(mContext) * 0.83).toInt()
    params.height = WindowManager.LayoutParams.WRAP_CONTENT
    mDialog.window!!.attributes = params
    // A transparent decor view lets only the inflated layout's own background show.
    mDialog.window!!.decorView.setBackgroundColor(Color.TRANSPARENT)
}

/**
 * 购买配音员弹框
 */
fun Activity.getBoughtDubberDialog(
    mDubberBean: DubberDetailsBean,
    goodsList: ArrayList<MemberPackageBean>,
    dialogListener: OnDialogListener,
): AlertDialog {

    // Index into goodsList of the chosen package. It starts at 0, so confirming without tapping
    // any row reports "0".
    var mSelectPosition = 0

    var mDialog = AlertDialog.Builder(this, R.style.DialogTheme).create()

    val mBinding = DataBindingUtil.inflate<AbstractDubberDetailsBinding>(
        LayoutInflater.from(this), R.layout.bought_dubber_dialog, null, false
    )


    if (mBinding != null) {
        mBinding!!.dubberDetails = mDubberBean
        // Passes a colour, the full sentence and the bracketed nickname to matcherSearchTitle,
        // which returns the text for the tips label.
        mBinding.boughtTipsText.text = StringUtils.matcherSearchTitle(
            "#FFFA4A3E",
            "您选择的配音员【${mDubberBean.nickname}】是需要额外付费解锁才能使用",
            "【${mDubberBean.nickname}】"
        )

        //套餐列表
        mBinding.goodsList.linear().setup {

            // Each MemberPackageBean in the models is drawn with this item layout.
            addType<MemberPackageBean>(R.layout.dubber_package_recycler_item)

            // Single selection: clear the old row, toggle the tapped row, then remember it. E.g.
            // with row 0 chosen, tapping row 2 sets row 0 false and row 2 true. Tapping row 2
            // again clears it and then toggles it back to true, so it stays chosen.
            onClick(R.id.ll_item_parent) {

                // The itemCount check keeps getModel from reading past the end of the list.
                if (mSelectPosition != -1 && mSelectPosition < itemCount) {
                    (getModel<MemberPackageBean>(mSelectPosition)).select = false
                    notifyItemChanged(mSelectPosition)
                }

                (_data as MemberPackageBean).select = !(_data as MemberPackageBean).select
                notifyItemChanged(modelPosition)

                mSelectPosition = modelPosition
            }
        }.models = goodsList

        mBinding.closeButton.setOnClickListener {
            mDialog?.dismiss()
            dialogListener?.onCancelClick()
        }

        // Confirm does not dismiss. The dialog stays open and is returned, so the caller decides
        // when to close it.
        mBinding.confirmButton.setOnClickListener {
            // Reports "wx" when the wx radio button is checked and "alipay" otherwise, plus the
            // selected index as a string.
            dialogListener?.onConfirmClick(
                if (mBinding.wxRadioButton.isChecked) "wx" else "alipay",
                mSelectPosition.toString()
            )
        }
    }

    mDialog!!.setView(mBinding!!.root)
    mDialog.setCancelable(false)
    mDialog.show()
    // The listener is attached after show(), but it still fires on every later dismissal and stops
    // any playing audio.
    mDialog.setOnDismissListener {
        MyAudioManager.stopAudio()

    }
    val params = mDialog.window!!.attributes
    // Bottom-docked and full width, like a bottom sheet.
    params.gravity = Gravity.BOTTOM
    params.width = WindowManager.LayoutParams.MATCH_PARENT
    params.height = WindowManager.LayoutParams.WRAP_CONTENT
    mDialog.window!!.attributes = params
    mDialog.window!!.decorView.setBackgroundColor(Color.TRANSPARENT)

    return mDialog
}

/**
 * 退出登录弹框
 */
fun popupLogoutDialog(mContext: Context) {
    // Same precondition as above: the Context must implement OnDialogListener.
    var mListener: OnDialogListener? = mContext as OnDialogListener

    var mDialog = AlertDialog.Builder(mContext, R.style.DialogTheme).create()

    var mBinding = DataBindingUtil.inflate<IconTextItemBinding>(
        LayoutInflater.from(mContext), R.layout.logout_popup, null, false
    )

    if (mBinding != null) {

        mBinding.closeIcon.setOnClickListener {
            mDialog?.dismiss()
        }

        mBinding.confirmButton.setOnClickListener {
            mDialog?.dismiss()
            // The logout confirmation reports an empty tag.
            mListener?.onConfirmClick("")
        }

    }

    mDialog.setView(mBinding!!.root)
    mDialog.setCancelable(false)
    mDialog.show()
    val params = mDialog.window!!.attributes
    params.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
    // 80% of the screen width.
    params.width = (ScreenUtils.getScreenWidth(mContext) * 0.8).toInt()
    params.height = WindowManager.LayoutParams.WRAP_CONTENT
    mDialog.window!!.attributes = params
    mDialog.window!!.decorView.setBackgroundColor(Color.TRANSPARENT)
}


/**
 * 间隔时长选项
 */
val timeInterval = arrayListOf(
    DialogParamsBean("#!200ms#", "0.2秒"),
    DialogParamsBean("#!500ms#", "0.5秒"),
    DialogParamsBean("#!1000ms#", "1秒"),
    DialogParamsBean("#!1500ms#", "1.5秒"),
    DialogParamsBean("#!2000ms#", "2.0秒"),
    DialogParamsBean("#!2500ms#", "2.5秒"),
)

/**
 * Holds the dialog most recently built by showLoadingDialog; each call replaces the previous
 * reference.
 */
var loadingDialog: AlertDialog? = null

/**
 * The type argument becomes part of the result tag, e.g. type 1 reports "dubbingParams1".
 */
fun Activity.showDubbingParamsDialog(
    type: Int, dialogListener: OnDubbingParamsDialogListener
) {

    // timeInterval is a shared global list, so select flags left from an earlier opening are
    // cleared first.
    timeInterval.forEach { it.select = false }

    var mDialog = AlertDialog.Builder(this, R.style.DialogTheme).create()

    val mBinding = DataBindingUtil.inflate<RecyclerTextBinding>(
        LayoutInflater.from(this), R.layout.dubbing_params_dialog, null, false
    )

    if (mBinding != null) {

        // The item callback is empty. Confirm reads the selection from adapter.mSelectIndex
        // instead.
        val adapter = DialogParamsAdapter(this)
        adapter.setOnItemClickListener(object : DialogParamsAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, data: DialogParamsBean) {

            }
        })

        // The decoration is added only when none is present, so the spacing is never stacked
        // twice.
        if (mBinding.recyclerView.itemDecorationCount == 0) mBinding.recyclerView.addItemDecoration(
            RecyclerItemDecoration(0, this, 1, 0, 0, 0, 12)
        )

        adapter.refreshList(timeInterval)
        mBinding.recyclerView.adapter = adapter

        mBinding.confirmButton.setOnClickListener {
            // -1 means no option is chosen. Confirm then only dismisses, with no callback. E.g.
            // index 2 reports id "#!1000ms#" and label "1秒".
            if (adapter.mSelectIndex != -1) {
                dialogListener?.onConfirmClick("dubbingParams" + type,
                    timeInterval[adapter.mSelectIndex]!!.id,
                    timeInterval[adapter.mSelectIndex]!!.value)
            }
            mDialog?.dismiss()
        }

    }


    mDialog!!.setView(mBinding!!.root)
    mDialog!!.setCancelable(false)
    mDialog!!.show()
    val params = mDialog!!.window!!.attributes
    params.gravity = Gravity.BOTTOM
    params.width = WindowManager.LayoutParams.MATCH_PARENT
    params.height = WindowManager.LayoutParams.WRAP_CONTENT
    mDialog!!.window!!.attributes = params
    // Insets the bottom sheet 16 dp from each side and 36 dp from the bottom; dip2px converts dp
    // to pixels.
    mDialog!!.window!!.decorView.setPadding(ScreenUtils.dip2px(this, 16f),
        0,
        ScreenUtils.dip2px(this, 16f),
        ScreenUtils.dip2px(this, 36f))
    mDialog!!.window!!.decorView.setBackgroundColor(Color.TRANSPARENT)
}


/**
 * The index into this list is the speedSeekBar position, so the bar's max must stay at or below
 * 6. Index 3 ("0", 正常语速) is the default used by reset and by the fallback below.
 */
val speedArray = arrayListOf(
    DialogParamsBean("-500", "1.5慢速"),
    DialogParamsBean("-200", "1.2慢速"),
    DialogParamsBean("-100", "1.1慢速"),
    DialogParamsBean("0", "正常语速"),
    DialogParamsBean("100", "1.1快速"),
    DialogParamsBean("200", "1.2快速"),
    DialogParamsBean("500", "1.5快速"),
)

/**
 * 展示语音合成调整音频弹框
 */
fun Activity.showDubbingParamsDialog(
    mDialogListener: OnDubbingParamsDialogListener?,
) {
    // This overload edits speed, pitch, volume and background-music volume with four SeekBars and
    // saves them through SPUtils.
    var mDialog = AlertDialog.Builder(this, R.style.DialogTheme).create()

    val mBinding = DataBindingUtil.inflate<PlayerBindingBase>(
        LayoutInflater.from(this), R.layout.dubbing_setup_dialog, null, false
    )

    mBinding?.let {
        //语速设置
        it.speedSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(
                seekBar: SeekBar?, progress: Int, fromUser: Boolean
            ) {
                // speedSeekBar picks a speedArray entry, and its label shows that entry's text.
                // For example, progress 4 shows "1.1快速".
                it.speedText.text = speedArray[progress].value
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        it.bgmVolumeSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(
                seekBar: SeekBar?, progress: Int, fromUser: Boolean
            ) {
                // The pitch, volume and bgm-volume labels show the raw progress number, unlike
                // speed, which maps through speedArray.
                it.bgmVolumeText.text = progress.toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        it.pitchSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(
                seekBar: SeekBar?, progress: Int, fromUser: Boolean
            ) {
                it.pitchText.text = progress.toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        it.volumeSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(
                seekBar: SeekBar?, progress: Int, fromUser: Boolean
            ) {
                it.volumeText.text = progress.toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })


        //点击背景音量，去选背景音乐
        it.root.findViewById<View>(R.id.tv_dialog_bgm_volume).setOnClickListener {
            // The bgm volume row opens BgmActivity instead of adjusting anything here.
            jumpToActivity(this, BgmActivity::class.java, true)
        }

        //点击关闭按钮
        it.closeIcon.setOnClickListener {
            mDialog?.dismiss()
        }

        //点击重置
        it.resetButton.setOnClickListener {
            // These are the reset defaults: speed index 3, pitch 50, volume 50, bgmVolumeSeekBar 0.
            // Changing a value through progress fires onProgressChanged, so the labels follow.
            mBinding.speedSeekBar.progress = 3
            mBinding.pitchSeekBar.progress = 50
            mBinding.volumeSeekBar.progress = 50
            mBinding.bgmVolumeSeekBar.progress = 0
        }

        //点击提交
        it.confirmButton.setOnClickListener {
            // Saved as "speedId,pitch,bgmVolumeSeekBar,volume", e.g. the reset state gives
            // "0,50,0,50". The read below relies on this exact field order.
            SPUtils.setDubbingParams(
                speedArray[mBinding.speedSeekBar.progress].id + "," + mBinding.pitchSeekBar.progress + "," + mBinding.bgmVolumeSeekBar.progress + "," + mBinding.volumeSeekBar.progress
            )
            // The listener is told only that the parameters changed. The new values are already
            // saved and must be read back through SPUtils.
            mDialogListener?.onConfirmClick("changeDubbingParams")
            mDialog?.dismiss()
        }

        // Stored parameters are read after all listeners are attached, so setting progress below
        // also fills in each label. mParams is expected to hold the four fields in the order
        // confirm saves them.
        val mParams = SPUtils.getDubbingParams()

        var mIndex = -1

        // Finds the speedArray entry whose id equals the stored speed id. The ids are distinct, so
        // at most one index matches.
        speedArray.forEachIndexed { index, dialogParamsBean ->
            if (dialogParamsBean.id == mParams[0]) {
                mIndex = index
                return@forEachIndexed
            }
        }

        // An unknown stored speed id falls back to index 3, normal speed. E.g. stored "-500"
        // selects index 0, "1.5慢速".
        it.speedSeekBar.progress = if (mIndex == -1) 3 else mIndex
        // The stored text fields are parsed with toInt(), so each must be a plain integer.
        it.pitchSeekBar.progress = mParams[1].toInt()
        it.bgmVolumeSeekBar.progress = mParams[2].toInt()
        it.volumeSeekBar.progress = mParams[3].toInt()
    }


    mDialog!!.setView(mBinding!!.root)
    mDialog!!.setCancelable(false)
    mDialog!!.show()
    val params = mDialog!!.window!!.attributes
    params.gravity = Gravity.BOTTOM
    params.width = WindowManager.LayoutParams.MATCH_PARENT
    params.height = WindowManager.LayoutParams.WRAP_CONTENT
    mDialog!!.window!!.attributes = params
    mDialog!!.window!!.decorView.setPadding(ScreenUtils.dip2px(this, 16f),
        0,
        ScreenUtils.dip2px(this, 16f),
        ScreenUtils.dip2px(this, 36f))
    mDialog!!.window!!.decorView.setBackgroundColor(Color.TRANSPARENT)
}


/**
 * 展示推荐的配音列表
 * @param dubberList 配音员数据源
 */
fun Activity.showMainRecommendDialog(dubberList: ArrayList<DubberBean>) {

    var mDialog = AlertDialog.Builder(this, R.style.DialogTheme).create()

    val mBinding = DataBindingUtil.inflate<ListBinding>(
        LayoutInflater.from(this), R.layout.main_recommend_dialog, null, false
    )

    mBinding?.let {

        // Rows call back with either a DubberBean or an AudioBean. Only the DubberBean case does
        // anything here.
        val adapter = DialogRecommendDubberAdapter(this)
        adapter.setOnItemClickListener(object : DialogRecommendDubberAdapter.OnItemClickListener {

            override fun onItemClick(position: Int, data: DubberBean) {
                //当前无登录，跳转登录界面
                if (SPUtils.getUser() == null) {
                    jumpToActivity(this@showMainRecommendDialog, LoginActivity::class.java, true)
                } else {
                    // Id, name and avatar come from the dubber, and the other fields start empty.
                    val dubbingContentBean = DubbingContentBean(
                        "", data.id, data.name, data.avatar, "", ""
                    )
                    // The emotion is copied only when the dubber has a non-empty selected emotion
                    // name.
                    if (!(null == data.selectEmotionName || data.selectEmotionName!!.isEmpty())) {
                        dubbingContentBean.emotionId = data.selectEmotionId
                        dubbingContentBean.emotionStr = data.selectEmotionName
                    }
                    // The content is posted on the "editDubbingContent" channel before the edit
                    // screen is started.
                    LiveEventBus.get<DubbingContentBean>("editDubbingContent").postAcrossProcess(dubbingContentBean)
                    jumpToActivity(this@showMainRecommendDialog, DubbingEditActivity::class.java, true)

                    mDialog?.dismiss()
                }
            }

            override fun onItemClick(position: Int, data: AudioBean) {}
        })

        mBinding.recyclerView.adapter = adapter

        // At most two dubbers are shown, e.g. five dubbers give subList(0, 2) and one dubber gives
        // the list as is.
        adapter.refreshList(if (dubberList.size > 2) dubberList.subList(0, 2) else dubberList)

        mBinding.viewAllButton.setOnClickListener {
            jumpToActivity(this, DubberActivity::class.java, true)
        }

        //点击关闭按钮
        mBinding.closeIcon.setOnClickListener {
            mDialog?.dismiss()
        }

        //点击播放按钮
        mBinding.playButton.setOnClickListener {
            // The play button always works on the first dubber and looks for its first audio
            // marked select.
            var mIndex = -1
            for ((index, audioBean) in adapter.list!![0].audios.withIndex()) {
                if (audioBean.select) {
                    mIndex = index
                    break
                }
            }

            // With no audio selected, the first audio is marked selected, its emotion is copied
            // onto the dubber, and row 0 is redrawn.
            if (mIndex == -1) {
                adapter.list!![0]?.let {
                    it.audios[0].select = true
                    it.selectEmotionId = it.audios[0].emotionId
                    it.selectEmotionName = it.audios[0].emotionTitle
                }
                adapter.notifyItemChanged(0)
            }

            // Plays the dubber's demoAudio when nothing was selected beforehand, otherwise the
            // selected audio's URL. E.g. if audios[1] is selected, audios[1].audioUrl plays.
            MyAudioManager.startAsyncAudio(if (mIndex == -1) dubberList[0].demoAudio else dubberList[0].audios[mIndex].audioUrl)
        }

    }


    mDialog!!.setView(mBinding!!.root)
    mDialog!!.setCancelable(false)
    mDialog!!.show()

    // Stops audio started by the play button when the dialog closes.
    mDialog.setOnDismissListener {
        MyAudioManager.stopAudio()

    }

    val params = mDialog!!.window!!.attributes
    params.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
    // 92% of the screen width. The decor padding is zeroed so the layout fills that width.
    params.width = (ScreenUtils.getScreenWidth(this) * 0.92).toInt()
    params.height = WindowManager.LayoutParams.WRAP_CONTENT
    mDialog!!.window!!.attributes = params
    mDialog!!.window!!.decorView.setPadding(0, 0, 0, 0)
    mDialog!!.window!!.decorView.setBackgroundColor(Color.TRANSPARENT)
}

/**
 * Membership prompt: dismiss only closes, while confirm closes and opens MemberActivity.
 */
fun Activity.showPayDubbingTipsDialog() {

    var mDialog = AlertDialog.Builder(this, R.style.DialogTheme).create()

    var mBinding = DataBindingUtil.inflate<AbstractDialogBinding>(
        LayoutInflater.from(this), R.layout.show_pay_dubbing_tips_dialog, null, false
    )

    mBinding?.let {
        it.dismissButton.setOnClickListener {
            mDialog?.dismiss()
        }

        it.confirmButton.setOnClickListener {
            mDialog?.dismiss()
            jumpToActivity(this, MemberActivity::class.java, true)
        }
    }


    mDialog!!.setView(mBinding!!.root)
    mDialog!!.setCancelable(false)
    mDialog!!.show()
    val params = mDialog!!.window!!.attributes
    params.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
    params.width = (ScreenUtils.getScreenWidth(this) * 0.87).toInt()
    params.height = WindowManager.LayoutParams.WRAP_CONTENT
    mDialog!!.window!!.attributes = params
    mDialog!!.window!!.decorView.setPadding(0, 0, 0, 0)
    mDialog!!.window!!.decorView.setBackgroundColor(Color.TRANSPARENT)
}


/**
 * 会员付费弹框
 */
fun Activity.showVipPaymentDialog(
    dialogListener: OnDubbingParamsDialogListener,
) {

    var mDialog = AlertDialog.Builder(this, R.style.DialogTheme).create()

    var mBinding = DataBindingUtil.inflate<VipPaymentDialogBinding>(
        LayoutInflater.from(this), R.layout.vip_payment_dialog, null, false
    )


    if (mBinding != null) {
        // Closing reports onCancelClick to the caller after dismissing.
        mBinding.closeButton.setOnClickListener {
            mDialog?.dismiss()
            dialogListener?.onCancelClick()
        }

        // Pay opens MemberActivity but leaves this dialog showing.
        mBinding.payButton.setOnClickListener {
            jumpToActivity(this, MemberActivity::class.java, true)
        }

        // Pulses the pay button: X and Y scale 1.0 → 1.1 → 1.0 together over 600 ms and repeat
        // forever.
        var mAnimatorSet = AnimatorSet();
        val scaleX = ObjectAnimator.ofFloat(mBinding.payButton, "scaleX", 1.0f, 1.1f, 1.0f)
        val scaleY = ObjectAnimator.ofFloat(mBinding.payButton, "scaleY", 1.0f, 1.1f, 1.0f)
        scaleX.repeatCount = ValueAnimator.INFINITE
        scaleY.repeatCount = ValueAnimator.INFINITE
        mAnimatorSet.duration = 600
        mAnimatorSet.play(scaleX).with(scaleY)
        mAnimatorSet.start()
        // Ends with the dialog's window, on dismissal or with the screen.
        mBinding.payButton.doOnAttach { it.doOnDetach { mAnimatorSet.cancel() } }
    }


    mDialog!!.setView(mBinding!!.root)
    mDialog!!.setCancelable(false)
    mDialog!!.show()
    mDialog.setOnDismissListener {
        MyAudioManager.stopAudio()
    }
    val params = mDialog!!.window!!.attributes
    params.gravity = Gravity.BOTTOM
    params.width = WindowManager.LayoutParams.MATCH_PARENT
    params.height = WindowManager.LayoutParams.WRAP_CONTENT
    mDialog!!.window!!.attributes = params
    mDialog!!.window!!.decorView.setPadding(ScreenUtils.dip2px(this, 16f),
        0,
        ScreenUtils.dip2px(this, 16f),
        ScreenUtils.dip2px(this, 36f))
    mDialog!!.window!!.decorView.setBackgroundColor(Color.TRANSPARENT)
}

/**
 * 会员挽留弹框
 */
fun Activity.showVipRetentionDialog() {

    var mDialog = AlertDialog.Builder(this, R.style.DialogTheme).create()

    var mBinding = DataBindingUtil.inflate<DialogBaseBinding>(
        LayoutInflater.from(this), R.layout.vip_retention_dialog, null, false
    )


    if (mBinding != null) {
        mBinding.closeButton.setOnClickListener {
            // Closing dismisses the dialog and finishes the host Activity; only the confirm button
            // keeps the user on the page.
            mDialog?.dismiss()
            finish()
        }

        mBinding.confirmButton.setOnClickListener {
            mDialog?.dismiss()
        }

        // The same endless 600 ms pulse, on the confirm button, cancelled once the button leaves
        // the window.
        var mAnimatorSet = AnimatorSet();
        val scaleX = ObjectAnimator.ofFloat(mBinding.confirmButton, "scaleX", 1.0f, 1.1f, 1.0f)
        val scaleY = ObjectAnimator.ofFloat(mBinding.confirmButton, "scaleY", 1.0f, 1.1f, 1.0f)
        scaleX.repeatCount = ValueAnimator.INFINITE
        scaleY.repeatCount = ValueAnimator.INFINITE
        mAnimatorSet.duration = 600
        mAnimatorSet.play(scaleX).with(scaleY)
        mAnimatorSet.start()
        mBinding.confirmButton.doOnAttach { it.doOnDetach { mAnimatorSet.cancel() } }

    }


    mDialog!!.setView(mBinding!!.root)
    mDialog!!.setCancelable(false)
    mDialog!!.show()

    val params = mDialog!!.window!!.attributes
    params.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
    params.width = (ScreenUtils.getScreenWidth(this) * 0.86).toInt()
    params.height = WindowManager.LayoutParams.WRAP_CONTENT
    mDialog!!.window!!.attributes = params
    mDialog!!.window!!.decorView.setPadding(0,0, 0, 0)
    mDialog!!.window!!.decorView.setBackgroundColor(Color.TRANSPARENT)
}

/**
 * 设置配音作品名称弹框
 */
fun Activity.showSetDubbingNameDialog(dubbingName: String, listener: OnDubbingParamsDialogListener) {

    // Uses MyEditTextDialogStyle instead of DialogTheme, because this dialog holds a text field.
    var mDialog = AlertDialog.Builder(this, R.style.MyEditTextDialogStyle).create()

    var mBinding = DataBindingUtil.inflate<ShowSetDubbingNameDialogBinding>(
        LayoutInflater.from(this), R.layout.show_set_dubbing_name_dialog, null, false
    )



    if (mBinding != null) {
        // The field starts with the current work name.
        mBinding.nameEdit.setText(dubbingName)
        mBinding.cancelButton.setOnClickListener {
            mDialog?.dismiss()
            // Cancel reports an empty tag, so the caller can tell it apart from "dubbingWorkName".
            listener.onConfirmClick("")
        }

        mBinding.confirmButton.setOnClickListener {
            // An empty name shows a toast and keeps the dialog open. isEmpty() lets a name made
            // only of spaces through.
            if (mBinding.nameEdit.text.toString().isEmpty()) {
                ToastUtils.showShortToast(this, "为了方便查找，请设置配音作品名称")
            } else {
                mDialog?.dismiss()
                listener.onConfirmClick("dubbingWorkName",mBinding.nameEdit.text.toString())
            }
        }

    }


    mDialog!!.setView(mBinding!!.root)
    mDialog!!.setCancelable(false)
    mDialog!!.show()
    val params = mDialog!!.window!!.attributes
    params.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
    params.width = (ScreenUtils.getScreenWidth(this) * 0.87).toInt()
    params.height = WindowManager.LayoutParams.WRAP_CONTENT
    mDialog!!.window!!.attributes = params
    mDialog!!.window!!.decorView.setPadding(0,0, 0, 0)
    mDialog!!.window!!.decorView.setBackgroundColor(Color.TRANSPARENT)

}

/**
 * 粘贴链接弹框
 */
fun showLinkPasteDialog(mContext: Context, linkStr: String) {

    // The Context must implement OnDialogListener for the cast to succeed.
    var mListener: OnDialogListener? = mContext as OnDialogListener

    var mDialog = AlertDialog.Builder(mContext, R.style.DialogTheme).create()

    var mBinding = DataBindingUtil.inflate<LinkPasteDialogBinding>(
        LayoutInflater.from(mContext), R.layout.link_paste_dialog, null, false
    )


    if (mBinding != null) {
        // The link is shown, and confirm reports the same string with the "paste" tag.
        mBinding.linkText.text = linkStr

        mBinding.cancelButton.setOnClickListener {
            mDialog?.dismiss()
            mListener?.onCancelClick()
        }

        mBinding.confirmButton.setOnClickListener {
            mDialog?.dismiss()
            mListener?.onConfirmClick("paste",linkStr)
        }
    }


    mDialog!!.setView(mBinding!!.root)
    mDialog!!.setCancelable(false)
    mDialog!!.show()
    val params = mDialog!!.window!!.attributes
    params.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
    params.width = (ScreenUtils.getScreenWidth(mContext) * 0.87).toInt()
    params.height = WindowManager.LayoutParams.WRAP_CONTENT
    mDialog!!.window!!.attributes = params
    mDialog!!.window!!.decorView.setPadding(0,0, 0, 0)
    mDialog!!.window!!.decorView.setBackgroundColor(Color.TRANSPARENT)
}

/**
 * 加载中弹框，创建后由调用方显示
 */
fun showLoadingDialog(mContext: Context, contentStr: String): AlertDialog {
    // The loading dialog is only created here. The caller shows it and dismisses it through the
    // returned reference or loadingDialog.
    loadingDialog = AlertDialog.Builder(mContext, R.style.DialogTheme).create()

    val mBinding = DataBindingUtil.inflate<DialogContentBaseBinding>(
        LayoutInflater.from(mContext), R.layout.loading_dialog, null, false
    )
    mBinding.loadingText.text = contentStr

    // The window is not resized, so the theme's default layout applies.
    loadingDialog?.setView(mBinding.root)
    loadingDialog?.setCancelable(false)
    return loadingDialog!!
}


/**
 * 展示隐私协议弹框
 */
fun Activity.showPrivacyDialog(
    spannableString: SpannableString,
    listener: OnDialogListener,
) {

    var mDialog = AlertDialog.Builder(this, R.style.DialogTheme).create()

    var mBinding = DataBindingUtil.inflate<ShowPrivacyDialogBinding>(
        LayoutInflater.from(this), R.layout.show_privacy_dialog, null, false
    )

    if (mBinding != null) {
        // A transparent highlight keeps a tapped link from drawing a coloured box.
        mBinding.contentText.highlightColor = Color.TRANSPARENT
        mBinding.contentText.text = spannableString
        // LinkMovementMethod makes clickable spans in the privacy text respond to taps.
        mBinding.contentText.movementMethod = LinkMovementMethod.getInstance()

        mBinding.disagreeButton.setOnClickListener {
            // Unlike the other dialogs, both privacy buttons report before dismissing, and both
            // use onConfirmClick with different tags.
            listener.onConfirmClick("disagreePrivacy")
            mDialog?.dismiss()
        }

        mBinding.agreeButton.setOnClickListener {
            listener.onConfirmClick("agreePrivacy")
            mDialog?.dismiss()
        }
    }


    mDialog!!.setView(mBinding!!.root)
    mDialog!!.setCancelable(false)
    mDialog!!.show()
    val params = mDialog!!.window!!.attributes
    params.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
    params.width = (ScreenUtils.getScreenWidth(this) * 0.87).toInt()
    params.height = WindowManager.LayoutParams.WRAP_CONTENT
    mDialog!!.window!!.attributes = params
    mDialog!!.window!!.decorView.setPadding(0,0, 0, 0)
    mDialog!!.window!!.decorView.setBackgroundColor(Color.TRANSPARENT)

}

/**
 * 用户拒绝使用，再次打开弹框
 */
fun Activity.showPrivacyOutDialog(listener: OnDialogListener) {

    var mDialog = AlertDialog.Builder(this, R.style.DialogTheme).create()

    var mBinding = DataBindingUtil.inflate<DualTextBinding>(
        LayoutInflater.from(this), R.layout.show_privacy_out_dialog, null, false
    )


    if (mBinding != null) {

        // Reports "exitApp" so the caller can close the app, while the second option reports
        // "viewAgain".
        mBinding.firstText.setOnClickListener {
            mDialog?.dismiss()
            listener.onConfirmClick("exitApp")
        }

        mBinding.secondText.setOnClickListener {
            mDialog?.dismiss()
            listener.onConfirmClick("viewAgain")
        }
    }


    mDialog!!.setView(mBinding!!.root)
    mDialog!!.setCancelable(false)
    mDialog!!.show()
    val params = mDialog!!.window!!.attributes
    params.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
    // 87% of the screen width, e.g. 1080 px gives (1080 * 0.87).toInt() = 939 px.
    params.width = (ScreenUtils.getScreenWidth(this) * 0.87).toInt()
    params.height = WindowManager.LayoutParams.WRAP_CONTENT
    mDialog!!.window!!.attributes = params
    mDialog!!.window!!.decorView.setPadding(0,0, 0, 0)
    mDialog!!.window!!.decorView.setBackgroundColor(Color.TRANSPARENT)
}
