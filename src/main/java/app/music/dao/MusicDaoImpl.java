/*
 * Persists SoundBean records in the music table of a RoomDatabase and reads them back per uId.
 * Writes go through an insertion adapter or one of two shared delete statements. Each write runs
 * inside its own transaction, which commits only when setTransactionSuccessful is reached before
 * endTransaction. Both reads bind their arguments into a pooled RoomSQLiteQuery, walk the cursor,
 * and rebuild each row as a SoundBean, newest downloadDate first. The insert binding and the read
 * mapping must agree on the eleven columns, with the three booleans stored as 1 or 0.
 */
package app.music.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import androidx.room.util.CursorUtil;

import com.norbevex.basal.model.bean.SoundBean;
import com.norbevex.basal.model.dao.MusicDao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class MusicDaoImpl implements MusicDao {
  /**
   * Shared by every method; writes open and close transactions on it, and each call first checks
   * that no suspending transaction is active.
   */
  public final RoomDatabase __db;

  /**
   * OR REPLACE makes a row that clashes on a unique or primary key overwrite the stored one
   * instead of failing the insert.
   */
  public final EntityInsertionAdapter<SoundBean> __insertionAdapterOfSoundBean;

  /**
   * Compiled once and reused; each use must pair acquire with release.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllMusic;

  /**
   * Same acquire and release pairing as the delete-all statement, with two parameters bound per
   * call.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteSingleMusic;

  public MusicDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSoundBean = new EntityInsertionAdapter<SoundBean>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind indices used below, from 1 for id through 11 for check.
        return "INSERT OR REPLACE INTO `music` (`id`,`title`,`duration`,`mp3`,`mp4`,`size`,`downloadDate`,`uId`,`select`,`play`,`check`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SoundBean value) {
        stmt.bindLong(1, value.getId());
        // Nullable strings bind NULL explicitly; the primitive fields bind directly.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        stmt.bindLong(3, value.getDuration());
        if (value.getMp3() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMp3());
        }
        if (value.getMp4() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMp4());
        }
        stmt.bindLong(6, value.getSize());
        stmt.bindLong(7, value.getDownloadDate());
        stmt.bindLong(8, value.getUId());
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false; the
        // readers turn any non-zero value back into true.
        final int _tmp;
        _tmp = value.getSelect() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getPlay() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getCheck() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
      }
    };
    this.__preparedStmtOfDeleteAllMusic = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM music";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSingleMusic = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM music where id= ? AND uId = ?";
        return _query;
      }
    };
  }

  @Override
  public void addDownloadRecord(final SoundBean soundBean) {
    // Throws if called while a suspending transaction is open on this database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSoundBean.insert(soundBean);
      // Reached only when insert returns; if it throws, endTransaction in the finally block rolls
      // the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllMusic() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released only after it ends, so the statement is back in
    // place for the next call even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMusic.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllMusic.release(_stmt);
    }
  }

  @Override
  public void deleteSingleMusic(final int uId, final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSingleMusic.acquire();
    // The signature takes uId first but the SQL names id first, so id binds to index 1 and uId to
    // 2; for example deleteSingleMusic(7, 42) deletes id 42 owned by uId 7.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, uId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSingleMusic.release(_stmt);
    }
  }

  @Override
  public List<SoundBean> getDownloadMusicList(final int uId) {
    final String _sql = "SELECT * FROM music WHERE uId = ? order by downloadDate desc ";
    // Takes a query object from a shared pool, sized for one argument; it must be released in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uId);
    __db.assertNotSuspendingTransaction();
    // false returns the cursor uncopied, and null supplies no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once, so the order in which SELECT * returns them does not
      // matter; a missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfMp3 = CursorUtil.getColumnIndexOrThrow(_cursor, "mp3");
      final int _cursorIndexOfMp4 = CursorUtil.getColumnIndexOrThrow(_cursor, "mp4");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfDownloadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadDate");
      final int _cursorIndexOfUId = CursorUtil.getColumnIndexOrThrow(_cursor, "uId");
      final int _cursorIndexOfSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "select");
      final int _cursorIndexOfPlay = CursorUtil.getColumnIndexOrThrow(_cursor, "play");
      final int _cursorIndexOfCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "check");
      // Sized from the row count; with no matching rows the method returns an empty list, not
      // null.
      final List<SoundBean> _result = new ArrayList<SoundBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SoundBean _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        // Text columns may hold NULL, which the insert binding writes when a getter returns null,
        // so they are checked before getString.
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final String _tmpMp3;
        if (_cursor.isNull(_cursorIndexOfMp3)) {
          _tmpMp3 = null;
        } else {
          _tmpMp3 = _cursor.getString(_cursorIndexOfMp3);
        }
        final String _tmpMp4;
        if (_cursor.isNull(_cursorIndexOfMp4)) {
          _tmpMp4 = null;
        } else {
          _tmpMp4 = _cursor.getString(_cursorIndexOfMp4);
        }
        final int _tmpSize;
        _tmpSize = _cursor.getInt(_cursorIndexOfSize);
        final long _tmpDownloadDate;
        // downloadDate is the only column read as a long, and it is the sort key of both queries.
        _tmpDownloadDate = _cursor.getLong(_cursorIndexOfDownloadDate);
        final int _tmpUId;
        _tmpUId = _cursor.getInt(_cursorIndexOfUId);
        final boolean _tmpSelect;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelect);
        // Any non-zero value counts as true, so a stored 1 gives true and 0 gives false.
        _tmpSelect = _tmp != 0;
        final boolean _tmpPlay;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPlay);
        _tmpPlay = _tmp_1 != 0;
        final boolean _tmpCheck;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCheck);
        _tmpCheck = _tmp_2 != 0;
        // Constructor arguments follow the same column order as the insert, so adding a column
        // means changing both places.
        _item = new SoundBean(_tmpId,_tmpTitle,_tmpDuration,_tmpMp3,_tmpMp4,_tmpSize,_tmpDownloadDate,_tmpUId,_tmpSelect,_tmpPlay,_tmpCheck);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping throws, closing the cursor and returning the query object to the
      // pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SoundBean> getDownloadMusicList(final int uId, final String query) {
    // The query string is bound unchanged to LIKE, so the caller supplies any wildcards: "%rain%"
    // matches titles containing rain, while a plain "rain" matches only that whole title, ignoring
    // ASCII case.
    final String _sql = "SELECT * FROM music WHERE uId = ? AND title LIKE ? order by downloadDate desc ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uId);
    _argIndex = 2;
    // A null query binds NULL, and title LIKE NULL is never true, so the result is then an empty
    // list.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The row mapping below repeats the single-argument overload column for column, so change
      // both together.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfMp3 = CursorUtil.getColumnIndexOrThrow(_cursor, "mp3");
      final int _cursorIndexOfMp4 = CursorUtil.getColumnIndexOrThrow(_cursor, "mp4");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfDownloadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadDate");
      final int _cursorIndexOfUId = CursorUtil.getColumnIndexOrThrow(_cursor, "uId");
      final int _cursorIndexOfSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "select");
      final int _cursorIndexOfPlay = CursorUtil.getColumnIndexOrThrow(_cursor, "play");
      final int _cursorIndexOfCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "check");
      final List<SoundBean> _result = new ArrayList<SoundBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SoundBean _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final String _tmpMp3;
        if (_cursor.isNull(_cursorIndexOfMp3)) {
          _tmpMp3 = null;
        } else {
          _tmpMp3 = _cursor.getString(_cursorIndexOfMp3);
        }
        final String _tmpMp4;
        if (_cursor.isNull(_cursorIndexOfMp4)) {
          _tmpMp4 = null;
        } else {
          _tmpMp4 = _cursor.getString(_cursorIndexOfMp4);
        }
        final int _tmpSize;
        _tmpSize = _cursor.getInt(_cursorIndexOfSize);
        final long _tmpDownloadDate;
        _tmpDownloadDate = _cursor.getLong(_cursorIndexOfDownloadDate);
        final int _tmpUId;
        _tmpUId = _cursor.getInt(_cursorIndexOfUId);
        final boolean _tmpSelect;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelect);
        _tmpSelect = _tmp != 0;
        final boolean _tmpPlay;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPlay);
        _tmpPlay = _tmp_1 != 0;
        final boolean _tmpCheck;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCheck);
        _tmpCheck = _tmp_2 != 0;
        _item = new SoundBean(_tmpId,_tmpTitle,_tmpDuration,_tmpMp3,_tmpMp4,_tmpSize,_tmpDownloadDate,_tmpUId,_tmpSelect,_tmpPlay,_tmpCheck);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
