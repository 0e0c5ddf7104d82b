package com.norbevex.basal.model.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 下载的音频记录（表 music）
 */
@Entity(tableName = "music")
data class SoundBean(
    @PrimaryKey val id: Int,
    @ColumnInfo(defaultValue = "") val title: String,
    val duration: Int,
    @ColumnInfo(defaultValue = "") val mp3: String,
    @ColumnInfo(defaultValue = "") val mp4: String,
    val size: Int,
    val downloadDate: Long,
    val uId: Int,
    var select: Boolean,
    var play: Boolean,
    var check: Boolean
)
