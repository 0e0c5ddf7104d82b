package com.norbevex.basal.model.bean

import java.math.BigDecimal

/**
 * 会员套餐 / 配音员商品，价格单位为分
 */
data class MemberPackageBean(
    val id: Int = 0,
    val title: String = "",
    val desc: String = "",
    val price: Int = 0,
    val actualPrice: Int = 0,
    var select: Boolean = false
) {
    /**
     * 分转元：1990 得 "19.9"，1000 得 "10"
     */
    fun getFormatAmount(amount: Int): String =
        BigDecimal(amount).movePointLeft(2).stripTrailingZeros().toPlainString()
}
