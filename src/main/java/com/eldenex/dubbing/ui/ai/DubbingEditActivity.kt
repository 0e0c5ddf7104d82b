/*
 * Dubbing edit screen: pick a dubber and an emotion, edit the text, then start synthesis. A dubber
 * can arrive through several LiveEventBus keys, and each one goes through loadDubber. loadDubber
 * stores the wanted emotion and requests the dubber's details, and the details observer then marks
 * that emotion as selected in the list. Starting dubbing chains three view-model steps through
 * observers: createDubbingTask, then submitDubbingTask with the new task id, then
 * queryDubbingTask. The resulting info goes to showDubbingResult together with the content saved
 * in mContent.
 */
package com.eldenex.dubbing.ui.ai

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dubbing.binding.DubbingEditBindingImpl
import com.eldenex.dubbing.MyAudioManager
import com.eldenex.dubbing.OnDubbingParamsDialogListener
import com.eldenex.dubbing.R
import com.eldenex.dubbing.adapter.DubberEmotionFlatAdapter
import com.eldenex.dubbing.base.BaseActivity
import com.eldenex.dubbing.jumpToActivity
import com.eldenex.dubbing.showDubbingParamsDialog
import com.eldenex.dubbing.ui.login.LoginActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norbevex.basal.model.bean.AudioBean
import com.norbevex.basal.model.bean.BgmBean
import com.norbevex.basal.model.bean.DubberBean
import com.norbevex.basal.model.bean.DubberDetailsBean
import com.norbevex.basal.model.bean.DubbingContentBean
import com.norbevex.basal.utils.SPUtils

/**
 * 配音编辑：配音员、情绪和文本（可插入停顿），配音设置，开始配音后进入合成结果页
 */
