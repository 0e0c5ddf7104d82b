/*
 * Wraps one private SharedPreferences file. The user is stored as Gson JSON, the dubbing
 * parameters as one comma-separated string, and the audit and privacy flags as booleans. logout
 * also clears RetrofitManager's shared token, so later requests go out without it.
 */
package com.norbevex.basal.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.norbevex.basal.BaseApp
import com.norbevex.basal.data.UserBean
import com.norbevex.basal.http.RetrofitManager

/**
 * 本地存储：登录用户、审核模式、配音参数、隐私协议同意状态
 */
object SPUtils {

    private const val SP_NAME = "dubbing_sp"
    private const val KEY_USER = "user"
    private const val KEY_AUDIT = "audit"
    private const val KEY_DUBBING_PARAMS = "dubbingParams"
    private const val KEY_AGREE_PRIVACY = "agreePrivacy"

    /** 语速 id、语调、背景音量、音量的默认值 */
    const val DEFAULT_DUBBING_PARAMS = "0,50,0,50"

    /**
     * Looked up through BaseApp.mContext on every access, so that context must be set before any
     * call.
     */
    private val sp: SharedPreferences
        get() = BaseApp.mContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    /** 未登录时为 null */
    fun getUser(): UserBean? =
        sp.getString(KEY_USER, null)?.let { Gson().fromJson(it, UserBean::class.java) }

    fun setUser(user: UserBean) {
        // apply() writes to disk in the background, but the new value is visible to reads at once.
        sp.edit().putString(KEY_USER, Gson().toJson(user)).apply()
    }

    /** 清除登录用户和请求用的 token */
    fun logout() {
        sp.edit().remove(KEY_USER).apply()
        RetrofitManager.token = ""
    }

    /** 审核模式下不展示视频 */
    fun isAudit(): Boolean = sp.getBoolean(KEY_AUDIT, false)

    /** "语速id,语调,背景音量,音量" */
    fun setDubbingParams(params: String) {
        sp.edit().putString(KEY_DUBBING_PARAMS, params).apply()
    }

    /**
     * The default gives [0, 50, 0, 50]. Parts are not checked, so a stored string with fewer
     * commas yields a shorter list.
     */
    fun getDubbingParams(): List<String> =
        (sp.getString(KEY_DUBBING_PARAMS, null) ?: DEFAULT_DUBBING_PARAMS).split(",")

    fun isAgreePrivacy(): Boolean = sp.getBoolean(KEY_AGREE_PRIVACY, false)

    fun setAgreePrivacy(agree: Boolean) {
        sp.edit().putBoolean(KEY_AGREE_PRIVACY, agree).apply()
    }
}
