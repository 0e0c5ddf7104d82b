/*
 * The profile tab shows the saved user's name, member status and avatar above a menu that opens
 * the member, copywriting, dubbing record, bought dubber and settings pages. Everything is read
 * from SPUtils in onResume, so coming back from login, payment or settings redraws the header, and
 * a signed-in user also triggers MainViewModel.getUserInfo. Entries that show the user's own data,
 * and the header itself, send signed-out users to LoginActivity instead.
 */
package com.eldenex.dubbing.ui.mine

import android.view.View
import app.dubbing.binding.MineFragmentBinding
import com.eldenex.dubbing.R
import com.eldenex.dubbing.adapter.MineMenusAdapter
import com.eldenex.dubbing.base.BaseFragment
import com.eldenex.dubbing.jumpToActivity
import com.eldenex.dubbing.ui.MainViewModel
import com.eldenex.dubbing.ui.login.LoginActivity
import com.eldenex.dubbing.ui.member.MemberActivity
import com.eldenex.dubbing.ui.record.MyCopywritingActivity
import com.eldenex.dubbing.ui.record.MyDubbingActivity
import com.norbevex.basal.model.bean.CommonMenuBean
import com.norbevex.basal.utils.GlideUtils
import com.norbevex.basal.utils.SPUtils
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 首页的我的页：登录的用户（未登录时点击去登录）和各入口
 */
class MineFragment : BaseFragment<MainViewModel, MineFragmentBinding>() {

    lateinit var adapter: MineMenusAdapter

    override fun getLayoutId() = R.layout.mine_fragment

    override fun initView() {
        // Routing depends on each menuId, not on list order. Titles and icons are only for
        // display.
        val menuList = arrayListOf(
            CommonMenuBean(CommonMenuBean.MENU_MEMBER, "会员中心", "", resources.getDrawable(R.drawable.icon_super_dubber, null)),
            CommonMenuBean(CommonMenuBean.MENU_COPYWRITING, "我的文案", "", resources.getDrawable(R.drawable.icon_user_agreement, null)),
            CommonMenuBean(CommonMenuBean.MENU_DUBBING_RECORD, "我的配音", "", resources.getDrawable(R.drawable.icon_translucent_main_play, null)),
            CommonMenuBean(CommonMenuBean.MENU_BOUGHT_DUBBER, "已购配音员", "", resources.getDrawable(R.drawable.icon_level_a_dubber, null)),
            CommonMenuBean(CommonMenuBean.MENU_SETTING, "设置", "", resources.getDrawable(R.drawable.icon_about_us, null))
        )
        adapter = MineMenusAdapter(mActivity, R.layout.profile_menu_item)
        adapter.setOnItemClickListener(object : MineMenusAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, data: CommonMenuBean) {
                // Any id not matched here, MENU_SETTING included, opens SettingActivity.
                val page = when (data.menuId) {
                    CommonMenuBean.MENU_MEMBER -> MemberActivity::class.java
                    CommonMenuBean.MENU_COPYWRITING -> MyCopywritingActivity::class.java
                    CommonMenuBean.MENU_DUBBING_RECORD -> MyDubbingActivity::class.java
                    CommonMenuBean.MENU_BOUGHT_DUBBER -> BoughtDubberActivity::class.java
                    else -> SettingActivity::class.java
                }
                // 文案、配音记录和已购配音员属于登录的用户
                val needUser = data.menuId != CommonMenuBean.MENU_MEMBER && data.menuId != CommonMenuBean.MENU_SETTING
                // The member page and settings open even when signed out, and MemberActivity asks
                // for login when the user pays.
                jumpToActivity(mActivity, if (needUser && SPUtils.getUser() == null) LoginActivity::class.java else page, true)
            }
        })
        mBinding.menuList.adapter = adapter
        adapter.refreshList(menuList)
        mBinding.userInfoLayout.setOnClickListener(this)
    }

    override fun initData() {}

    /**
     * Shows the saved user each time the page comes back (after signing in or out), and asks the
     * server for it again; the answer is saved and shown the next time.
     */
    override fun onResume() {
        super.onResume()
        val user = SPUtils.getUser()
        mBinding.nameText.text = user?.nickname ?: "点击登录"
        mBinding.vipText.text = when {
            user == null -> "登录后可保存文案和配音"
            // vipExpires is in seconds and Date takes milliseconds, hence the factor of 1000. The
            // date is shown as year-month-day.
            user.isVIP -> "会员有效期至 " + SimpleDateFormat("yyyy-MM-dd").format(Date(user.vipExpires * 1000))
            else -> "开通会员，解锁全部配音员"
        }
        // Signed-out users get the placeholder avatar, and no server request is made for them.
        if (user == null) {
            mBinding.avatarImage.setImageResource(R.drawable.icon_dubber_avatar_placeholder)
        } else {
            GlideUtils.LoadImage(mBinding.avatarImage, user.avatar)
            mViewModel.getUserInfo()
        }
    }

    override fun onNoRepeatClick(v: View) {
        // Tapping the header does nothing once the user is signed in.
        if (SPUtils.getUser() == null) jumpToActivity(mActivity, LoginActivity::class.java, true)
    }
}
