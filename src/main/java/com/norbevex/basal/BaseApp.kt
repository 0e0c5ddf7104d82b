/*
 * Stores the application as mContext in onCreate; because mContext is lateinit, reading it earlier
 * throws.
 */
package com.norbevex.basal

import android.app.Application
import android.content.Context

/**
 * 基础 Application：保存全局 Context
 */
open class BaseApp : Application() {

    companion object {
        lateinit var mContext: Context
    }

    override fun onCreate() {
        super.onCreate()
        mContext = this
    }
}
