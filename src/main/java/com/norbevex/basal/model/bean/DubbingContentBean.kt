/*
 * Holds the user's choices for one dubbing job and, as a LiveEvent, can be posted through
 * LiveEventBus. dubbingMap turns it into the publish parameters and builds a new map on every
 * read. The defaults are no emotion (-1), speech rate 0, and pitch and volume 50.
 */
package com.norbevex.basal.model.bean

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * 配音内容：作品名、配音员、文本，以及合成参数
 */
data class DubbingContentBean(
    var dubbingName: String = "",
    val dubberId: Int = 0,
    val dubberName: String = "",
    val dubberAvatar: String = "",
    var dubbingContent: String = "",
    var pureTxt: String = "",
    var emotionId: Int = -1,
    var emotionStr: String = "",
    var speechRate: Int = 0,
    var pitchRate: Int = 50,
    var volume: Int = 50
) : LiveEvent {
    /** 背景音乐 id（0 为不用）和背景音量 */
    var bgmId: Int = 0
    /**
     * bgmVolume goes into dubbingMap only when bgmId is positive; with bgmId 0 it is left out
     * whatever its value.
     */
    var bgmVolume: Int = 0

    /**
     * 发布配音任务的参数，选了背景音乐才带上它和背景音量
     */
    val dubbingMap: HashMap<String, Any>
        get() = hashMapOf<String, Any>(
            "dubbingName" to dubbingName, "dubberId" to dubberId, "text" to dubbingContent,
            "pureTxt" to pureTxt, "emotionId" to emotionId, "speechRate" to speechRate,
            "pitchRate" to pitchRate, "volume" to volume
        ).apply { if (bgmId > 0) putAll(mapOf("bgmId" to bgmId, "bgmVolume" to bgmVolume)) }
}
