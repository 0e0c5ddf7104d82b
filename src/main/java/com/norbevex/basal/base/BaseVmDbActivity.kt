/*
 * Activity base that builds a data binding from getLayoutId, optionally creates a view model, and
 * then runs initView and initData in that order. This order means observers registered in initView
 * already exist when initData issues requests.
 */
package com.norbevex.basal.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.norbevex.basal.utils.NoRepeatClickListener
import com.norbevex.basal.utils.ToastUtils

/**
 * 页面基类：setContentView 用 getLayoutId 的布局建 mBinding，按第一个类型参数建 mViewModel，
 * 然后依次调用 initView、initData
 */
abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity(),
    NoRepeatClickListener {

    lateinit var mViewModel: VM

    lateinit var mBinding: DB

    lateinit var mActivity: AppCompatActivity

    /** 为 false 时不建 mViewModel */
    open val useViewModel: Boolean = true

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())
        // Binding expressions that observe LiveData need a lifecycle owner in order to update.
        mBinding.lifecycleOwner = this
        // Subclasses that turn this off must never read mViewModel, because reading an unset
        // lateinit property throws.
        if (useViewModel) {
            mViewModel = ViewModelProvider(this).get(viewModelClass())
        }
        initView()
        initData()
    }

    fun showShortToast(msg: String) {
        ToastUtils.showShortToast(this, msg)
    }

    fun showLongToast(msg: String) {
        ToastUtils.showLongToast(this, msg)
    }
}
