/*
 * Fragment base that inflates the binding in onCreateView and, once the view exists, creates a
 * view model scoped to this fragment before running initView and initData. ViewModelProvider(this)
 * gives each fragment instance its own view model, which is not shared with the activity or with
 * sibling fragments. initView and initData run again every time the view is recreated.
 */
package com.norbevex.basal.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.norbevex.basal.utils.NoRepeatClickListener
import com.norbevex.basal.utils.ToastUtils

/**
 * Fragment 基类：onCreateView 用 getLayoutId 的布局建 mBinding；视图建好后按第一个类型参数建
 * mViewModel，再依次调用 initView、initData
 */
abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment(),
    NoRepeatClickListener {

    /**
     * Simple class name, usable as a log tag.
     */
    val TAG: String = javaClass.simpleName

    lateinit var mViewModel: VM

    lateinit var mBinding: DB

    lateinit var mActivity: AppCompatActivity

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initData()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that is not an AppCompatActivity throws ClassCastException here.
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false, and the fragment manager adds the returned root to the container.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = ViewModelProvider(this).get(viewModelClass())
        initView()
        initData()
    }

    fun showShortToast(msg: String) {
        ToastUtils.showShortToast(mActivity, msg)
    }

    fun showLongToast(msg: String) {
        ToastUtils.showLongToast(mActivity, msg)
    }
}
