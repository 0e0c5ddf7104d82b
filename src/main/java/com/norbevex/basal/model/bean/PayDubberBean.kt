/*
 * Unlock record for one paid dubber; expires is in seconds.
 */
package com.norbevex.basal.model.bean

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 付费配音员的解锁信息，expires 为到期时间（秒）
 */
data class PayDubberBean(
    val dubberId: Int = 0,
    val expires: Long = 0
) {
    /**
     * Multiplies the seconds by 1000 for Date, formats the result as yyyy-MM-dd in the device time
     * zone, then appends 到期.
     */
    fun dubberDueDate(): String =
        SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(expires * 1000)) + "到期"
}
