/*
 * Implements the Room database over the user_statistics and repost_response tables.
 * createOpenHelper wraps SchemaDelegate in a RoomOpenHelper, and SchemaDelegate calls back
 * onDatabaseCreated and onDatabaseOpened. The second callback stores the connection and starts the
 * InvalidationTracker from createInvalidationTracker. clearAllTables empties both tables in one
 * transaction and then compacts the file. The DAO getters use double-checked locking on this
 * instance.
 */
package com.telnonia.followly.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Set;

import app.database.SchemaDelegate;
import app.repost.remote.RepostApi;
import app.repost.remote.RepostApi_Impl;
import app.repost.remote.StatisticsDao;
import app.repost.remote.UserStatisticsDaoImpl;

/**
 * Room implementation of AppDatabase, in the form Room's compiler gives it: the open helper runs
 * SchemaDelegate, and each DAO is created once on first use.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * volatile lets the unlocked first read in statisticsDao see a DAO fully built by another
   * thread; the same holds for _repostApi.
   */
  private volatile StatisticsDao _statisticsDao;

  private volatile RepostApi _repostApi;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The string goes in as RoomOpenHelper's identity-hash argument, which it checks against the
    // hash stored in the opened database.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new SchemaDelegate(this, 1), "445d6d8442c161982eb03ab6255426f1");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper comes from the factory in the builder configuration, so the SQLite implementation
    // is chosen there.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // With no shadow tables or views, only the two named tables are tracked for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_statistics","repost_response");
  }

  @Override
  public void clearAllTables() {
    // Fails on the main thread unless the database was built to allow main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so if one fails neither table is emptied.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user_statistics`");
      _db.execSQL("DELETE FROM `repost_response`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, even after a failed transaction: the checkpoint writes the WAL back into
      // the main file, and VACUUM, which cannot run inside a transaction, is skipped while an
      // outer one is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Called by SchemaDelegate once the tables were created.
   */
  public void onDatabaseCreated(SupportSQLiteDatabase _db) {
    // mCallbacks holds the callbacks given to the database builder and stays null when none were
    // added.
    if (mCallbacks != null) {
      for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
        mCallbacks.get(_i).onCreate(_db);
      }
    }
  }

  /**
   * Called by SchemaDelegate on each open: keeps the database and starts change tracking.
   */
  public void onDatabaseOpened(SupportSQLiteDatabase _db) {
    // The connection is kept before tracking starts and before any builder callback sees it.
    mDatabase = _db;
    internalInitInvalidationTracker(_db);
    if (mCallbacks != null) {
      for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
        mCallbacks.get(_i).onOpen(_db);
      }
    }
  }

  @Override
  public StatisticsDao statisticsDao() {
    // Once the DAO is built, this returns without locking; the second null check inside
    // synchronized stops two threads that both saw null from building two DAOs.
    if (_statisticsDao != null) {
      return _statisticsDao;
    } else {
      synchronized(this) {
        if(_statisticsDao == null) {
          _statisticsDao = new UserStatisticsDaoImpl(this);
        }
        return _statisticsDao;
      }
    }
  }

  /**
   * Hands out a RepostApi under the name repostDao, built the same way as statisticsDao.
   */
  @Override
  public RepostApi repostDao() {
    if (_repostApi != null) {
      return _repostApi;
    } else {
      synchronized(this) {
        if(_repostApi == null) {
          _repostApi = new RepostApi_Impl(this);
        }
        return _repostApi;
      }
    }
  }
}
