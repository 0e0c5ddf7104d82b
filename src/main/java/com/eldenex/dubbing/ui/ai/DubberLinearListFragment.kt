/*
 * Shows one paged, refreshable list of dubbers for a single category; a category id of 0 loads the
 * collected list instead. Clicking a row does one of three things, chosen by the click type: it
 * selects the dubber, opens its detail page, or toggles its preview audio. Selection is tracked by
 * row index and is restored from the sticky "editSelectDubberId" event and from each result the
 * view model delivers. A "collect" event reloads the page only when it shows the collected list.
 */
package com.eldenex.dubbing.ui.ai

import android.os.Bundle
import android.view.View
import com.eldenex.dubbing.MyAudioManager
import com.eldenex.dubbing.R
import com.eldenex.dubbing.adapter.DubberCategoryAdapter
import com.eldenex.dubbing.adapter.DubberListAdapter
import com.eldenex.dubbing.base.BaseFragment
import com.eldenex.dubbing.jumpToActivity
import com.eldenex.dubbing.ui.popular.DubberDetailActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norbevex.basal.ext.loadListData
import com.norbevex.basal.model.bean.DubberBean
import com.norbevex.basal.utils.RecyclerItemDecoration
import com.norbevex.basal.utils.loge
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.dubbing.binding.DubberLinearListFragmentBinding
import kotlin.jvm.JvmStatic

class DubberLinearListFragment : BaseFragment<AIDubberViewModel, DubberLinearListFragmentBinding>() {

    lateinit var adapter: DubberListAdapter
    lateinit var categoryAdapter: DubberCategoryAdapter


    /**
     * Decides what happens after a dubber is chosen: "main" closes the activity, and any other
     * value opens the edit screen.
     */
    private var mJumpType: String = "main"
    /**
     * Read from the "dubberId" argument, which newInstance fills with the category id; 0 switches
     * loadData to the collected list.
     */
    private var mCategoryId = -1

    /**
     * Id from the last "editSelectDubberId" event; -1 means no dubber is selected yet.
     */
    private var mSelectDubberId = -1

    // 上次选中音色
    private var mSelectDubberIndex = -1

    private var mSelectCategoryIndex = -1
    /**
     * Row whose preview was toggled last, so the next toggle can reset it; -1 means none.
     */
    private var mSelectAudioIndex = -1

    /**
     * With isRefresh true the list starts over, and with false the next page is loaded.
     */
    private fun loadData(isRefresh: Boolean) {
        if (mCategoryId == 0) {
            mViewModel.getCollectDubberList(isRefresh)
        } else {
            mViewModel.getDubbersList(isRefresh, mCategoryId)
        }
    }

