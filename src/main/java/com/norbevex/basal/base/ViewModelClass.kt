/*
 * Walks from the receiver's class up its superclasses and returns the first generic type argument
 * that is a BaseViewModel subtype.
 */
package com.norbevex.basal.base

import java.lang.reflect.ParameterizedType

/**
 * 页面类声明的 ViewModel 类：从子类往上找第一个是 BaseViewModel 的类型参数
 */
@Suppress("UNCHECKED_CAST")
internal fun <VM> Any.viewModelClass(): Class<VM> {
    var clazz: Class<*> = javaClass
    while (true) {
        // Only the first type argument of each superclass is checked.
        val arg = (clazz.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.firstOrNull()
        if (arg is Class<*> && BaseViewModel::class.java.isAssignableFrom(arg)) return arg as Class<VM>
        clazz = clazz.superclass
    }
}
