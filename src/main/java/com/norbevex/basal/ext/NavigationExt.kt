package com.norbevex.basal.ext

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController

//点击间隔
var lastNavTime = 0L

/**
 * 获取 Fragment 的 NavController
 */
fun Fragment.nav(): NavController {
    // Throws IllegalStateException if this fragment is not inside a NavHost.
    return findNavController()
}

/**
 * 获取 View 所在的 NavController
 */
fun nav(view: View): NavController {
    // Throws IllegalStateException when neither the view nor its ancestors carry a NavController.
    return Navigation.findNavController(view)
}
