/*
 * Lists the dubbers the user has bought, loaded once by BoughtDubberViewModel and shown through
 * DubberFlatListAdapter. Results arrive as a ListDataUiState: a success replaces the whole list,
 * and a failure only shows its message and leaves the current rows in place.
 */
package com.eldenex.dubbing.ui.mine

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.dubbing.binding.BoughtDubberBinding
import com.eldenex.dubbing.R
import com.eldenex.dubbing.adapter.DubberFlatListAdapter
import com.eldenex.dubbing.base.BaseActivity
import com.eldenex.dubbing.jumpToActivity
import com.eldenex.dubbing.ui.popular.DubberDetailActivity
import com.norbevex.basal.model.bean.DubberBean

/**
 * @Description: 已购配音员，点一行打开配音员详情
 */
class BoughtDubberActivity : BaseActivity<BoughtDubberViewModel, BoughtDubberBinding>() {

    private lateinit var adapter: DubberFlatListAdapter

    override fun getLayoutId() = R.layout.bought_dubber_activity

    override fun initView() {
        mBinding.pocketTitle.backView.setOnClickListener { finish() }
        adapter = DubberFlatListAdapter(mActivity)
        adapter.setOnItemClickListener(object : DubberFlatListAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, data: DubberBean) {
                // The dubber id goes under "dubberId", the same key the other screens here use to
                // open DubberDetailActivity.
                jumpToActivity(mActivity, DubberDetailActivity::class.java, true, bundle = Bundle().apply { putInt("dubberId", data.id) })
            }
        })
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        mBinding.recyclerView.adapter = adapter
        // LiveData hands the latest value to an observer when it becomes active, so a result that
        // arrives early is still shown.
        mViewModel.result.observe(this) {
            if (it.isSuccess) adapter.refreshList(it.listData) else showShortToast(it.errMessage)
        }
    }

    override fun initData() {
        mViewModel.getBoughtDubberList()
    }

    override fun onNoRepeatClick(v: View) {
    }
}
