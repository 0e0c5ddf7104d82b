/*
 * Hosts a tabbed pager of dubber categories. initData asks DubberListViewModel for the categories,
 * and the observer set up in initView builds the pages when they arrive: it prepends one local
 * entry, creates one DubberLinearListFragment per entry and names the tabs with TabLayoutMediator.
 * Each page receives this screen's jumpType and its entry's id. Preview audio is stopped whenever
 * the screen pauses.
 */
package com.eldenex.dubbing.ui.ai

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.eldenex.dubbing.MyAudioManager
import com.eldenex.dubbing.R
import com.eldenex.dubbing.base.BaseActivity
import com.google.android.material.tabs.TabLayoutMediator
import com.norbevex.basal.model.bean.DubberCategoryBean
import app.dubbing.binding.TabsBinding

class DubberActivity : BaseActivity<DubberListViewModel, TabsBinding>(){

    /**
     * Passed to every page as its jumpType; it stays "look" when the extra is missing.
     */
    var type = "look"

    override fun getLayoutId(): Int {
        return R.layout.dubber_activity
    }

    override fun initView() {
        intent.extras?.let {
            type = it.getString("jumpType", "look")
        }

        mBinding.apply {
            includeTitle.backView.setOnClickListener { finish() }

            mViewModel.result.observe(this@DubberActivity){
                // Inserting at index 0 moves every server category one position right, so each
                // pager position matches the same index in this list.
                it.add(0, DubberCategoryBean("", 0, "我的收藏", "", 0, false))
                viewPager.adapter = object: FragmentStateAdapter(this@DubberActivity){
                    override fun getItemCount(): Int {
                        return it.size
                    }

                    override fun createFragment(position: Int): Fragment {
                        return DubberLinearListFragment.newInstance(type, it[position].id)
                    }
                }
                TabLayoutMediator(tabLayout, viewPager, true, true){ tab, position ->
                    tab.text = it[position].title
                }.attach()

                // Opens the first server category instead of the prepended entry; getTabAt returns
                // null and nothing is selected when there are fewer than two tabs.
                tabLayout.getTabAt(1)?.select()


            }
        }

    }

    override fun initData() {
        mViewModel.getDubberCategory()
    }

    override fun onNoRepeatClick(v: View) {}

    override fun onPause() {
        // Stopped before super.onPause so a preview started on any page doesn't keep playing after
        // the screen is left.
        MyAudioManager.stopAudio()
        super.onPause()
    }

}
