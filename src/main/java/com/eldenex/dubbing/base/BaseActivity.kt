package com.eldenex.dubbing.base

import androidx.databinding.ViewDataBinding
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.BaseVmDbActivity

/**
 * 应用页面的基类
 */
abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>()
