/*
 * Plays videos one per page of a ViewPager2. Each page change asks DubberDetailViewModel for that
 * dubber's collect status and starts playback once the page is laid out. Item actions open the
 * dubber's details, toggle collection or hand the intro to DubbingEditActivity. Each status answer
 * updates every video of that dubber.
 */
package com.eldenex.dubbing.ui.popular

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.dubbing.VideoAdapter
import app.dubbing.VideoViewHolder
import app.dubbing.binding.DubberVideoBinding
import com.eldenex.dubbing.R
import com.eldenex.dubbing.base.BaseActivity
import com.eldenex.dubbing.jumpToActivity
import com.eldenex.dubbing.ui.ai.DubbingEditActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norbevex.basal.model.bean.DubberVideoBean
import com.norbevex.basal.model.bean.DubbingContentBean
import com.shuyu.gsyvideoplayer.GSYVideoManager

/**
 * 视频翻页播放：列表来自 "videoList" 事件，从 "index" 开始；
 * 返回时以 102 带回配音员的收藏状态 "collectStatus"
 */
class VideoActivity : BaseActivity<DubberDetailViewModel, DubberVideoBinding>() {

    private val videos = ArrayList<DubberVideoBean>()
    private lateinit var adapter: VideoAdapter

    override fun getLayoutId(): Int = R.layout.video_activity

    override fun initView() {
        mBinding.backImage.setOnClickListener { finish() }
        adapter = VideoAdapter(this, videos)
        // Action 0 opens the dubber's details and 1 toggles collection. Any other action starts
        // dubbing, posting the intro twice in the content bean before opening the editor.
        adapter.itemClickListener = VideoAdapter.OnItemClickListener { position, bean, action ->
            when (action) {
                0 -> jumpToActivity(this, DubberDetailActivity::class.java, true,
                    bundle = Bundle().apply { putInt("dubberId", bean.dubber.id) })
                1 -> mViewModel.updCollectStatus(bean.dubber.id)
                else -> {
                    LiveEventBus.get<DubbingContentBean>("editDubbingContent").postAcrossProcess(
                        DubbingContentBean("", bean.dubber.id, bean.dubber.nickname, bean.dubber.avatar, bean.intro, bean.intro))
                    jumpToActivity(this, DubbingEditActivity::class.java, true)
                }
            }
        }
        mBinding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mViewModel.getCollectStatus(videos[position].dubber.id)
                // Playback is posted so it runs after the pager lays out the new page, because the
                // view holder may not exist before then.
                mBinding.pager.post { playVideo(position) }
            }
        })

        // 收藏状态属于配音员：同一配音员的视频一起更新
        mViewModel.collectStatus.observe(this) { state ->
            if (!state.isSuccess) {
                showShortToast(state.errorMsg)
                return@observe
            }
            videos.forEachIndexed { i, video ->
                if (video.dubber.id == state.id && video.isCollect != state.isCollect) {
                    video.isCollect = state.isCollect
                    adapter.notifyItemChanged(i, "collect")
                }
            }
            // The result is set again on every successful answer, so the caller receives the last
            // known status.
            setResult(102, Intent().putExtra("collectStatus", state.isCollect))
        }
    }

    override fun initData() {
        // 粘性事件可能先送来上一次的列表，以最后收到的为准
        LiveEventBus.get<ArrayList<DubberVideoBean>>("videoList").observeSticky(this) {
            if (it.isNullOrEmpty()) return@observeSticky
            videos.clear()
            videos.addAll(it)
            mBinding.pager.adapter = adapter
            // The empty check above keeps size - 1 at 0 or more, as coerceIn requires. An index of
            // 7 with 5 videos becomes 4, and -1 becomes 0.
            mBinding.pager.setCurrentItem(intent.getIntExtra("index", 0).coerceIn(0, videos.size - 1), false)
        }
    }

    private fun playVideo(position: Int) {
        // Child 0 of a ViewPager2 is its internal RecyclerView. If the page is not bound yet, the
        // method returns without playing.
        val recyclerView = mBinding.pager.getChildAt(0) as RecyclerView
        val holder = recyclerView.findViewHolderForAdapterPosition(position) as VideoViewHolder? ?: return
        holder.player.startButton.performClick()
    }

    override fun onNoRepeatClick(v: View) {}

    override fun onPause() {
        // All players pause when the page leaves the foreground.
        GSYVideoManager.pauseVideos()
        super.onPause()
    }

    override fun onDestroy() {
        // Players are released so nothing keeps playing after the activity is gone.
        GSYVideoManager.releaseVideos()
        super.onDestroy()
    }
}