    override fun initData() {

        loadData(true)

        // Only the collected list depends on this event, so other categories ignore it.
        LiveEventBus.get<Boolean>("collect").observe(viewLifecycleOwner) {
            if (it && mCategoryId == 0) {
                loadData(true)
            }
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.dubber_linear_list_fragment
    }

    override fun onNoRepeatClick(v: View) {}

    override fun initView() {
        arguments?.let {
            mJumpType = it.getString("jumpType", "main")
            mCategoryId = it.getInt("dubberId", -1)
        }

        mBinding.apply {
            // The three listeners below share this adapter and the index fields, and they rely on
            // adapter.list being non-null once it has items.
            adapter = DubberListAdapter(mActivity)
            adapter.setOnItemClickListener(object : DubberListAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, data: DubberBean, type: Int) {
                    when (type) {
                        0 -> {
                            // Tapping a row that is already selected skips the highlight change
                            // but still posts its id and navigates.
                            if (!data.select) {
                                data.select = true
                                adapter.notifyItemChanged(position, "dubber")
                                // The index check skips clearing when a refresh has shortened the
                                // list below the remembered row.
                                if (mSelectDubberIndex != -1 && mSelectDubberIndex < adapter.itemCount) {
                                    adapter.list!![mSelectDubberIndex].select = false
                                    adapter.notifyItemChanged(mSelectDubberIndex, "dubber")
                                }
                                mSelectDubberIndex = position
                            }
                            loge(mJumpType, TAG)
                            LiveEventBus.get<Int>("dubberId").postAcrossProcess(data.id)
                            // Both branches post the dubber id first; only the non-"main" flow
                            // also sends the full bean before opening the edit screen.
                            if (mJumpType == "main") {
                                mActivity.finish()
                            }else {
                                LiveEventBus.get<DubberBean>("editDubberBean").postAcrossProcess(data)
                                jumpToActivity(mActivity, DubbingEditActivity::class.java, true)
                            }
                        }
                        // Type 2 opens the detail page for the tapped dubber.
                        2 -> {
                            val bundle = Bundle()
                            bundle.putInt("dubberId", data.id)
                            jumpToActivity(mActivity, DubberDetailActivity::class.java, true, bundle = bundle)
                        }
                        else -> {

                            // Tapping the playing row again flips it to false and the branch below
                            // stops playback; tapping another row stops the old one and starts the
                            // new one.
                            data.audioStart = !data.audioStart
                            adapter.notifyItemChanged(position, "audio")

                            // Keeps at most one row in the playing state by resetting the
                            // previously toggled row, if a refresh has left it in the list.
                            if (mSelectAudioIndex != -1 && mSelectAudioIndex != position && mSelectAudioIndex < adapter.itemCount) {
                                adapter.list!![mSelectAudioIndex].audioStart = false
                                adapter.notifyItemChanged(mSelectAudioIndex, "audio")
                            }
                            mSelectAudioIndex = position

                            if (data.audioStart) {
                                MyAudioManager.startAsyncAudio(data.demoAudio)
                            } else {
                                MyAudioManager.stopAudio()
                            }


                        }
                    }
                }

            })

            // The spacing decoration is added only once, so running this setup again on the same
            // RecyclerView doesn't stack extra spacing.
            if (rvDubber.itemDecorationCount == 0)
                rvDubber.addItemDecoration(RecyclerItemDecoration(0, mActivity, 1, 0,0,0,16))

            rvDubber.adapter = adapter

            srlDubber.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    loadData(false)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    loadData(true)
                }

            })

            mViewModel.result.observe(this@DubberLinearListFragment) {
                // The remembered dubber id is matched against the rows that just arrived, for
                // example id 7 at index 3, which marks row 3 as selected before the rows reach the
                // adapter.
                val i = if (mSelectDubberId != -1) it.listData.indexOfFirst { mSelectDubberId ==  it.id} else -1
                if (i != -1) {
                    it.listData[i].select = true
                    mSelectDubberIndex = i
                }
                loadListData(it, adapter, rvDubber, srlDubber)

            }

            // Sticky, so the last posted id is delivered as soon as this observer subscribes, even
            // if it was posted before this page existed.
            LiveEventBus.get<Int>("editSelectDubberId").observeSticky(viewLifecycleOwner) {
                mSelectDubberId = it
                if (adapter.itemCount > 0) {
                    val i = adapter.list!!.indexOfFirst {
                        mSelectDubberId == it.id
                    }
                    // Clears the old highlight, then stores the new index, which is -1 if the id
                    // is not in the current rows.
                    if (mSelectDubberIndex != -1 && mSelectDubberIndex < adapter.itemCount) {
                        adapter.list!![mSelectDubberIndex].select = false
                        adapter.notifyItemChanged(mSelectDubberIndex, "dubber")
                        mSelectDubberIndex = i
                    }else {
                        mSelectDubberIndex = i
                    }

                    // The select check skips a needless redraw when the row is already
                    // highlighted.
                    if (i != -1 && !adapter.list!![i].select) {
                        adapter.list!![i].select = true
                        adapter.notifyItemChanged(i, "dubber")
                    }
                }

            }
        }

    }


    companion object {

        /**
         * The category id is stored under "dubberId", which initView reads back as mCategoryId.
         */
        @JvmStatic
        fun newInstance(jumpType: String, id: Int) =
            DubberLinearListFragment().apply {
                arguments = Bundle().apply {
                    putString("jumpType", jumpType)
                    putInt("dubberId", id)
                }
            }
    }
}
