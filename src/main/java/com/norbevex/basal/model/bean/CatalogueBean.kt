package com.norbevex.basal.model.bean

import java.io.Serializable

/**
 * 课程目录模型
 */

data class CatalogueBean(
    val chapterName: String,
    val items: List<CatalogueChildBean>
):Serializable
