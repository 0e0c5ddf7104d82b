package com.norbevex.basal.model.bean

/**
 * 会员套餐列表
 */
data class MemberPackageData(
    val categoryId: Int = 0,
    val packages: ArrayList<MemberPackageBean> = arrayListOf()
)
