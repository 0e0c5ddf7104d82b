/*
 * Tools home tab with three fixed entries, handled by view id in onNoRepeatClick, and a
 * four-column grid built from tools, where a tap opens the activity stored with that tool. Each
 * grid model carries its index in tools, and the click handler looks the target back up by that
 * index.
 */
package com.eldenex.dubbing.ui.tools

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import app.dubbing.binding.DubbingToolsBinding
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.eldenex.dubbing.R
import com.eldenex.dubbing.base.BaseFragment
import com.eldenex.dubbing.jumpToActivity
import com.eldenex.dubbing.ui.ai.DubberActivity
import com.eldenex.dubbing.ui.ai.TxtExtractActivity
import com.eldenex.dubbing.ui.home.TemplateActivity
import com.eldenex.dubbing.ui.login.LoginActivity
import com.eldenex.dubbing.ui.record.MyCopywritingActivity
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.model.bean.CommonMenuBean
import com.norbevex.basal.utils.SPUtils

/**
 * 首页的工具页：视频转文字、文案素材、我的台词，下面的列表是其余工具，各以所开页面命名
 */
class ToolsFragment : BaseFragment<BaseViewModel, DubbingToolsBinding>() {

    /** 列表里的工具：名称、图标和打开的页面，下标即 menuId */
    private val tools = listOf(
        Triple("促销广告模版", R.drawable.icon_tools_template, TemplateActivity::class.java),
        Triple("配音员列表", R.drawable.icon_tools_dubber, DubberActivity::class.java),
        Triple("文本提取", R.drawable.icon_tools_extract, TxtExtractActivity::class.java),
        Triple("更多视频", R.drawable.icon_tools_more_videos, MoreVideosActivity::class.java)
    )

    override fun getLayoutId() = R.layout.tools_fragment

    override fun initView() {
        mBinding.clickListener = this
        // The models are assigned right after setup in the same chain, and the destructuring drops
        // each activity class, which is needed only on click.
        mBinding.toolsList.grid(4).setup {
            addType<CommonMenuBean>(R.layout.dubbing_tools_recycler_item)
            onClick(R.id.ll_item_parent) {
                // menuId is used as an index into tools, so it must equal the i passed to
                // CommonMenuBean below; reordering tools moves both together.
                jumpToActivity(mActivity, tools[getModel<CommonMenuBean>().menuId].third, true)
            }
        }.models = tools.mapIndexed { i, (name, icon) ->
            CommonMenuBean(i, name, "", AppCompatResources.getDrawable(mActivity, icon))
        }
    }

    override fun initData() {}

    override fun onNoRepeatClick(v: View) {
        when (v.id) {
            // Video-to-text opens without the login check that my copywriting has.
            R.id.cl_video_to_text -> jumpToActivity(mActivity, VoiceRecognitionActivity::class.java, true)
            R.id.ll_material -> jumpToActivity(mActivity, MaterialActivity::class.java, true)
            // 我的台词属于登录的用户
            R.id.ll_my_copywriting -> jumpToActivity(mActivity, if (SPUtils.getUser() == null) LoginActivity::class.java else MyCopywritingActivity::class.java, true)
        }
    }
}
