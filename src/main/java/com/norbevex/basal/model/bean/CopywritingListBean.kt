package com.norbevex.basal.model.bean

import java.io.Serializable

/**
 * 文案库条目
 */
data class CopywritingListBean(
    val id: Int = 0,
    val title: String = "",
    val cover: String = "",
    val words: String? = null,
    val video: String = ""
) : Serializable {
    /**
     * 按句号分好的文案
     */
    val formatTextList: MutableList<String>
        get() = (words ?: "").split("。").filter { it.isNotBlank() }.map { "$it。" }.toMutableList()
}
