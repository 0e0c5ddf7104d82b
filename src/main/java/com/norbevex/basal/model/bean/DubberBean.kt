/*
 * Holds one dubber as parsed by Gson, with the name read from a nickname or name key; the var
 * fields keep selection, payment and playback state that callers change in place.
 */
package com.norbevex.basal.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * 配音人
 */
@Keep
data class DubberBean(
    val available: Boolean,
    val avatar: String,
    val emotions: MutableList<EmotionBean>,
    val audios: MutableList<AudioBean>,
    val demoAudio: String,
    val demoText: String,
    val id: Int,
    val intro: String,
    @SerializedName(value = "nickname", alternate = ["name"])
    val name: String,
    val rate: Int,
    val weight: Int,
    var select: Boolean,
    var singlePay: Boolean,
    var isPayDubber: Boolean,
    var audioStart: Boolean, // 是否开始播放
    var clickPlayer: Boolean, // 是否点击了播放
    var selectEmotionId: Int = -1,
    var selectEmotionName: String = ""
):LiveEvent {
    /**
     * Builds the emotion label from the emotions list size and the selected emotion name.
     */
    fun getEmotionsStr(): String {
        // Zero or one emotion gives 经典原声 whatever is selected; three emotions with 开心 selected
        // gives 开心（3种情绪）, and with none selected gives （3种情绪）.
        return if(emotions.size<=1){
            "经典原声"
        }else if(selectEmotionName.isNotEmpty()){
            "$selectEmotionName（${emotions.size}种情绪）"
        }else{
            "（${emotions.size}种情绪）"
        }
    }
}
