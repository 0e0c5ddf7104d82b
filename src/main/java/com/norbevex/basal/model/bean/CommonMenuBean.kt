/*
 * One row of a menu: a fixed id, a name, a description that can be changed later, and an optional
 * icon.
 */
package com.norbevex.basal.model.bean

import android.graphics.drawable.Drawable

/**
 * 通用菜单项
 */
data class CommonMenuBean(
    val menuId: Int,
    val menuName: String,
    var menuDesc: String,
    val menuIcon: Drawable?
) {
    companion object {
        /**
         * Ids are distinct small integers; the ids from 9 onward form the 我的页 group.
         */
        const val MENU_VERSION = 1
        const val MENU_CACHE = 2
        const val MENU_AGREEMENT = 3
        const val MENU_PRIVACY = 4
        const val MENU_ABOUT = 5
        const val MENU_CANCELLATION = 6
        const val MENU_LOGOUT = 7
        const val MENU_PREMISSION = 8
        // 我的页
        const val MENU_MEMBER = 9
        const val MENU_COPYWRITING = 10
        const val MENU_DUBBING_RECORD = 11
        const val MENU_BOUGHT_DUBBER = 12
        const val MENU_SETTING = 13
    }
}
