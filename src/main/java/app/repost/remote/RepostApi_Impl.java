/*
 * Stores reposts in SQLite through Room and reads them back as RepostResponse objects. Each public
 * method wraps its work in a Callable and passes it to CoroutinesRoom.execute, which runs the work
 * off the caller and resumes the given Continuation with the result. Writes reuse two statements
 * built once in the constructor: the insertion adapter for saves and a shared delete statement.
 * Each read acquires a fresh query per call, maps each row with readRow and releases the query
 * once the cursor is closed.
 */
package app.repost.remote;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telnonia.followly.data.remote.model.response.repost.RepostResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room-style data access for the repost_response table: save (insert or replace), delete by id
 * and the reads the repost list needs.
 */
public final class RepostApi_Impl implements RepostApi {
  /**
   * The database every statement and query runs against; the two write methods open and end their
   * own transactions on it.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<RepostResponse> __insertionAdapterOfRepostResponse;

  /**
   * One compiled delete shared by all calls; each use must acquire it and release it afterwards,
   * as deleteRepost does.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteRepost;

  public RepostApi_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRepostResponse = new EntityInsertionAdapter<RepostResponse>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 inserts NULL, so SQLite assigns a new row id.
        return "INSERT OR REPLACE INTO `repost_response` (`id`,`status`,`title`,`description`,`image`,`profileName`,`profileImage`,`source_url`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RepostResponse value) {
        stmt.bindLong(1, value.getId());
        // Status is stored as 1 or 0, and readRow turns any non-zero value back into true.
        stmt.bindLong(2, value.getStatus() ? 1 : 0);
        bindNullable(stmt, 3, value.getTitle());
        bindNullable(stmt, 4, value.getDescription());
        bindNullable(stmt, 5, value.getImage());
        bindNullable(stmt, 6, value.getProfileName());
        bindNullable(stmt, 7, value.getProfileImage());
        // source_url skips bindNullable and is bound as text; getRepost looks rows up by this
        // column.
        stmt.bindString(8, value.getSourceUrl());
      }
    };
    this.__preparedStmtOfDeleteRepost = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM repost_response WHERE id = ?";
      }
    };
  }

  /**
   * A null string becomes SQL NULL, so Cursor.getString reads that column back as null.
   */
  private static void bindNullable(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public Object saveRepost(final RepostResponse repost, final Continuation<? super Unit> $completion) {
    // true routes this write to Room's transaction dispatcher; the explicit begin and end below
    // make the insert all-or-nothing.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // INSERT OR REPLACE overwrites a row that already holds this id: saving a repost with id
          // 5 twice leaves one row 5 holding the second values. The id that SQLite assigns is not
          // copied back, so repost keeps id 0 until it is read again.
          __insertionAdapterOfRepostResponse.insert(repost);
          // Reached only if insert returned; if insert throws, this step is skipped and
          // endTransaction rolls the insert back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteRepost(final long postId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is taken before the transaction and handed back in finally, so the
        // next delete can reuse it even after a failure.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRepost.acquire();
        _stmt.bindLong(1, postId);
        __db.beginTransaction();
        try {
          // Deleting an id that has no row changes nothing and does not throw.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteRepost.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getReposts(final Continuation<? super List<RepostResponse>> $completion) {
    // Acquired outside the Callable and released in its finally after the rows are read, so each
    // call needs its own query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM repost_response", 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<RepostResponse>>() {
      @Override
      public List<RepostResponse> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized to the row count; an empty table gives an empty list, never null.
          final List<RepostResponse> _result = new ArrayList<RepostResponse>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(readRow(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getRepost(final String postId, final Continuation<? super RepostResponse> $completion) {
    // postId is compared with source_url, not with the numeric id column.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM repost_response WHERE source_url = ?", 1);
    // Under SQL rules, source_url = NULL matches no row, so a null postId always yields null.
    if (postId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, postId);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<RepostResponse>() {
      @Override
      public RepostResponse call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only the first matching row is returned; any other rows with the same source_url are
          // ignored, and no match gives null.
          return _cursor.moveToFirst() ? readRow(_cursor) : null;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Columns are found by name, so the column order of SELECT * does not matter; a missing column
   * throws.
   */
  private static RepostResponse readRow(Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
    final int _cursorIndexOfProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "profileName");
    final int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "profileImage");
    final int _cursorIndexOfSourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "source_url");
    final RepostResponse _item = new RepostResponse(
        _cursor.getInt(_cursorIndexOfStatus) != 0,
        _cursor.getString(_cursorIndexOfTitle),
        _cursor.getString(_cursorIndexOfDescription),
        _cursor.getString(_cursorIndexOfImage),
        _cursor.getString(_cursorIndexOfProfileName),
        _cursor.getString(_cursorIndexOfProfileImage),
        _cursor.getString(_cursorIndexOfSourceUrl));
    // The constructor takes no id, so the id is set from the row after construction.
    _item.setId(_cursor.getLong(_cursorIndexOfId));
    return _item;
  }
}
