/*
 * Holds a dubber's profile, media and payment data; Gson fills payData from the JSON key
 * payDubber, and the getters derive emotion counts and labels.
 */
package com.norbevex.basal.model.bean

import com.google.gson.annotations.SerializedName

data class DubberDetailsBean(
    val audios: List<AudioBean>,
    val available: Boolean,
    val avatar: String,
    val channel: Int,
    val classifications: List<Classification>,
    val demoAudio: String,
    val demoText: String,
    val emotions: List<EmotionBean>,
    val id: Int,
    val intro: String,
    val isCollect: Boolean,
    val nickname: String,
    val rate: Int,
    val tags: List<TagBean>,
    val templates: List<TemplateBean>,
    val videos: List<DubberVideoBean>,
    val weight: Int,
    var singlePay:Boolean, //是否单一购买
    var isPayDubber:Boolean,
    @SerializedName("payDubber")
    var payData:PayDubberBean,
) {
    /**
     * True only for two or more emotions; a single emotion gives false.
     */
    fun hasEmotions() = emotions.size > 1
    val emotionAudioList get() = audios
    val emotionsNum get() = emotions.size
    /**
     * Counts audios, not emotions: three audios give （3种情绪）, while one or none give an empty
     * string.
     */
    val emotionsStr
        get() = if (audios.size > 1) "（${audios.size}种情绪）" else
            ""
}
