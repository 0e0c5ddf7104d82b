/*
 * Shows copywriting material in tabs, one per category returned by getCopywritingCategory, each
 * tab holding a MaterialTypeFragment for that category id. A link typed into the input box is
 * passed to MoreVideosActivity under the key link, which that page reads in initData and parses
 * straight away.
 */
package com.eldenex.dubbing.ui.tools

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.dubbing.binding.MaterialFragmentBinding
import com.eldenex.dubbing.R
import com.eldenex.dubbing.base.BaseActivity
import com.eldenex.dubbing.jumpToActivity
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 文案素材：按服务端的文案分类分页；输入框的链接交给更多视频页解析
 */
class MaterialActivity : BaseActivity<ToolsViewModel, MaterialFragmentBinding>() {

    override fun getLayoutId() = R.layout.material_activity

    override fun initView() {
        mBinding.clickListener = this
        mBinding.titleBar.setText("文案素材")
        mBinding.titleBar.backView.setOnClickListener { finish() }
        mViewModel.categoryResult.observe(this) {
            // Each category emission installs a fresh adapter and attaches a new mediator, so the
            // tab count, titles and fragments always follow the latest list; an empty list leaves
            // no tabs.
            mBinding.searchResultPager.adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount() = it.size

                override fun createFragment(position: Int): Fragment = MaterialTypeFragment.newInstance(it[position].id)
            }
            TabLayoutMediator(mBinding.searchTabLayout, mBinding.searchResultPager) { tab, position ->
                tab.text = it[position].title
            }.attach()
        }
    }

    override fun initData() {
        mViewModel.getCopywritingCategory()
    }

    override fun onNoRepeatClick(v: View) {
        val link = mBinding.inputEdit.text.toString().trim()
        if (link.isEmpty()) {
            showShortToast("请粘贴视频链接")
            return
        }
        jumpToActivity(this, MoreVideosActivity::class.java, true, bundle = Bundle().apply { putString("link", link) })
    }
}