class DubbingEditActivity : BaseActivity<DubbingEditViewModel, DubbingEditBindingImpl>(),
    OnDubbingParamsDialogListener {

    /**
     * Null until details load. While it is null, startDubbing asks the user to choose a dubber and
     * the preview button does nothing.
     */
    private var mDetails: DubberDetailsBean? = null

    /** 选中的情绪，-1 为默认 */
    private var mEmotionId = -1

    /** 正在合成的内容 */
    private var mContent: DubbingContentBean? = null

    /** 背景音乐页选中的音乐，null 为不用 */
    private var mBgm: BgmBean? = null

    /**
     * Set in initView. The details observer and the click handler both use it.
     */
    lateinit var emotionAdapter: DubberEmotionFlatAdapter

    override fun getLayoutId() = R.layout.dubbing_edit_activity

    override fun initView() {
        mBinding.setClick(this)
        mBinding.includeTitle.setText("配音编辑")
        mBinding.includeTitle.backView.setOnClickListener { finish() }

        emotionAdapter = DubberEmotionFlatAdapter(this)
        emotionAdapter.setOnItemClickListener(object : DubberEmotionFlatAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, data: AudioBean, type: Int) {
                // Only rows whose selected state changes are notified, each with a "select"
                // payload. For example, moving the choice from row 0 to row 2 notifies just those
                // two rows. The list must already be loaded.
                emotionAdapter.list!!.forEachIndexed { index, audio ->
                    if (audio.select != (index == position)) {
                        audio.select = index == position
                        emotionAdapter.notifyItemChanged(index, "select")
                    }
                }
                // Kept so that a later reload of the same details selects this emotion again.
                mEmotionId = data.emotionId
            }
        })
        mBinding.emotionList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mBinding.emotionList.adapter = emotionAdapter

        // Counts the pureText form of the text, the same form startDubbing checks for blank input.
        mBinding.editText.doAfterTextChanged { mBinding.wordCountText.text = "${it.toString().pureText().length}字" }
    }

    override fun initData() {
        // 从推荐弹框、模板、配音员详情带来的配音员、情绪和文本
        LiveEventBus.get<DubbingContentBean>("editDubbingContent").observeSticky(this) {
            if (it == null) return@observeSticky
            mBinding.editText.setText(it.dubbingContent)
            loadDubber(it.dubberId, it.emotionId)
        }
        // 从配音员列表选来的配音员
        LiveEventBus.get<DubberBean>("editDubberBean").observeSticky(this) {
            if (it == null) return@observeSticky
            loadDubber(it.id, it.selectEmotionId)
        }
        // 在本页更换的配音员
        LiveEventBus.get<Int>("dubberId").observe(this) { loadDubber(it, -1) }
        // 配音设置里打开的背景音乐页使用或取消使用的音乐
        LiveEventBus.get<BgmBean>("selectBgm").observe(this) { mBgm = it }

        mViewModel.detailsResult.observe(this) {
            if (!it.isSuccess) {
                showShortToast(it.errMessage)
                return@observe
            }
            // A successful result is assumed to carry data.
            val details = it.data!!
            mDetails = details
            mBinding.setDetails(details)
            // Has to run before refreshList so the rows draw with the right state. With mEmotionId
            // -1, no row is selected, and the preview falls back to demoAudio.
            details.audios.forEach { audio -> audio.select = audio.emotionId == mEmotionId }
            emotionAdapter.refreshList(details.audios)
        }

        mViewModel.createTaskResult.observe(this) {
            // Fires only on success. A failed create starts nothing further.
            if (it.isSuccess) mViewModel.submitDubbingTask(it.taskId, SYNTHESIS_FORMAT, "synthesis")
        }
        mViewModel.taskBean.observe(this) {
            mViewModel.queryDubbingTask(it.taskId, it.mFormat, it.mLinkOperation)
        }
        // mContent is set before createDubbingTask runs, so it is filled when the info arrives.
        // Without it, the info is dropped.
        mViewModel.taskInfoBean.observe(this) { info -> mContent?.let { showDubbingResult(it, info) } }
    }

    private fun loadDubber(dubberId: Int, emotionId: Int) {
        // Set before the request, so the details observer sees the new emotion.
        mEmotionId = emotionId
        mViewModel.getDubberDetail(dubberId)
    }

    override fun onNoRepeatClick(v: View) {
        when (v) {
            mBinding.changeDubberText -> {
                // 配音员列表选中当前的配音员，选好后发回 "dubberId"
                mDetails?.let { LiveEventBus.get<Int>("editSelectDubberId").postAcrossProcess(it.id) }
                val bundle = Bundle()
                bundle.putString("jumpType", "main")
                jumpToActivity(this, DubberActivity::class.java, true, bundle = bundle)
            }
            mBinding.emotionPlayText -> mDetails?.let { details ->
                MyAudioManager.startAsyncAudio(details.audios.firstOrNull { it.select }?.audioUrl ?: details.demoAudio)
            }
            mBinding.clearIcon, mBinding.clearText -> mBinding.editText.setText("")
            mBinding.pauseText -> showDubbingParamsDialog(1, this)
            mBinding.settingButton -> showDubbingParamsDialog(this)
            mBinding.dubbingButton -> startDubbing()
        }
    }

    private fun startDubbing() {
        val details = mDetails
        val text = mBinding.editText.text.toString()
        // Checks run in this order and stop at the first failure. For example, with no dubber and
        // empty text, only the choose-dubber message appears.
        when {
            details == null -> showShortToast("请先选择配音员")
            text.pureText().isBlank() -> showShortToast("请输入需要配音的文字")
            // A user who is not logged in goes to the login page and no task is created. The
            // button must be pressed again after logging in.
            SPUtils.getUser() == null -> jumpToActivity(this, LoginActivity::class.java, true)
            else -> {
                val emotion = details.audios.firstOrNull { it.select }
                // With no selected emotion, the content gets -1 and an empty title.
                val content = dubbingContentOf(details, text, emotion?.emotionId ?: -1, emotion?.emotionTitle ?: "", mBgm)
                mContent = content
                mViewModel.createDubbingTask(content)
            }
        }
    }

    override fun onConfirmClick(dialogType: String, value: String, key: String) {
        // 选中的停顿标记插入到光标处
        if (dialogType == "dubbingParams1") {
            // selectionStart is -1 when the field has no cursor. It is coerced to 0, so the marker
            // is inserted at the start.
            mBinding.editText.text.insert(mBinding.editText.selectionStart.coerceAtLeast(0), value)
        }
    }

    override fun onConfirmClick(pitchValue: Int, volumeValue: Int, bgmVolumeValue: Int) {}

    override fun onCancelClick() {}

    override fun onPause() {
        // Stops any preview when the page leaves the foreground.
        MyAudioManager.stopAudio()
        super.onPause()
    }

    /** 关闭后清掉带来的配音员和文本：下次打开的编辑页只收到新发来的（重建时仍收到） */
    override fun onDestroy() {
        // isFinishing is false during recreation. The sticky values then survive, and the
        // recreated page reloads them.
        if (isFinishing) {
            LiveEventBus.get<DubbingContentBean>("editDubbingContent").post(null)
            LiveEventBus.get<DubberBean>("editDubberBean").post(null)
        }
        super.onDestroy()
    }
}
