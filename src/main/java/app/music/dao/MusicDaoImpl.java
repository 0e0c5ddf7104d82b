package app.music.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import c1.t_2;

import com.norbevex.basal.model.bean.SoundBean;
import com.norbevex.basal.model.dao.MusicDao;

import i1.e_2;
import i1.k_2;
import i1.m_2;

import java.util.ArrayList;
import java.util.List;

import k1.b;

import m1.f_2;

/**
 * Room DAO for the `music` table. Every method checks it is not inside a suspending transaction
 * before touching the database, so these calls are blocking only.
 */
public final class MusicDaoImpl implements MusicDao {
  public final RoomDatabase __db;

  public final e_2<SoundBean> __insertionAdapterOfSoundBean;

  public final m_2 __preparedStmtOfDeleteAllMusic;

  public final m_2 __preparedStmtOfDeleteSingleMusic;

  public MusicDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSoundBean = new e_2<SoundBean>(__db) {
      @Override
      public String b() {
        // INSERT OR REPLACE makes a row that clashes on a key or unique constraint overwrite the
        // stored row instead of failing the insert.
        return "INSERT OR REPLACE INTO `music` (`id`,`title`,`duration`,`mp3`,`mp4`,`size`,`downloadDate`,`uId`,`select`,`play`,`check`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void d(f_2 stmt, SoundBean value) {
        // Bind positions 1 to 11 must follow the column list above. Nullable strings are bound as
        // SQL NULL rather than skipped.
        stmt.i(1, value.getId());
        if (value.getTitle() == null) {
          stmt.p(2);
        } else {
          stmt.a(2, value.getTitle());
        }
        stmt.i(3, value.getDuration());
        if (value.getMp3() == null) {
          stmt.p(4);
        } else {
          stmt.a(4, value.getMp3());
        }
        if (value.getMp4() == null) {
          stmt.p(5);
        } else {
          stmt.a(5, value.getMp4());
        }
        stmt.i(6, value.getSize());
        stmt.i(7, value.getDownloadDate());
        stmt.i(8, value.getUId());
        final int _tmp;
        // Booleans are stored as 1 or 0. The read side treats any non-zero value as true.
        _tmp = value.getSelect() ? 1 : 0;
        stmt.i(9, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getPlay() ? 1 : 0;
        stmt.i(10, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getCheck() ? 1 : 0;
        stmt.i(11, _tmp_2);
      }
    };
    this.__preparedStmtOfDeleteAllMusic = new m_2(__db) {
      @Override
      public String b() {
        final String _query = "DELETE FROM music";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSingleMusic = new m_2(__db) {
      @Override
      public String b() {
        // Both id and uId must match, so a row with the same id under another uId is kept.
        final String _query = "DELETE FROM music where id= ? AND uId = ?";
        return _query;
      }
    };
  }

  @Override
  public void addDownloadRecord(final SoundBean soundBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If binding or executing throws, setTransactionSuccessful is never reached and
      // endTransaction rolls the insert back.
      final f_2 _stmt = __insertionAdapterOfSoundBean.a();
      try {
        __insertionAdapterOfSoundBean.d(_stmt, soundBean);
        _stmt.N();
      } finally {
        // hand the shared statement back to the adapter
        __insertionAdapterOfSoundBean.c(_stmt);
      }
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllMusic() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction and handed back only after endTransaction, on
    // every path.
    final f_2 _stmt = __preparedStmtOfDeleteAllMusic.a();
    __db.beginTransaction();
    try {
      _stmt.C();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllMusic.c(_stmt);
    }
  }

  @Override
  public void deleteSingleMusic(final int uId, final int id) {
    __db.assertNotSuspendingTransaction();
    final f_2 _stmt = __preparedStmtOfDeleteSingleMusic.a();
    // The method takes uId first, but the SQL's first placeholder is id. So id goes to 1 and uId
    // to 2, and swapping them changes which row is deleted.
    int _argIndex = 1;
    _stmt.i(_argIndex, id);
    _argIndex = 2;
    _stmt.i(_argIndex, uId);
    __db.beginTransaction();
    try {
      _stmt.C();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSingleMusic.c(_stmt);
    }
  }

  @Override
  public List<SoundBean> getDownloadMusicList(final int uId) {
    // Only rows for this uId, newest downloadDate first.
    final String _sql = "SELECT * FROM music WHERE uId = ? order by downloadDate desc ";
    final k_2 _statement = k_2.j(_sql, 1);
    int _argIndex = 1;
    _statement.i(_argIndex, uId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = b.a(__db, _statement, false, null);
    try {
      // Column indices are resolved by name once, before the loop, not per row.
      final int _cursorIndexOfId = t_2.k(_cursor, "id");
      final int _cursorIndexOfTitle = t_2.k(_cursor, "title");
      final int _cursorIndexOfDuration = t_2.k(_cursor, "duration");
      final int _cursorIndexOfMp3 = t_2.k(_cursor, "mp3");
      final int _cursorIndexOfMp4 = t_2.k(_cursor, "mp4");
      final int _cursorIndexOfSize = t_2.k(_cursor, "size");
      final int _cursorIndexOfDownloadDate = t_2.k(_cursor, "downloadDate");
      final int _cursorIndexOfUId = t_2.k(_cursor, "uId");
      final int _cursorIndexOfSelect = t_2.k(_cursor, "select");
      final int _cursorIndexOfPlay = t_2.k(_cursor, "play");
      final int _cursorIndexOfCheck = t_2.k(_cursor, "check");
      // Presized to the row count. No rows gives an empty list, never null.
      final List<SoundBean> _result = new ArrayList<SoundBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SoundBean _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        // SQL NULL stays Java null instead of becoming a string.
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
        // downloadDate is the only column read as long; the other numeric columns are read as int.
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
        // Argument order must match SoundBean's constructor, which takes the same order as the
        // insert's column list.
        _item = new SoundBean(_tmpId,_tmpTitle,_tmpDuration,_tmpMp3,_tmpMp4,_tmpSize,_tmpDownloadDate,_tmpUId,_tmpSelect,_tmpPlay,_tmpCheck);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and statement are both released even when mapping a row throws.
      _cursor.close();
      _statement.v();
    }
  }

  @Override
  public List<SoundBean> getDownloadMusicList(final int uId, final String query) {
    // The query is used as the LIKE pattern as given, so callers add wildcards themselves, for
    // example "%rain%". A null query binds NULL, and `title LIKE NULL` matches no row.
    final String _sql = "SELECT * FROM music WHERE uId = ? AND title LIKE ? order by downloadDate desc ";
    final k_2 _statement = k_2.j(_sql, 2);
    int _argIndex = 1;
    _statement.i(_argIndex, uId);
    _argIndex = 2;
    if (query == null) {
      _statement.p(_argIndex);
    } else {
      _statement.a(_argIndex, query);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = b.a(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = t_2.k(_cursor, "id");
      final int _cursorIndexOfTitle = t_2.k(_cursor, "title");
      final int _cursorIndexOfDuration = t_2.k(_cursor, "duration");
      final int _cursorIndexOfMp3 = t_2.k(_cursor, "mp3");
      final int _cursorIndexOfMp4 = t_2.k(_cursor, "mp4");
      final int _cursorIndexOfSize = t_2.k(_cursor, "size");
      final int _cursorIndexOfDownloadDate = t_2.k(_cursor, "downloadDate");
      final int _cursorIndexOfUId = t_2.k(_cursor, "uId");
      final int _cursorIndexOfSelect = t_2.k(_cursor, "select");
      final int _cursorIndexOfPlay = t_2.k(_cursor, "play");
      final int _cursorIndexOfCheck = t_2.k(_cursor, "check");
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
      _statement.v();
    }
  }
}
