// Stand-in for the analytics SDK's purchase event (the SDK is not served on Maven Central): logs only.
package com.eldenex.dubbing

import android.app.Activity
import com.norbevex.basal.utils.loge

/**
 * 购买事件上报
 */
fun sendVolcanoEvent(activity: Activity, amount: Double, goodsType: String) {
    loge("purchase: $goodsType $amount in ${activity.javaClass.simpleName}", "VolcanoEvent")
}
