/*
 * Builds the settings menu as a fixed list of eight CommonMenuBean entries, passes it to
 * MineMenusAdapter and handles taps by menuId. The version and cache entries carry a description
 * that is computed when the list is built, and the cache entry recomputes its own after clearing.
 * The logout menu entry and onConfirmClick, which comes from OnDialogListener, both call
 * SPUtils.logout and then finish the screen.
 */
package com.eldenex.dubbing.ui.mine

import android.content.Intent
import android.view.View
import android.webkit.WebView

import app.dubbing.binding.DubbingListBaseBinding

import com.eldenex.dubbing.OnDialogListener
import com.eldenex.dubbing.R
import com.eldenex.dubbing.WholePeopleApp
import com.eldenex.dubbing.adapter.MineMenusAdapter
import com.eldenex.dubbing.jumpToActivity
import com.eldenex.dubbing.popupLogoutDialog
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.BaseVmDbActivity
import com.norbevex.basal.model.bean.CommonMenuBean
import com.norbevex.basal.utils.SPUtils
import com.norbevex.basal.utils.clearAllCache
import com.norbevex.basal.utils.getTotalCacheSize
import com.norbevex.basal.utils.getVersionName

class SettingActivity : BaseVmDbActivity<BaseViewModel, DubbingListBaseBinding>(),OnDialogListener {

    /**
     * Assigned in initView; reading it before initView runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: MineMenusAdapter

    override fun initView() {

        // Order matters: the cache entry must stay at index 1, because the cache handler changes
        // menuList[1] and notifies position 1. If an entry were inserted ahead of it, the handler
        // would overwrite that entry's description and refresh the wrong row.
        val menuList = arrayListOf(
            CommonMenuBean(CommonMenuBean.MENU_VERSION, "软件版本", getVersionName(this, mActivity), resources.getDrawable(R.drawable.icon_upgrade,null)),
            CommonMenuBean(CommonMenuBean.MENU_CACHE, "清除缓存", getTotalCacheSize(WholePeopleApp.mContext), resources.getDrawable(R.drawable.icon_cache,null)),
            CommonMenuBean(CommonMenuBean.MENU_AGREEMENT, "用户协议", "", resources.getDrawable(R.drawable.icon_user_agreement,null)),
            CommonMenuBean(CommonMenuBean.MENU_PRIVACY, "隐私政策", "", resources.getDrawable(R.drawable.icon_privacy_agreement,null)),
            CommonMenuBean(CommonMenuBean.MENU_PREMISSION, "隐私权限管理", "", resources.getDrawable(R.drawable.icon_privacy_agreement,null)),
            CommonMenuBean(CommonMenuBean.MENU_ABOUT, "关于我们", "", resources.getDrawable(R.drawable.icon_about_us,null)),
            CommonMenuBean(CommonMenuBean.MENU_CANCELLATION, "注销用户", "", resources.getDrawable(R.drawable.icon_logout,null)),
            CommonMenuBean(CommonMenuBean.MENU_LOGOUT, "退出登录", "", resources.getDrawable(R.drawable.icon_logout,null))
        )

        //列表
        adapter = MineMenusAdapter(mActivity)
        adapter.apply {
            setOnItemClickListener(object : MineMenusAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, data: CommonMenuBean) {
                    // Taps are matched by menuId, not by position. MENU_VERSION has no branch, so
                    // tapping it does nothing.
                    when(data.menuId){
                        CommonMenuBean.MENU_PREMISSION->{
                            jumpToActivity(this@SettingActivity, PermissionManagerActivity::class.java, bundle = null)
                        }
                        CommonMenuBean.MENU_CACHE->{
                            clearAllCache(WholePeopleApp.mContext)
                            // The cache size is read again after clearing so the row shows the new
                            // total. This relies on the adapter showing the same bean objects that
                            // were given to refreshList.
                            menuList[1].menuDesc = getTotalCacheSize(WholePeopleApp.mContext)
                            adapter.notifyItemChanged(1)

                            //清理webview缓存
                            val webview = WebView(this@SettingActivity)
                            webview.clearCache(true)
                            webview.destroy()
                        }
                        CommonMenuBean.MENU_AGREEMENT->{
                            // HtmlActivity gets the document address under the courseType extra.
                            startActivity(Intent(mActivity, HtmlActivity::class.java)
                                .putExtra("courseType","http://www.docs-site.example/docs/dubbing_100.html"))
                        }
                        CommonMenuBean.MENU_PRIVACY->{
                            startActivity(Intent(mActivity, HtmlActivity::class.java)
                                .putExtra("courseType","http://www.docs-site.example/docs/dubbing_101.html"))
                        }
                        CommonMenuBean.MENU_ABOUT->{
                            startActivity(Intent(mActivity, AboutActivity::class.java))
                        }
                        // This entry only opens the dialog; it does not log out on its own.
                        CommonMenuBean.MENU_CANCELLATION->{
                            popupLogoutDialog(mActivity)
                        }
                        // Unlike cancellation, logout happens at once, with no confirmation.
                        CommonMenuBean.MENU_LOGOUT->{
                            SPUtils.logout()
                            finish()
                        }
                    }
                }
            })
        }
        mBinding.titleInclude.backView.setOnClickListener {
            finish()
        }
        mBinding.listView.adapter = adapter
        // The adapter is attached first and then given the list to show.
        adapter.refreshList(menuList)
    }

    override fun initData() {

    }

    override fun onNoRepeatClick(v: View) {

    }

    /**
     * Cancelling changes nothing, so the user stays logged in.
     */
    override fun onCancelClick() {

    }

    /**
     * dialogType and value are ignored, so any confirm logs out and closes the screen.
     */
    override fun onConfirmClick(dialogType: String, value: String) {
        SPUtils.logout()
        finish()
    }


    override fun getLayoutId()=R.layout.setting_activity
}
