package com.eldenex.dubbing.base

import androidx.databinding.ViewDataBinding
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.BaseVmDbFragment

/**
 * 应用 Fragment 的基类
 */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbFragment<VM, DB>()
