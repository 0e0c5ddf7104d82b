/*
 * Lists member packages in a grid, lets one be selected, and pays for it with WeChat or Alipay
 * through MainViewModel. Category 1 loads first and category 2 is requested only after it, so the
 * combined list keeps period packages ahead of permanent ones; the layout choice and the span
 * lookup both depend on that when they compare positions with periodPackages.size. Paying creates
 * an order whose answer arrives on one of two LiveData streams and goes to the matching SDK, and
 * either success ends in paySuccess. Back, from the title or the system, always shows the
 * retention dialog instead of closing.
 */
package com.eldenex.dubbing.ui.member

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.dubbing.binding.MemberActivityBinding
import com.alipay.sdk.app.PayTask
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.eldenex.dubbing.R
import com.eldenex.dubbing.WholePeopleApp
import com.eldenex.dubbing.base.BaseActivity
import com.eldenex.dubbing.jumpToActivity
import com.eldenex.dubbing.sendVolcanoEvent
import com.eldenex.dubbing.showVipRetentionDialog
import com.eldenex.dubbing.ui.MainViewModel
import com.eldenex.dubbing.ui.login.LoginActivity
import com.norbevex.basal.base.myLaunch
import com.norbevex.basal.model.bean.AliPayResult
import com.norbevex.basal.model.bean.MemberPackageBean
import com.norbevex.basal.utils.SPUtils
import com.norbevex.basal.utils.WeChatPayListener
import com.norbevex.basal.utils.WechatHelper

/**
 * 开通会员：服务器的会员套餐，选择支付方式下单支付；离开时先弹挽留框
 */
class MemberActivity : BaseActivity<MainViewModel, MemberActivityBinding>() {

    /** 按期的套餐（分类 1）三个一行，永久会员（分类 2）排在后面各占一行 */
    private val periodPackages = arrayListOf<MemberPackageBean>()
    private val permanentPackages = arrayListOf<MemberPackageBean>()
    /**
     * Price of the package being paid, set in onNoRepeatClick and sent with the event in
     * paySuccess.
     */
    private var mGoodsAmount = 0.0

    override fun getLayoutId() = R.layout.member_activity

    override fun initView() {
        mBinding.pocketTitle.backView.setOnClickListener {
            showVipRetentionDialog()
        }
        mBinding.goodsList.grid(3).setup {
            addType<MemberPackageBean> {
                // Positions below periodPackages.size get the cell layout and later ones the
                // full-width layout. With 2 period packages, position 2 is the first permanent
                // one.
                if (it < periodPackages.size) R.layout.vip_package_recycler_view else R.layout.vip_package_flat_recycler_item
            }
            onBind {
                itemView.isSelected = getModel<MemberPackageBean>().select
            }
            onClick(R.id.ll_item_parent, R.id.cl_permanent_member) {
                // Selection is exclusive: every model is cleared except the clicked one, compared
                // by identity, then the whole list rebinds so isSelected follows.
                mBinding.goodsList.models?.forEach { (it as MemberPackageBean).select = it === _data }
                notifyDataSetChanged()
            }
        }
        (mBinding.goodsList.layoutManager as GridLayoutManager).spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Period packages take one of the three spans and the rest take all three. With 4
            // period packages, positions 0 to 2 fill one row, position 3 starts the next, and
            // position 4 gets a row to itself.
            override fun getSpanSize(position: Int) = if (position < periodPackages.size) 1 else 3
        }
        mBinding.payButton.setOnClickListener(this)
    }

    override fun initData() {
        loadPackages(1, periodPackages) { loadPackages(2, permanentPackages) }

        mViewModel.getMWechatData().observe(this) {
            WechatHelper.getInstance(WholePeopleApp.mContext, "YOUR_WECHAT_APP_ID", "YOUR_WECHAT_API_KEY")?.payGeneral(
                it.signature,
                object : WeChatPayListener {
                    override fun onPaySuccess() {
                        paySuccess()
                    }

                    override fun onPayFailure() {
                        showShortToast("支付失败，请重新支付")
                    }
                })
        }
        mViewModel.getMAlipayData().observe(this) {
            // 支付宝的支付不能在主线程
            Thread {
                val result = AliPayResult(PayTask(this).payV2(it.payUrl, true))
                // The result goes back to the UI thread because paySuccess and the toast touch the
                // screen. Only resultStatus "9000" counts as paid.
                runOnUiThread {
                    if (result.rawResult["resultStatus"] == "9000") paySuccess() else showShortToast("支付失败，请重新支付")
                }
            }.start()
        }
        mViewModel.getErrorMsg().observe(this) {
            showShortToast(it)
        }
    }

    /** 一个分类的套餐接在列表后面，没有选中的时候选中第一个，然后取下一个分类 */
    private fun loadPackages(categoryId: Int, into: ArrayList<MemberPackageBean>, next: () -> Unit = {}) {
        mViewModel.myLaunch({ mViewModel.baseRequest.getVipPackage(categoryId) }, {
            into.addAll(it.packages)
            val packages = periodPackages + permanentPackages
            // The first package is preselected only when nothing is selected yet, so a choice made
            // after the first category loaded survives the second load.
            if (packages.none { p -> p.select }) packages.firstOrNull()?.select = true
            mBinding.goodsList.models = packages
            next()
        }, {
            // A failure still calls next, so a failed first category does not stop the second one
            // from loading.
            showShortToast(it.errorMsg)
            next()
        })
    }

    /** 我的页回来时重新取用户信息，显示新的会员状态 */
    private fun paySuccess() {
        sendVolcanoEvent(this, mGoodsAmount, "会员")
        showShortToast("会员开通成功")
        finish()
    }

    override fun onNoRepeatClick(v: View) {
        // Nothing happens without a selected package, and signed-out users go to login before any
        // order is created.
        val goods = (periodPackages + permanentPackages).firstOrNull { it.select } ?: return
        if (SPUtils.getUser() == null) {
            jumpToActivity(this, LoginActivity::class.java, true)
            return
        }
        // actualPrice is divided by 100, so 1990 becomes 19.9.
        mGoodsAmount = goods.actualPrice / 100.0
        // 会员套餐不属于某个配音员，dubberId 为 -1
        if (mBinding.wxRadioButton.isChecked) {
            mViewModel.chooseWxPayDubberGoods(goods.id.toString(), -1)
        } else {
            mViewModel.chooseAlipayPayDubberGoods(goods.id.toString(), -1)
        }
    }

    override fun onBackPressed() {
        showVipRetentionDialog()
    }
}
