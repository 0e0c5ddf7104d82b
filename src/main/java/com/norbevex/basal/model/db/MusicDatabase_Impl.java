/*
 * Room database implementation for one `music` table. createOpenHelper builds the SQLite open
 * helper, whose delegate creates, drops and checks that table and tells registered callbacks. The
 * identity hash it writes into room_master_table must match the hash passed to RoomOpenHelper.
 * soundEffectDao builds one MusicDaoImpl on first use and shares it. clearAllTables empties the
 * table off the main thread, and the invalidation tracker watches only `music`.
 */
package com.norbevex.basal.model.db;

import android.content.Context;

import com.norbevex.basal.model.dao.MusicDao;

import app.music.dao.MusicDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MusicDatabase_Impl extends MusicDatabase {
  public static final int version=0;
  /**
   * volatile so that a thread reading it on the unlocked fast path of soundEffectDao sees a fully
   * built MusicDaoImpl.
   */
  public volatile MusicDao musicDao;

  @Override
  public void clearAllTables() {
    // Room throws here when the call comes from the main thread, so callers must clear tables from
    // a worker thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs inside a Room transaction, so it commits only when
      // setTransactionSuccessful is reached; an exception skips that call and endTransaction rolls
      // the delete back.
      super.beginTransaction();
      db.execSQL("DELETE FROM `music`");
      super.setTransactionSuccessful();
    } finally {
      // The checkpoint and VACUUM run only after the transaction has ended, because VACUUM cannot
      // run inside a transaction. VACUUM is skipped when db.inTransaction() is true.
      super.endTransaction();
      // The query is run only for its side effect, so its cursor is closed at once.
      db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!db.inTransaction()) {
        db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both maps are empty because there are no shadow tables and no views, which leaves `music` as
    // the only observed table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "music");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // The 1 is the schema version. RoomOpenHelper compares the first hash passed below with the
    // identity hash stored in room_master_table when it opens an existing file.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // `select` and `check` are backquoted because they are SQL keywords. The columns, NOT NULL
        // flags and '' defaults here must match the expected TableInfo in onValidateSchema, or
        // validation fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `music` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL DEFAULT '', `duration` INTEGER NOT NULL, `mp3` TEXT NOT NULL DEFAULT '', `mp4` TEXT NOT NULL DEFAULT '', `size` INTEGER NOT NULL, `downloadDate` INTEGER NOT NULL, `uId` INTEGER NOT NULL, `select` INTEGER NOT NULL, `play` INTEGER NOT NULL, `check` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL(RoomMasterTable.CREATE_QUERY);
        // The hash written here equals the first hash given to RoomOpenHelper, so a file created
        // by this code passes the identity check when it is opened later.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a6434bc22d4bef1e65776a1cdfee9658')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `music`");
        // mCallbacks is null when no callbacks were registered. Otherwise each callback learns
        // that the table was dropped rather than migrated.
        if (mCallbacks != null) for (RoomDatabase.Callback _callback : mCallbacks) _callback.onDestructiveMigration(_db);
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) for (RoomDatabase.Callback _callback : mCallbacks) _callback.onCreate(_db);
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker is set up and callbacks run, so both work against
        // the database that was just opened.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) for (RoomDatabase.Callback _callback : mCallbacks) _callback.onOpen(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Each Column gives the name, the SQL type, NOT NULL, the position in the primary key (1
        // for id, 0 for the rest) and the default value. That default is "''" for the three TEXT
        // columns, matching DEFAULT '' in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsMusic = new HashMap<String, TableInfo.Column>(11);
        _columnsMusic.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMusic.put("title", new TableInfo.Column("title", "TEXT", true, 0, "''", 1));
        _columnsMusic.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        _columnsMusic.put("mp3", new TableInfo.Column("mp3", "TEXT", true, 0, "''", 1));
        _columnsMusic.put("mp4", new TableInfo.Column("mp4", "TEXT", true, 0, "''", 1));
        _columnsMusic.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, 1));
        _columnsMusic.put("downloadDate", new TableInfo.Column("downloadDate", "INTEGER", true, 0, null, 1));
        _columnsMusic.put("uId", new TableInfo.Column("uId", "INTEGER", true, 0, null, 1));
        _columnsMusic.put("select", new TableInfo.Column("select", "INTEGER", true, 0, null, 1));
        _columnsMusic.put("play", new TableInfo.Column("play", "INTEGER", true, 0, null, 1));
        _columnsMusic.put("check", new TableInfo.Column("check", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMusic = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMusic = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMusic = new TableInfo("music", _columnsMusic, _foreignKeysMusic, _indicesMusic);

        // The live table is read from the database file and compared with the expected one, field
        // for field.
        final TableInfo _existingMusic = TableInfo.read(db, "music");
        // Any difference in columns, foreign keys or indices gives a failed result whose message
        // shows both the expected and the found description.
        if (!_infoMusic.equals(_existingMusic)) {
          return new RoomOpenHelper.ValidationResult(false, "music(com.norbevex.basal.model.bean.SoundBean).\n"
                  + " Expected:\n" + _infoMusic + "\n"
                  + " Found:\n" + _existingMusic);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a6434bc22d4bef1e65776a1cdfee9658", "929e0a646ceda40b4371357cbf5d5974");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // The helper comes from the factory in the configuration, under the configured name, with the
    // RoomOpenHelper as its callback.
    return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(_context)
        .name(_name).callback(_openCallback).build());
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // MusicDao is listed with an empty list because it needs no type converters.
    _typeConvertersMap.put(MusicDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public MusicDao soundEffectDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists. The second null
    // check inside synchronized makes two racing threads share one MusicDaoImpl.
    if (musicDao != null) {
      return musicDao;
    } else {
      synchronized(this) {
        if(musicDao == null) {
          musicDao = new MusicDaoImpl(this);
        }
        return musicDao;
      }
    }
  }
}
