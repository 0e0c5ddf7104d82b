package com.norbevex.basal.model.db;

import android.content.Context;
import android.database.Cursor;

import com.norbevex.basal.model.dao.MusicDao;

import app.music.dao.MusicDaoImpl;

import i1.h_2;
import i1.j_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MusicDatabase_Impl extends MusicDatabase {
  public static final int version=0;
  public volatile MusicDao musicDao;

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final m1.b db = super.getOpenHelper().H();
    try {
      super.beginTransaction();
      db.B("DELETE FROM `music`");
      super.setTransactionSuccessful();
    } finally {
      // The checkpoint and VACUUM run only after the transaction has ended, because VACUUM cannot
      // run inside a transaction. VACUUM is skipped when db.L() is true.
      super.endTransaction();
      // A full WAL checkpoint moves pending pages into the main file before it is vacuumed.
      db.I("PRAGMA wal_checkpoint(FULL)").close();
      if (!db.L()) {
        db.B("VACUUM");
      }
    }
  }

  @Override
  public h_2 createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Change tracking covers only the music table, with no shadow tables or views.
    return new h_2(this, _shadowTablesMap, _viewTables, "music");
  }

  @Override
  public m1.c createOpenHelper(final i1.c configuration) {
    final j_2 _openCallback = new j_2(configuration, new j_2.a(1) {
      @Override
      public j_2.b onValidateSchema(final m1.b db) {
        final HashMap<String, k1.c.a> _columnsMusic = new HashMap<String, k1.c.a>(11);
        // Expected schema: id is the only primary key column, at position 1, and every column is
        // NOT NULL. Only title, mp3 and mp4 carry a default value.
        _columnsMusic.put("id", new k1.c.a("id", "INTEGER", true, 1, null, 1));
        _columnsMusic.put("title", new k1.c.a("title", "TEXT", true, 0, "''", 1));
        _columnsMusic.put("duration", new k1.c.a("duration", "INTEGER", true, 0, null, 1));
        _columnsMusic.put("mp3", new k1.c.a("mp3", "TEXT", true, 0, "''", 1));
        _columnsMusic.put("mp4", new k1.c.a("mp4", "TEXT", true, 0, "''", 1));
        _columnsMusic.put("size", new k1.c.a("size", "INTEGER", true, 0, null, 1));
        _columnsMusic.put("downloadDate", new k1.c.a("downloadDate", "INTEGER", true, 0, null, 1));
        _columnsMusic.put("uId", new k1.c.a("uId", "INTEGER", true, 0, null, 1));
        _columnsMusic.put("select", new k1.c.a("select", "INTEGER", true, 0, null, 1));
        _columnsMusic.put("play", new k1.c.a("play", "INTEGER", true, 0, null, 1));
        _columnsMusic.put("check", new k1.c.a("check", "INTEGER", true, 0, null, 1));
        final HashSet<k1.c.b> _foreignKeysMusic = new HashSet<k1.c.b>(0);
        final HashSet<k1.c.d_2> _indicesMusic = new HashSet<k1.c.d_2>(0);
        final k1.c _infoMusic = new k1.c("music", _columnsMusic, _foreignKeysMusic, _indicesMusic);

        // read the columns of the existing table
        final HashMap<String, k1.c.a> _existingColumns = new HashMap<String, k1.c.a>();
        final Cursor _columnsCursor = db.I("PRAGMA table_info(`music`)");
        try {
          if (_columnsCursor.getColumnCount() > 0) {
            final int _nameIndex = _columnsCursor.getColumnIndex("name");
            final int _typeIndex = _columnsCursor.getColumnIndex("type");
            final int _notNullIndex = _columnsCursor.getColumnIndex("notnull");
            final int _pkIndex = _columnsCursor.getColumnIndex("pk");
            final int _defaultValueIndex = _columnsCursor.getColumnIndex("dflt_value");
            while (_columnsCursor.moveToNext()) {
              final String _name = _columnsCursor.getString(_nameIndex);
              final String _type = _columnsCursor.getString(_typeIndex);
              final boolean _notNull = _columnsCursor.getInt(_notNullIndex) != 0;
              final int _primaryKeyPosition = _columnsCursor.getInt(_pkIndex);
              final String _defaultValue = _columnsCursor.getString(_defaultValueIndex);
              _existingColumns.put(_name, new k1.c.a(_name, _type, _notNull, _primaryKeyPosition, _defaultValue, 2));
            }
          }
        } finally {
          _columnsCursor.close();
        }

        // read the foreign keys of the existing table
        final HashSet<k1.c.b> _existingForeignKeys = new HashSet<k1.c.b>();
        final Cursor _foreignKeysCursor = db.I("PRAGMA foreign_key_list(`music`)");
        try {
          final int _idIndex = _foreignKeysCursor.getColumnIndex("id");
          final int _seqIndex = _foreignKeysCursor.getColumnIndex("seq");
          final int _tableIndex = _foreignKeysCursor.getColumnIndex("table");
          final int _onDeleteIndex = _foreignKeysCursor.getColumnIndex("on_delete");
          final int _onUpdateIndex = _foreignKeysCursor.getColumnIndex("on_update");
          final List<k1.c.c_2> _orderedKeys = k1.c.a(_foreignKeysCursor);
          final int _count = _foreignKeysCursor.getCount();
          for (int _position = 0; _position < _count; _position++) {
            _foreignKeysCursor.moveToPosition(_position);
            // SQLite lists a multi-column foreign key as one row per column. Only rows with seq 0
            // start a key, and that key's column pairs are gathered from _orderedKeys by matching
            // id.
            if (_foreignKeysCursor.getInt(_seqIndex) != 0) {
              continue;
            }
            final int _id = _foreignKeysCursor.getInt(_idIndex);
            final ArrayList<String> _fromColumns = new ArrayList<String>();
            final ArrayList<String> _toColumns = new ArrayList<String>();
            for (k1.c.c_2 _key : _orderedKeys) {
              if (_key.a == _id) {
                _fromColumns.add(_key.c);
                _toColumns.add(_key.d);
              }
            }
            _existingForeignKeys.add(new k1.c.b(_foreignKeysCursor.getString(_tableIndex),
                    _foreignKeysCursor.getString(_onDeleteIndex), _foreignKeysCursor.getString(_onUpdateIndex),
                    _fromColumns, _toColumns));
          }
        } finally {
          _foreignKeysCursor.close();
        }

        // read the indices of the existing table; null when they cannot be read
        HashSet<k1.c.d_2> _existingIndices;
        final Cursor _indicesCursor = db.I("PRAGMA index_list(`music`)");
        try {
          final int _nameIndex = _indicesCursor.getColumnIndex("name");
          final int _originIndex = _indicesCursor.getColumnIndex("origin");
          final int _uniqueIndex = _indicesCursor.getColumnIndex("unique");
          if (_nameIndex == -1 || _originIndex == -1 || _uniqueIndex == -1) {
            _existingIndices = null;
          } else {
            _existingIndices = new HashSet<k1.c.d_2>();
            while (_indicesCursor.moveToNext()) {
              // Only indices with origin "c", made by CREATE INDEX, are compared. Those created
              // for UNIQUE or PRIMARY KEY constraints are skipped.
              if (!"c".equals(_indicesCursor.getString(_originIndex))) {
                continue;
              }
              final k1.c.d_2 _index = k1.c.b(db, _indicesCursor.getString(_nameIndex),
                      _indicesCursor.getInt(_uniqueIndex) == 1);
              if (_index == null) {
                _existingIndices = null;
                break;
              }
              _existingIndices.add(_index);
            }
          }
        } finally {
          _indicesCursor.close();
        }

        final k1.c _existingMusic = new k1.c("music", _existingColumns, _existingForeignKeys, _existingIndices);
        // Any mismatch gives a failed result whose message holds both the expected and the found
        // schema.
        if (!_infoMusic.equals(_existingMusic)) {
          return new j_2.b(false, "music(com.norbevex.basal.model.bean.SoundBean).\n"
                  + " Expected:\n" + _infoMusic + "\n"
                  + " Found:\n" + _existingMusic);
        }
        return new j_2.b(true, null);
      }
    }, "a6434bc22d4bef1e65776a1cdfee9658", "929e0a646ceda40b4371357cbf5d5974");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // the configured factory must be the framework one
    final n1.c _factory = (n1.c) configuration.a;
    return new n1.b(_context, _name, _openCallback, false);
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // MusicDao needs no type converters.
    _typeConvertersMap.put(MusicDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public MusicDao soundEffectDao() {
    // Double-checked locking: the volatile field lets the fast path skip the lock, and the second
    // check inside synchronized keeps one MusicDaoImpl per database.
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
