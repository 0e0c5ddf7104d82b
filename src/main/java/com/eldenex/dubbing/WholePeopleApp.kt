/*
 * Application entry point. It publishes the application context, configures list, refresh,
 * event-bus and network libraries at startup, and tracks the foreground activity for helpers that
 * have no activity of their own. The tracked activity is held weakly and updated from lifecycle
 * callbacks.
 */
package com.eldenex.dubbing

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.drake.brv.BRV
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norbevex.basal.BaseApp
import com.norbevex.basal.http.RetrofitManager
import com.norbevex.basal.utils.SPUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.lang.ref.WeakReference

class WholePeopleApp : BaseApp() {

    companion object {
        /**
         * Java callers reach the getter as WholePeopleApp.context(). getMContext returns the same
         * object. Reading the property before onCreate sets it throws, because it is lateinit.
         */
        @get:JvmName("context")
        lateinit var mContext: Context

        fun getMContext(): Context = mContext

        /**
         * Weak, so a tracked activity can still be garbage-collected after it is gone.
         */
        private var topActivity: WeakReference<Activity>? = null

        /** 前台最上层的 Activity，没有时为 null */
        val currentActivity: Activity?
            get() = topActivity?.get()
    }

    override fun onCreate() {
        super.onCreate()
        mContext = this
        // BRV adapters bind each item model to the BR.m variable, so item layouts must declare
        // their model under that variable id.
        BRV.modelId = BR.m
        // 列表下拉刷新和上拉加载的头部、底部
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
        // 事件总线的跨进程广播接收器在这里注册
        LiveEventBus.config().setContext(this)
        // 上次登录的用户继续带上 token 请求
        RetrofitManager.token = SPUtils.getUser()?.token ?: ""
        // Both the created and the resumed callbacks record the activity. Created covers a page
        // before it resumes, and resumed covers returning to an older page.
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                topActivity = WeakReference(activity)
            }

            override fun onActivityResumed(activity: Activity) {
                topActivity = WeakReference(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                // The identity check means destroying a background page does not clear the page in
                // front. If the top page itself is destroyed, the value stays null until another
                // page resumes, for example when B closes and A resumes.
                if (topActivity?.get() === activity) topActivity = null
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }
}
