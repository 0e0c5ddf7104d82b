/*
 * One process-wide Room database, music.db, holding SoundBean rows; getInstance builds it on first
 * use and returns the same object afterwards.
 */
package com.norbevex.basal.model.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.norbevex.basal.model.bean.SoundBean
import com.norbevex.basal.model.dao.MusicDao

/**
 * 本地下载记录的数据库。MusicDatabase_Impl 是 Room 为它生成的实现。
 */
@Database(entities = [SoundBean::class], version = 1, exportSchema = false)
abstract class MusicDatabase : RoomDatabase() {

    abstract fun soundEffectDao(): MusicDao

    companion object {
        @Volatile
        private var instance: MusicDatabase? = null

        /**
         * Double-checked locking. The volatile read skips the lock once the database is built, and
         * the second check inside synchronized stops two threads from both building it. The
         * application context keeps no Activity alive.
         */
        fun getInstance(context: Context): MusicDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context.applicationContext, MusicDatabase::class.java, "music.db")
                .build().also { instance = it }
        }
    }
}
