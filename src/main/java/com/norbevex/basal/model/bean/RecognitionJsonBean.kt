/*
 * Parsed result file of an extraction task; FlashResult carries completedText and singleList for
 * audio or video tasks.
 */
package com.norbevex.basal.model.bean

/**
 * 文案提取结果：图片任务读 content，音视频任务读 flash_result
 */
data class RecognitionJsonBean(
    val isSuccess: Boolean = false,
    val message: String? = null,
    val content: String = "",
    val flash_result: FlashResult = FlashResult()
) {
    data class FlashResult(
        val completedText: String = "",
        val singleList: List<String> = listOf()
    )
}
