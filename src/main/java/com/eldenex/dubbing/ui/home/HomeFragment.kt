/*
 * Builds the home screen's category tabs from the activity-shared MainViewModel. initData asks it
 * for the home categories. Each time the result arrives, the observer puts a favourites entry in
 * front of the categories and builds a ViewPager2 of DubberListFragment pages, with tab titles
 * taken from the same combined list. It then selects the second tab.
 */
package com.eldenex.dubbing.ui.home

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.eldenex.dubbing.R
import com.eldenex.dubbing.ui.MainViewModel
import com.google.android.material.tabs.TabLayoutMediator
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.BaseVmDbFragment
import com.norbevex.basal.model.bean.DubberCategoryBean
import app.dubbing.binding.HomeFragmentBinding

class HomeFragment : BaseVmDbFragment<BaseViewModel, HomeFragmentBinding>() {

    /**
     * Scoped to the activity's ViewModelStore, so this fragment and the activity share one
     * MainViewModel and its category result.
     */
    val mainVM: MainViewModel by createViewModelLazy(MainViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory })

    override fun getLayoutId(): Int = R.layout.home_fragment

    override fun initView() {

        mainVM.getCategoryResult().observe(viewLifecycleOwner) { categories ->
            // "My favourites" tab goes first, in a copy: the shared list is delivered again
            val list = listOf(DubberCategoryBean("", 0, "我的收藏", "", 0, false)) + categories

            // A new adapter is built on every delivery, and FragmentStateAdapter(this) ties the
            // pages to this fragment's lifecycle.
            mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int = list.size

                // Position 0 is the favourites entry, so its page gets id 0.
                override fun createFragment(position: Int): Fragment =
                    DubberListFragment.newInstance(list[position].id)

            }

            // Titles come from the same list the adapter pages through, so tab index and page
            // index always match.
            TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager, true, true) { tab, position ->
                tab.text = list[position].title
            }.attach()

            // Index 1 is the first fetched category, not favourites. If there are no categories,
            // getTabAt returns null and nothing is selected.
            mBinding.tabLayout.getTabAt(1)?.select()
        }
    }

    override fun initData() {
        mainVM.getHomeCategory()
    }

    override fun onNoRepeatClick(v: View) {

    }


}
