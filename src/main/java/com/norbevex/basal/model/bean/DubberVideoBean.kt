/*
 * Holds one dubber video's poster, links and mutable collect flag, and implements LiveEvent so
 * LiveEventBus can post it.
 */
package com.norbevex.basal.model.bean

import com.jeremyliao.liveeventbus.core.LiveEvent

data class DubberVideoBean(
    val available: Boolean,
    val dubber: DubberConciseBean,
    val hot: Int,
    val id: Int,
    val intro: String,
    val poster: String,
    val title: String,
    val url: String,
    val urlOrigin: String,
    val weight: Int,
    var isCollect: Boolean,

    ) : LiveEvent
