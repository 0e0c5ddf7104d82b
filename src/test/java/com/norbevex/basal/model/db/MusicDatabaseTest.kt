/*
 * Tests the download-record DAO of MusicDatabase, with every call run off the main thread. It also
 * tests that the database opens on an existing file and that its music table has the expected
 * columns in order. The test records are SoundBeans built by record(): user 7 owns two and user 8
 * owns one, and their titles overlap so the title filter can be checked.
 */
package com.norbevex.basal.model.db

import androidx.room.Room
import com.norbevex.basal.model.bean.SoundBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class MusicDatabaseTest {

    private val context = RuntimeEnvironment.getApplication()

    /** Room refuses queries on the main thread, as the screens must too. */
    private fun <T> offMain(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    /**
     * The arguments follow the table's column order; duration 61, size 1024 and the three flags
     * are fixed, and the file names come from the id, so record 2 gets 2.mp3 and 2.mp4.
     */
    private fun record(id: Int, title: String, date: Long, uId: Int) =
        SoundBean(id, title, 61, "$id.mp3", "$id.mp4", 1024, date, uId, false, false, false)

    @Test
    fun downloadRecordsArePerUserFoundByTitleAndDeleted() {
        val dao = MusicDatabase.getInstance(context).soundEffectDao()
        val rain = record(1, "Rain song", 100, 7)
        val sunny = record(2, "Sunny day", 200, 7)
        val other = record(3, "Rain drops", 300, 8)
        offMain {
            listOf(rain, sunny, other).forEach { dao.addDownloadRecord(it) }
            // Records are listed for one owner, newest download date first: sunny (200) comes
            // before rain (100), and the record owned by user 8 is left out.
            assertEquals(listOf(sunny, rain), dao.getDownloadMusicList(7))
            // The title filter takes a pattern that includes its % signs; Rain drops would match
            // too, but it is user 8's.
            assertEquals(listOf(rain), dao.getDownloadMusicList(7, "%Rain%"))

            dao.deleteSingleMusic(8, 1) // record 1 is user 7's: kept
            // A delete takes effect only when both the owner and the record id match.
            dao.deleteSingleMusic(7, 1)
            assertEquals(listOf(sunny), dao.getDownloadMusicList(7))
            assertEquals(listOf(other), dao.getDownloadMusicList(8))

            // deleteAllMusic clears the records of every user.
            dao.deleteAllMusic()
            assertEquals(emptyList<SoundBean>(), dao.getDownloadMusicList(7) + dao.getDownloadMusicList(8))
        }
    }

    @Test
    fun opensWithTheFirstCommitSchema() {
        // The same file name is built twice, so the second build opens the table the first one
        // created.
        val created = Room.databaseBuilder(context, MusicDatabase::class.java, "schema.db").build()
        // Without Room's master table the next open checks the table itself against the expected schema.
        created.openHelper.writableDatabase.execSQL("DROP TABLE room_master_table")
        created.close()

        val db = Room.databaseBuilder(context, MusicDatabase::class.java, "schema.db").build()
        val columns = db.openHelper.writableDatabase.query("PRAGMA table_info(`music`)").use { c ->
            generateSequence { if (c.moveToNext()) c.getString(c.getColumnIndexOrThrow("name")) else null }.toList()
        }
        // The whole order is compared, so an added, dropped or moved column fails.
        assertEquals(listOf("id", "title", "duration", "mp3", "mp4", "size", "downloadDate", "uId", "select", "play", "check"), columns)
        db.close()
    }
}
