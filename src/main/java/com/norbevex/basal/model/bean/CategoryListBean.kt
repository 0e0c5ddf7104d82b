package com.norbevex.basal.model.bean

/**
 * 分类广场分类数据模型
 */

data class CategoryListBean(
    val categories: List<CategoryBean>
)
