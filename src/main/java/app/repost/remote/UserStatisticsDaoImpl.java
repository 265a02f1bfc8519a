/*
 * Persists per-user statistics snapshots in the user_statistics table and reads them back through
 * Kotlin coroutines. saveStatistics inserts one snapshot inside a transaction, using an insertion
 * adapter that binds every column. getStatistics and getStatisticsList select the newest one or up
 * to seven rows for a user and rebuild UserStatistics objects column by column. Both follower
 * lists pass through one shared LongListConverter: to text on write and back to lists on read. The
 * table's id column is carried in each object's cachedAt field in both directions.
 */
package app.repost.remote;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.LongListConverter;
import app.remoteconfig.subs.UserStatistics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class UserStatisticsDaoImpl implements StatisticsDao {
  /**
   * Shared by all three operations: the adapter is built against it, and each query runs on it.
   */
  public final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every save.
   */
  public final EntityInsertionAdapter<UserStatistics> __insertionAdapterOfUserStatistics;

  /**
   * One converter instance serves the writer and both readers, so fromJson must accept the text
   * that toJson writes for followers and followings.
   */
  public final LongListConverter __converters = new LongListConverter();

  /**
   * The adapter is attached to the given database here, so later saves need no setup.
   */
  public UserStatisticsDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserStatistics = new EntityInsertionAdapter<UserStatistics>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE replaces a row whose key already exists instead of failing on the
        // conflict. nullif(?, 0) turns a zero first argument into NULL, so a snapshot with
        // cachedAt 0 is written with a NULL id.
        return "INSERT OR REPLACE INTO `user_statistics` (`id`,`userId`,`whoBlockedYouCount`,`notFollowersCount`,`notFollowingCount`,`newFollowersCount`,`lostFollowersCount`,`blockedUsersCount`,`bestiesCount`,`postsCount`,`taggedPostsCount`,`videoPostsCount`,`carouselMediaCounts`,`mostLikedPostLikesCount`,`commentsCount`,`likesCount`,`commentsPerPost`,`likesPerPost`,`topLikersCount`,`followers`,`followings`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserStatistics value) {
        // Index 1 is the id column, filled from cachedAt. Parameters are positional, so the order
        // of these binds must match the column list in createQuery exactly.
        stmt.bindLong(1, value.cachedAt);
        stmt.bindLong(2, value.userId);
        stmt.bindLong(3, value.whoBlockedYouCount);
        stmt.bindLong(4, value.notFollowersCount);
        stmt.bindLong(5, value.notFollowingCount);
        stmt.bindLong(6, value.newFollowersCount);
        stmt.bindLong(7, value.lostFollowersCount);
        stmt.bindLong(8, value.blockedUsersCount);
        stmt.bindLong(9, value.bestiesCount);
        stmt.bindLong(10, value.postsCount);
        stmt.bindLong(11, value.taggedPostsCount);
        stmt.bindLong(12, value.videoPostsCount);
        stmt.bindLong(13, value.carouselMediaCounts);
        stmt.bindLong(14, value.mostLikedPostLikesCount);
        stmt.bindLong(15, value.commentsCount);
        stmt.bindLong(16, value.likesCount);
        // The two per-post averages are the only floating-point columns; every other value goes
        // through bindLong.
        stmt.bindDouble(17, value.commentsPerPost);
        stmt.bindDouble(18, value.likesPerPost);
        stmt.bindLong(19, value.topLikersCount);
        // bindString on Android's SQLite statements rejects null, so toJson must return text for
        // both lists.
        final String _tmp = __converters.toJson(value.followers);
        stmt.bindString(20, _tmp);
        final String _tmp_1 = __converters.toJson(value.followings);
        stmt.bindString(21, _tmp_1);
      }
    };
    // the flag is created but never kept
    new AtomicBoolean(false);
  }

  @Override
  public Object saveStatistics(final UserStatistics statistics, final Continuation<? super Unit> $completion) {
    // The argument true runs the callable as a write inside Room's transaction handling. The
    // returned Object is either the result or the coroutine suspension marker, as with any suspend
    // function called from Java.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // endTransaction in finally always runs. setTransactionSuccessful is reached only after
        // insert returns, so an exception during insert leaves the transaction unmarked and it is
        // rolled back.
        __db.beginTransaction();
        try {
          // Binds the snapshot through the adapter's bind method and executes the insert once.
          __insertionAdapterOfUserStatistics.insert(statistics);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the Kotlin unit value that the suspending caller receives as the
          // result.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getStatistics(final Long id, final Continuation<? super UserStatistics> $completion) {
    // ORDER BY id DESC LIMIT 1 picks the row with the largest id for this user. The statement
    // comes from Room's shared pool and is released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM user_statistics WHERE userId=? ORDER BY id DESC LIMIT 1", 1);
    int _argIndex = 1;
    // A null id binds SQL NULL. Because userId=NULL is never true in SQL, the result is then null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // false marks this as a read that runs without a transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<UserStatistics>() {
      @Override
      public UserStatistics call() throws Exception {
        // The cursor is opened only when the callable runs, not when getStatistics is called.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, so the code does not depend on the column
          // order that SELECT * returns. A missing column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfWhoBlockedYouCount = CursorUtil.getColumnIndexOrThrow(_cursor, "whoBlockedYouCount");
          final int _cursorIndexOfNotFollowersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "notFollowersCount");
          final int _cursorIndexOfNotFollowingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "notFollowingCount");
          final int _cursorIndexOfNewFollowersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "newFollowersCount");
          final int _cursorIndexOfLostFollowersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lostFollowersCount");
          final int _cursorIndexOfBlockedUsersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "blockedUsersCount");
          final int _cursorIndexOfBestiesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "bestiesCount");
          final int _cursorIndexOfPostsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "postsCount");
          final int _cursorIndexOfTaggedPostsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "taggedPostsCount");
          final int _cursorIndexOfVideoPostsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "videoPostsCount");
          final int _cursorIndexOfCarouselMediaCounts = CursorUtil.getColumnIndexOrThrow(_cursor, "carouselMediaCounts");
          final int _cursorIndexOfMostLikedPostLikesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "mostLikedPostLikesCount");
          final int _cursorIndexOfCommentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsCount");
          final int _cursorIndexOfLikesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likesCount");
          final int _cursorIndexOfCommentsPerPost = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsPerPost");
          final int _cursorIndexOfLikesPerPost = CursorUtil.getColumnIndexOrThrow(_cursor, "likesPerPost");
          final int _cursorIndexOfTopLikersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "topLikersCount");
          final int _cursorIndexOfFollowers = CursorUtil.getColumnIndexOrThrow(_cursor, "followers");
          final int _cursorIndexOfFollowings = CursorUtil.getColumnIndexOrThrow(_cursor, "followings");
          final UserStatistics _result;
          // Only the first row is read; with LIMIT 1 there is at most one.
          if(_cursor.moveToFirst()) {
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final int _tmpWhoBlockedYouCount;
            _tmpWhoBlockedYouCount = _cursor.getInt(_cursorIndexOfWhoBlockedYouCount);
            final int _tmpNotFollowersCount;
            _tmpNotFollowersCount = _cursor.getInt(_cursorIndexOfNotFollowersCount);
            final int _tmpNotFollowingCount;
            _tmpNotFollowingCount = _cursor.getInt(_cursorIndexOfNotFollowingCount);
            final int _tmpNewFollowersCount;
            _tmpNewFollowersCount = _cursor.getInt(_cursorIndexOfNewFollowersCount);
            final int _tmpLostFollowersCount;
            _tmpLostFollowersCount = _cursor.getInt(_cursorIndexOfLostFollowersCount);
            final int _tmpBlockedUsersCount;
            _tmpBlockedUsersCount = _cursor.getInt(_cursorIndexOfBlockedUsersCount);
            final int _tmpBestiesCount;
            _tmpBestiesCount = _cursor.getInt(_cursorIndexOfBestiesCount);
            final int _tmpPostsCount;
            _tmpPostsCount = _cursor.getInt(_cursorIndexOfPostsCount);
            final int _tmpTaggedPostsCount;
            _tmpTaggedPostsCount = _cursor.getInt(_cursorIndexOfTaggedPostsCount);
            final int _tmpVideoPostsCount;
            _tmpVideoPostsCount = _cursor.getInt(_cursorIndexOfVideoPostsCount);
            final int _tmpCarouselMediaCounts;
            _tmpCarouselMediaCounts = _cursor.getInt(_cursorIndexOfCarouselMediaCounts);
            final int _tmpMostLikedPostLikesCount;
            _tmpMostLikedPostLikesCount = _cursor.getInt(_cursorIndexOfMostLikedPostLikesCount);
            final int _tmpCommentsCount;
            _tmpCommentsCount = _cursor.getInt(_cursorIndexOfCommentsCount);
            final int _tmpLikesCount;
            _tmpLikesCount = _cursor.getInt(_cursorIndexOfLikesCount);
            final double _tmpCommentsPerPost;
            // Per-post averages come back as doubles, matching the bindDouble used on insert; the
            // counts come back through getInt.
            _tmpCommentsPerPost = _cursor.getDouble(_cursorIndexOfCommentsPerPost);
            final double _tmpLikesPerPost;
            _tmpLikesPerPost = _cursor.getDouble(_cursorIndexOfLikesPerPost);
            final int _tmpTopLikersCount;
            _tmpTopLikersCount = _cursor.getInt(_cursorIndexOfTopLikersCount);
            final List<Long> _tmpFollowers;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfFollowers);
            // The stored text is turned back into a list by the same converter that produced it on
            // insert.
            _tmpFollowers = __converters.fromJson(_tmp);
            final List<Long> _tmpFollowings;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfFollowings);
            _tmpFollowings = __converters.fromJson(_tmp_1);
            // The constructor takes every column except id, in table order. id is then copied into
            // cachedAt, mirroring how the insert writes cachedAt into id.
            _result = new UserStatistics(_tmpUserId,_tmpWhoBlockedYouCount,_tmpNotFollowersCount,_tmpNotFollowingCount,_tmpNewFollowersCount,_tmpLostFollowersCount,_tmpBlockedUsersCount,_tmpBestiesCount,_tmpPostsCount,_tmpTaggedPostsCount,_tmpVideoPostsCount,_tmpCarouselMediaCounts,_tmpMostLikedPostLikesCount,_tmpCommentsCount,_tmpLikesCount,_tmpCommentsPerPost,_tmpLikesPerPost,_tmpTopLikersCount,_tmpFollowers,_tmpFollowings);
            _result.cachedAt = _cursor.getLong(_cursorIndexOfId);
          } else {
            // An empty result, including the null-id case, yields null rather than an exception.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the statement goes back to the pool, both on success and
          // when column lookup or conversion throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getStatisticsList(final Long id, final Continuation<? super List<UserStatistics>> $completion) {
    // Same filter as getStatistics but up to seven rows, newest id first. Example: a user with ten
    // snapshots gets only the seven largest ids, in descending order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM user_statistics WHERE userId=? ORDER BY id DESC LIMIT 7", 1);
    int _argIndex = 1;
    // As in getStatistics, a null id matches no row and gives an empty list.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<UserStatistics>>() {
      @Override
      public List<UserStatistics> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfWhoBlockedYouCount = CursorUtil.getColumnIndexOrThrow(_cursor, "whoBlockedYouCount");
          final int _cursorIndexOfNotFollowersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "notFollowersCount");
          final int _cursorIndexOfNotFollowingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "notFollowingCount");
          final int _cursorIndexOfNewFollowersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "newFollowersCount");
          final int _cursorIndexOfLostFollowersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lostFollowersCount");
          final int _cursorIndexOfBlockedUsersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "blockedUsersCount");
          final int _cursorIndexOfBestiesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "bestiesCount");
          final int _cursorIndexOfPostsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "postsCount");
          final int _cursorIndexOfTaggedPostsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "taggedPostsCount");
          final int _cursorIndexOfVideoPostsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "videoPostsCount");
          final int _cursorIndexOfCarouselMediaCounts = CursorUtil.getColumnIndexOrThrow(_cursor, "carouselMediaCounts");
          final int _cursorIndexOfMostLikedPostLikesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "mostLikedPostLikesCount");
          final int _cursorIndexOfCommentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsCount");
          final int _cursorIndexOfLikesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likesCount");
          final int _cursorIndexOfCommentsPerPost = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsPerPost");
          final int _cursorIndexOfLikesPerPost = CursorUtil.getColumnIndexOrThrow(_cursor, "likesPerPost");
          final int _cursorIndexOfTopLikersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "topLikersCount");
          final int _cursorIndexOfFollowers = CursorUtil.getColumnIndexOrThrow(_cursor, "followers");
          final int _cursorIndexOfFollowings = CursorUtil.getColumnIndexOrThrow(_cursor, "followings");
          // Sized to the cursor's row count, at most 7, so adding items never grows the backing
          // array.
          final List<UserStatistics> _result = new ArrayList<UserStatistics>(_cursor.getCount());
          // moveToNext starts from before the first row and visits each row once. Zero rows skip
          // the loop, and the empty list is returned.
          while(_cursor.moveToNext()) {
            final UserStatistics _item;
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final int _tmpWhoBlockedYouCount;
            _tmpWhoBlockedYouCount = _cursor.getInt(_cursorIndexOfWhoBlockedYouCount);
            final int _tmpNotFollowersCount;
            _tmpNotFollowersCount = _cursor.getInt(_cursorIndexOfNotFollowersCount);
            final int _tmpNotFollowingCount;
            _tmpNotFollowingCount = _cursor.getInt(_cursorIndexOfNotFollowingCount);
            final int _tmpNewFollowersCount;
            _tmpNewFollowersCount = _cursor.getInt(_cursorIndexOfNewFollowersCount);
            final int _tmpLostFollowersCount;
            _tmpLostFollowersCount = _cursor.getInt(_cursorIndexOfLostFollowersCount);
            final int _tmpBlockedUsersCount;
            _tmpBlockedUsersCount = _cursor.getInt(_cursorIndexOfBlockedUsersCount);
            final int _tmpBestiesCount;
            _tmpBestiesCount = _cursor.getInt(_cursorIndexOfBestiesCount);
            final int _tmpPostsCount;
            _tmpPostsCount = _cursor.getInt(_cursorIndexOfPostsCount);
            final int _tmpTaggedPostsCount;
            _tmpTaggedPostsCount = _cursor.getInt(_cursorIndexOfTaggedPostsCount);
            final int _tmpVideoPostsCount;
            _tmpVideoPostsCount = _cursor.getInt(_cursorIndexOfVideoPostsCount);
            final int _tmpCarouselMediaCounts;
            _tmpCarouselMediaCounts = _cursor.getInt(_cursorIndexOfCarouselMediaCounts);
            final int _tmpMostLikedPostLikesCount;
            _tmpMostLikedPostLikesCount = _cursor.getInt(_cursorIndexOfMostLikedPostLikesCount);
            final int _tmpCommentsCount;
            _tmpCommentsCount = _cursor.getInt(_cursorIndexOfCommentsCount);
            final int _tmpLikesCount;
            _tmpLikesCount = _cursor.getInt(_cursorIndexOfLikesCount);
            final double _tmpCommentsPerPost;
            _tmpCommentsPerPost = _cursor.getDouble(_cursorIndexOfCommentsPerPost);
            final double _tmpLikesPerPost;
            _tmpLikesPerPost = _cursor.getDouble(_cursorIndexOfLikesPerPost);
            final int _tmpTopLikersCount;
            _tmpTopLikersCount = _cursor.getInt(_cursorIndexOfTopLikersCount);
            final List<Long> _tmpFollowers;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfFollowers);
            _tmpFollowers = __converters.fromJson(_tmp);
            final List<Long> _tmpFollowings;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfFollowings);
            _tmpFollowings = __converters.fromJson(_tmp_1);
            _item = new UserStatistics(_tmpUserId,_tmpWhoBlockedYouCount,_tmpNotFollowersCount,_tmpNotFollowingCount,_tmpNewFollowersCount,_tmpLostFollowersCount,_tmpBlockedUsersCount,_tmpBestiesCount,_tmpPostsCount,_tmpTaggedPostsCount,_tmpVideoPostsCount,_tmpCarouselMediaCounts,_tmpMostLikedPostLikesCount,_tmpCommentsCount,_tmpLikesCount,_tmpCommentsPerPost,_tmpLikesPerPost,_tmpTopLikersCount,_tmpFollowers,_tmpFollowings);
            // Each item gets its own row id in cachedAt, so the list's cachedAt values run from
            // largest to smallest.
            _item.cachedAt = _cursor.getLong(_cursorIndexOfId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Released even when a row fails to convert, so a thrown exception leaves no open cursor
          // or borrowed statement.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

}
