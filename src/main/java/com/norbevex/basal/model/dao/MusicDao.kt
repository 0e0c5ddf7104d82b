/*
 * Room DAO over the music table. Every query and the single delete are scoped by uId, so each user
 * touches only their own rows. deleteAllMusic is the exception: it wipes the rows of every user.
 */
package com.norbevex.basal.model.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.norbevex.basal.model.bean.SoundBean

/**
 * 本地下载记录（表 music）。均为阻塞调用，不能在主线程调用。
 */
@Dao
interface MusicDao {

    /**
     * With REPLACE, adding a record whose id already exists overwrites the old row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addDownloadRecord(soundBean: SoundBean)

    @Query("DELETE FROM music")
    fun deleteAllMusic()

    /**
     * Removes nothing if that id belongs to another uId.
     */
    @Query("DELETE FROM music where id= :id AND uId = :uId")
    fun deleteSingleMusic(uId: Int, id: Int)

    /** 该用户的记录，按下载时间倒序 */
    @Query("SELECT * FROM music WHERE uId = :uId order by downloadDate desc ")
    fun getDownloadMusicList(uId: Int): List<SoundBean>

    /** 按标题查询，query 为 LIKE 模式（调用方自己加 %） */
    @Query("SELECT * FROM music WHERE uId = :uId AND title LIKE :query order by downloadDate desc ")
    fun getDownloadMusicList(uId: Int, query: String?): List<SoundBean>
}
